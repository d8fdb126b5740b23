// Stands in for the scooter's Bluetooth LE advertising (the real scooter broadcasts its name from
// its Bluetooth board): puts the advertisement into Robolectric's Bluetooth LE scanner, so that a
// scan started through RxAndroidBle finds the scooter with its name, address and signal strength.
package scooter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.SystemClock;

import java.nio.charset.StandardCharsets;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

public final class ScooterAdvertiser {

    /** Signal strength (dBm) at which the scooter is heard. */
    public static final int RSSI = -58;

    private ScooterAdvertiser() {
    }

    /**
     * Starts advertising: scans started from now on find the scooter, and so do scans that are
     * running already. Turns Bluetooth on, as the scooter can only be heard with it on.
     */
    public static void install(Context context, String name, String address) {
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        if (!adapter.isEnabled()) {
            adapter.enable();
        }
        BluetoothDevice device = adapter.getRemoteDevice(address);
        // The Bluetooth stack keeps the advertised name on the device.
        ((ShadowBluetoothDevice) Shadow.extract(device)).setName(name);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advertisement(name)), RSSI,
                SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        scanner.addScanResult(result);
        for (ShadowBluetoothLeScanner.ScanParams scan : scanner.getActiveScans()) {
            ScanCallback callback = scan.scanCallback();
            if (callback != null) {
                callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
    }

    /** Advertising data: flags (LE general discoverable, no BR/EDR) and the complete local name. */
    private static byte[] advertisement(String name) {
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[3 + 2 + text.length];
        data[0] = 2;
        data[1] = 0x01;
        data[2] = 0x06;
        data[3] = (byte) (text.length + 1);
        data[4] = 0x09;
        System.arraycopy(text, 0, data, 5, text.length);
        return data;
    }
}
