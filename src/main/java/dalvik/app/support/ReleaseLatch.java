package dalvik.app.support;

import com.polidea.rxandroidble2.internal.RxBleLog;

import java.util.concurrent.atomic.AtomicBoolean;

public class ReleaseLatch {

    public final AtomicBoolean released = new AtomicBoolean(false);

    /**
     * This method will block the current thread and will return only if release() has been called
     * and released is set to true
     */
    public synchronized void awaitRelease() {
        // Rechecked after every wake, so spurious wakeups and interrupts never return before
        // release().
        while (!released.get()) {
            try {
                wait();
            } catch (InterruptedException e) {
                if (!released.get()) {
                    RxBleLog.w(e,
                            "Queue's awaitRelease() has been interrupted abruptly while it wasn't released by the release() method.");
                }
            }
        }
    }

    /**
     * Releases the block to let the awaitRelease() method return
     */
    public synchronized void release() {
        // compareAndSet turns repeated calls into no-ops. Only the first call notifies, and that
        // wakes a single waiter.
        if (released.compareAndSet(false, true)) {
            notify();
        }
    }
}
