/*
 * Holds one Bluetooth LE scan sighting in public final fields set once by the constructor: the
 * device, its signal strength, a timestamp, the scan record (stored as scanData) and a callback
 * type.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothDevice;

/**
 * Bluetooth LE scan result.
 */

public class BluetoothScanResult {

    public final BluetoothDevice device;
    public final int rssi;
    public final long timestamp;
    public final ScanRecordData scanData;
    public final ScanCallbackType extraData;

    public BluetoothScanResult(
        BluetoothDevice device, int rssi, long timestamp, ScanRecordData scanRecord,
        ScanCallbackType extraData) {

        this.device = device;
        this.rssi = rssi;
        this.timestamp = timestamp;
        this.scanData = scanRecord;
        this.extraData = extraData;
    }
}
