/*
 * Reads the remote RSSI of a connected BLE device as one queued operation with default priority.
 * isGattReady starts the read on the BluetoothGatt. runOperation takes the first value that the
 * connection's rssiRequest stream emits.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothGatt;

import java.util.concurrent.TimeUnit;

public class GattClient extends GattOperationBase<Integer> {

    public GattClient(Connection connection, BluetoothGatt bluetoothGatt, CallbackSource callbackSource) {
        super(bluetoothGatt, connection, Priority2.DEFAULT, callbackSource);
    }

    @Override
    public Single<Integer> runOperation(Connection connection) {
        // The zero-second delay moves delivery of the value onto the computation scheduler, and
        // firstOrError turns a stream that ends empty into an error.
        return
                connection
                        .readRssi(connection.rssiRequest)
                        .delay(0, TimeUnit.SECONDS, connection.computationScheduler)
                        .firstOrError();
    }

    // Starts the RSSI read and reports whether it could be initiated.
    @Override
    public boolean isGattReady(BluetoothGatt bluetoothGatt) {
        return bluetoothGatt.readRemoteRssi();
    }

    @Override
    public String toString() {
        return PacketBuilder.builder("ReadRssiOperation{").append(super.toString()).append('}').toString();
    }

}
