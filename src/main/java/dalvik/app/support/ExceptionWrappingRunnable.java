/*
 * Runs the held Task2 when the holder is disposed. Any throwable it raises is passed through
 * ExceptionUtils.wrap and thrown again.
 */
package dalvik.app.support;

public final class ExceptionWrappingRunnable extends DisposableHolder {
    public ExceptionWrappingRunnable(Task2 run) {
        super(run);
    }

    @Override
    public void onDisposed(Object o) {
        Task2 run = (Task2) o;
        try {
            run.run();
        } catch (Throwable ex) {
            throw ExceptionUtils.wrap(ex);
        }
    }
}
