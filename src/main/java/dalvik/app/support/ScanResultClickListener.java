package dalvik.app.support;

import android.view.View;

import app.selrovo.m365tools.adapter.ScanResultsAdapter;

public class ScanResultClickListener implements View.OnClickListener {
    public final ScanResultsAdapter adapter;
    public final int position;

    public ScanResultClickListener(ScanResultsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // position is fixed when the listener is created, so a changed list yields another item or
        // an IndexOutOfBoundsException.
        ScanResultsAdapter.ScanResultCallback callback = adapter.callback;
        BleScanResult item = adapter.scanResults.get(this.position);
        callback.onDeviceSelected(item);
    }
}
