/*
 * Runnable whose run does nothing, for places where a Runnable is required.
 */
package dalvik.app.support;

public class NoOpRunnable implements Runnable {
    public NoOpRunnable() {
    }

    @Override
    public void run() {
    }
}
