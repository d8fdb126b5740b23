/*
 * Accepts a Task3 and returns an Observable typed to match that task's element type T.
 */
package dalvik.app.support;

import io.reactivex.Observable;

public interface TaskSubmitter {
    <T> Observable<T> submitTask(Task3<T> task);
}
