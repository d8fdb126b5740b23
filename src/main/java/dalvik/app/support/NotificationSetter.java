/*
 * Turns local notification delivery for one characteristic on or off and converts a refused
 * request into an exception.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble2.exceptions.BleCannotSetCharacteristicNotificationException;

public final class NotificationSetter implements CharacteristicTask {

    public final BluetoothGatt gatt;

    public final BluetoothGattCharacteristic characteristic;

    public final boolean enable;

    public NotificationSetter(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, boolean z) {
        this.gatt = bluetoothGatt;
        this.characteristic = bluetoothGattCharacteristic;
        this.enable = z;
    }

    @Override
    public void run() {
        // Android's setCharacteristicNotification only changes local delivery; it writes no
        // descriptor to the remote device, so that step is separate.
        if (!this.gatt.setCharacteristicNotification(this.characteristic, this.enable)) {
            // A false return from Android is raised as an exception with the characteristic and
            // code 1 instead of being returned as a flag.
            throw new BleCannotSetCharacteristicNotificationException(this.characteristic, 1, null);
        }
    }
}
