package dalvik.app.support;

/**
 * Cancels the ongoing scan operation for a target.
 */
public class ScanCancellable implements Cancellable {
    public final BleScanner controller;
    public final Object target;

    /**
     * Create a cancellable scan operation.
     *
     * @param controller the scanner.
     * @param target     the scan target.
     */
    public ScanCancellable(BleScanner controller, Object target) {
        this.controller = controller;
        this.target = target;
    }

    @Override
    public void cancel() {
        Logger3.info("Scan operation is requested to stop.");
        // The adapter is read from the scanner when cancel runs, not taken when this cancellable is
        // created.
        controller.stopScan(controller.scanner, target);
    }
}
