package dalvik.app.support;

import android.bluetooth.BluetoothAdapter;

/**
 * Wraps an adapter that may be null.
 */
public class BluetoothAdapterHolder {

    public final BluetoothAdapter adapter;

    public BluetoothAdapterHolder(BluetoothAdapter adapter) {
        // maybe null
        this.adapter = adapter;
    }

    // check we have an adapter
    public boolean hasAdapter() {
        return adapter != null;
    }

    // check if bluetooth is enabled
    public boolean isBluetoothEnabled() {
        // A null adapter counts as disabled instead of throwing.
        return adapter != null && adapter.isEnabled();
    }
}
