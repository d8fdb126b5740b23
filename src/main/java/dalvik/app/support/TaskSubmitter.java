package dalvik.app.support;

/**
 * The returned stream carries the same result type T as the submitted task.
 */
public interface TaskSubmitter {
    <T> EventStream<T> submitTask(Task3<T> task);
}
