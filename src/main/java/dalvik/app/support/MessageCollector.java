/*
 * Flow collector that casts each emitted value to a list of strings and returns Unit at once, so
 * emit never suspends.
 */
package dalvik.app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class MessageCollector implements FlowCollector {
    @Override
    public Object emit(Object obj, Continuation continuation) {
        // the messages are consumed without further handling
        for (String message : (List<String>) obj) {
        }
        return Unit.INSTANCE;
    }
}
