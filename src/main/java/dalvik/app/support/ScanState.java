package dalvik.app.support;

/**
 * State of a BLE scan as the scanner publishes it.
 */
public abstract class ScanState<T> {
    private ScanState() {
    }

    /** No scan is running. */
    public static final class Idle<T> extends ScanState<T> {
        public Idle() {
        }
    }
}
