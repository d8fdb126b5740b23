/*
 * Re-enables clicks by setting DebouncedClickListener's shared static enabled flag back to true.
 */
package dalvik.app.support;

public final class ResetFlagRunnable implements Runnable {
    public static final ResetFlagRunnable INSTANCE = new ResetFlagRunnable();

    @Override
    public final void run() {
        DebouncedClickListener.enabled = true;
    }
}
