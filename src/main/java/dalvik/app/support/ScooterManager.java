package dalvik.app.support;

import io.reactivex.disposables.Disposable;

/**
 * The scooter facade (issue 3 writes it whole): here only the disconnect that backup and restore
 * call before they close the store.
 */
public final class ScooterManager {
    public static Disposable pendingConnectTask;

    private ScooterManager() {
    }

    /** Drops the Bluetooth link to the scooter, if any. */
    public static void disconnect() {
        Disposable task = pendingConnectTask;
        pendingConnectTask = null;
        if (task != null) task.dispose();
    }
}
