/*
 * On an error, tears down the shared scooter connection state: it drops pending main-handler work,
 * stops the telemetry and status tasks, empties both queues, then disconnects.
 */
package dalvik.app.support;

import io.reactivex.disposables.Disposable;

public final class CacheResetErrorHandler implements Callback {
    public static final CacheResetErrorHandler INSTANCE = new CacheResetErrorHandler();

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        String str = ScooterManager.TAG;
        StringLookup.decode(-8577427452264256541L);
        error.toString();
        // A null token removes every pending callback and message, not just one group.
        ScooterManager.mainHandler.removeCallbacksAndMessages(null);
        Disposable telemetryTask = ScooterManager.telemetryTask;
        // The telemetry task may be null; the status task is disposed without that check.
        if (telemetryTask != null) {
            telemetryTask.dispose();
        }
        ScooterManager.commandQueue.clear();
        ScooterManager.outgoingQueue.clear();
        ScooterManager.statusTask.dispose();
        ScooterManager.disconnect();
    }
}
