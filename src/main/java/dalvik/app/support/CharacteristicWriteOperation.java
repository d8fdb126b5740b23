/*
 * GATT operation that writes a byte array to one characteristic and completes with the value
 * mapped from the first write result carrying that characteristic's UUID. isGattReady starts the
 * write on the GATT, while runOperation builds the awaited result from the connection's callback
 * stream.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class CharacteristicWriteOperation extends GattOperation<byte[]> {
    public final BluetoothGattCharacteristic characteristic;
    public final byte[] value;

    public CharacteristicWriteOperation(BleComponent bleComponent, BluetoothGatt bluetoothGatt, Timeout timeout, BluetoothGattCharacteristic characteristic, byte[] value) {
        super(bluetoothGatt, bleComponent, Descriptors.WRITE, timeout);
        this.characteristic = characteristic;
        this.value = value;
    }

    @Override
    public Promise<byte[]> runOperation(BleComponent connection) {
        Flowable flowable = connection.connect(connection.device).delay(0, TimeUnit.SECONDS, connection.operationTimeout);
        UUID uuid = this.characteristic.getUuid();
        // First write result for this characteristic
        Single firstOrError = flowable.filter(new UuidFilter(uuid)).firstOrError();
        ResultValueMapper resultValueMapper = new ResultValueMapper();
        return firstOrError.map(resultValueMapper);
    }

    @Override
    public boolean isGattReady(BluetoothGatt bluetoothGatt) {
        // The value has to be stored on the characteristic before writeCharacteristic, which sends
        // the characteristic's stored value; the returned boolean is whether Android accepted the
        // write request.
        this.characteristic.setValue(this.value);
        return bluetoothGatt.writeCharacteristic(this.characteristic);
    }

    @Override
    public String toString() {
        StringBuilder sb = Messages.builder("CharacteristicWriteOperation{");
        sb.append(super.toString());
        sb.append(", characteristic=");
        sb.append(new GattLogFormat.CharacteristicFormat(this.characteristic.getUuid(), this.value, true));
        sb.append('}');
        return sb.toString();
    }
}
