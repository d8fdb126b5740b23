/*
 * Reads one GATT characteristic and resolves with its bytes. isGattReady starts the read on the
 * gatt handle, while runOperation waits on the connection's event stream for the first event whose
 * UUID matches this characteristic and maps it to its value. The base class gets the default
 * priority and the given timeout.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.concurrent.TimeUnit;

public class CharacteristicReadOperation extends GattOperation<byte[]> {

    public final BluetoothGattCharacteristic characteristic;

    public CharacteristicReadOperation(
        BleComponent connection,
        BluetoothGatt gatt,
        Timeout timeout,
        BluetoothGattCharacteristic characteristic
    ) {
        super(
            gatt,
            connection,
            Descriptors.PRIORITY_DEFAULT,
            timeout
        );
        this.characteristic = characteristic;
    }

    @Override
    public Promise<byte[]> runOperation(BleComponent connection) {
        // The zero-second delay on the connection scheduler moves delivery onto that scheduler.
        // firstOrError takes only the first matching event and fails if the stream ends before one
        // arrives.
        return connection.observe(connection.events)
            .delay(0L, TimeUnit.SECONDS, connection.scheduler)
            .filter(new UuidFilter(this.characteristic.getUuid()))
            .firstOrError()
            .map(new ResultValueMapper());
    }

    @Override
    public boolean isGattReady(BluetoothGatt gatt) {
        // Returns false when the platform refuses to start the read.
        return gatt.readCharacteristic(this.characteristic);
    }

    @Override
    public String toString() {
        return
            Messages.of("CharacteristicReadOperation{")
            .append(super.toString())
            .append(", characteristic=")
            .append(
                new LogUtil.Formatted(
                    this.characteristic.getUuid(),
                    this.characteristic.getValue(),
                    false
                )
            )
            .append('}')
            .toString();
    }
}
