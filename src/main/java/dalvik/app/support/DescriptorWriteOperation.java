/*
 * Writes a fixed byte array to one BLE descriptor as a queued GATT operation. isGattReady starts
 * the write on the BluetoothGatt, and runOperation takes the matching descriptor event from the
 * connection's queue and maps it to the resulting value.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.concurrent.TimeUnit;

/**
 * A {@link GattOperation} for writing data to BLE descriptor
 */
public class DescriptorWriteOperation extends GattOperation<byte[]> {
    public final BluetoothGattDescriptor descriptor;
    public final byte[] value;

    public DescriptorWriteOperation(BleComponent connection, BluetoothGatt bluetoothGatt, Timeout timeouts, int priority, BluetoothGattDescriptor descriptor, byte[] value) {
        super(bluetoothGatt, connection, Descriptors.WRITE_DESCRIPTOR, timeouts);
        this.descriptor = descriptor;
        this.value = value;
    }

    @Override
    public Promise<byte[]> runOperation(BleComponent connection) {
        // The filter lets through only events for this descriptor, and the first one that passes
        // becomes the result, mapped to its value.
        return connection.queue(connection.operationQueue).delay(0L, TimeUnit.SECONDS, connection.timeoutScheduler).filter(new DescriptorMatcher(descriptor)).firstOrError().map(new ResultValueMapper());
    }

    @Override
    public boolean isGattReady(BluetoothGatt bluetoothGatt) {
        boolean started;
        // The value has to be set on the descriptor first, because writeDescriptor sends the
        // descriptor's current value; the returned flag says whether the platform accepted the
        // request.
        this.descriptor.setValue(this.value);
        // The characteristic's write type is switched to 2 for the descriptor write and restored afterwards
        BluetoothGattCharacteristic characteristic = this.descriptor.getCharacteristic();
        int writeType = characteristic.getWriteType();
        characteristic.setWriteType(2);
        started = bluetoothGatt.writeDescriptor(this.descriptor);
        characteristic.setWriteType(writeType);
        return started;
    }

    @Override
    public String toString() {
        // The descriptor UUID and the written bytes are rendered through HexDump.Formatter inside
        // the braces.
        return PacketBuilder.start("DescriptorWriteOperation{").append(super.toString()).append(", descriptor=").append(new HexDump.Formatter(this.descriptor.getUuid(), this.value, true)).append('}').toString();
    }
}
