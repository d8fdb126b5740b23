/*
 * Deferred handler for a click on a scan-result row: looks up the result at the stored position,
 * hands it to the adapter's callback, then clears the adapter's pending-click flag.
 */
package dalvik.app.support;

import app.selrovo.m365tools.adapter.ScanResultsAdapter;

import java.util.concurrent.Callable;

public final class ScanResultClickTask implements Callable {
    public final ScanResultsAdapter adapter;
    public final int position;

    @Override
    public final Object call() {
        ScanResultsAdapter adapter = this.adapter;
        int position = this.position;
        ScanResultsAdapter.ScanResultCallback callback = adapter.callback;
        // position must still be a valid index into scanResults, or get throws.
        BleScanResult scanResult = adapter.scanResults.get(position);
        callback.onDeviceSelected(scanResult);
        // Cleared only after the callback returns; if the lookup or the callback throws, the flag
        // stays set.
        adapter.clickPending = false;
        return true;
    }

    public ScanResultClickTask(ScanResultsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
