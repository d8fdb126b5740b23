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
        ScanResultsAdapter.OnItemClickCallback callback = adapter.callback;
        // position must still be a valid index into items, or get throws.
        BleScanResult scanResult = adapter.items.get(position);
        ((DeviceSelectListener) callback).onDeviceSelected(scanResult);
        // Cleared only after the callback returns. If the callback throws, it stays set.
        adapter.clickPending = false;
        return true;
    }

    public ScanResultClickTask(ScanResultsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
