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

    /** A scan has started and found nothing yet. */
    public static final class Scanning<T> extends ScanState<T> {
        public Scanning() {
        }
    }

    /** The running scan found a device. */
    public static final class Found<T> extends ScanState<T> {
        public final T result;

        public Found(T result) {
            this.result = result;
        }
    }

    /** The scan could not start or broke off. */
    public static final class Failed<T> extends ScanState<T> {
        public final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }
    }
}
