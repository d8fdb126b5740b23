package dalvik.app.support;

/**
 * Runnable that releases the latch when triggered.
 */
public class ActionRunnable implements Task2 {

    public final ReleaseLatch task;

    public ActionRunnable(BleConnectOperation task, ReleaseLatch releaseLatch) {
        this.task = releaseLatch;
    }

    /**
     * Only the latch is kept, and every call releases it again.
     */
    @Override
    public void run() {
        task.release2();
    }
}
