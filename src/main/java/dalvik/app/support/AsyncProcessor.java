/*
 * Processes one value of type T, taking a Kotlin Continuation and returning an Object.
 */
package dalvik.app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AsyncProcessor<T> {
  Object process(T data, Continuation<? super Unit> continuation);
}
