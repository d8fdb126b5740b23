/*
 * Comparable unit of work that, given a ReleaseLatch, yields an Observable of T and reports a
 * status.
 */
package dalvik.app.support;

import io.reactivex.Observable;

public interface Task3<T> extends Comparable<Task3<?>> {
    public Observable<T> schedule(ReleaseLatch resource);

    public BoundedCache getStatus();
}
