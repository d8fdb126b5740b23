package dalvik.app.support;

import io.reactivex.functions.Consumer;

/** The rescan failed (Bluetooth off, no permission, ...): logged, nothing more is tried. */
public final class BleScanErrorHandler implements Consumer<Throwable> {
    public static final BleScanErrorHandler INSTANCE = new BleScanErrorHandler();

    @Override
    public void accept(Throwable error) {
        android.util.Log.w(ScooterManager.TAG, "rescan failed: " + error);
    }
}
