/*
 * Pairs any value with a byte array and gives the pair value equality over both parts. Two holders
 * are equal when their first values are equal and their arrays hold the same bytes, and hashCode
 * is built from the same two parts, so the two agree. toString names characteristics, descriptors
 * and UUIDs by their UUID, and names any other first value only by its class. The array is kept by
 * reference, so changing its bytes after the holder is placed in a hash-based collection changes
 * its hash.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.Arrays;
import java.util.UUID;

/**
 * Pairs an attribute (characteristic, descriptor or UUID) with a byte value.
 */
public class DescriptorHolder<T> {

    public final T first;

    public final byte[] second;

    public DescriptorHolder(T first, byte[] second) {

        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        // A null first on the other holder throws NullPointerException. Two null arrays compare
        // equal under Arrays.equals.
        if (other instanceof DescriptorHolder) {
            result = Arrays.equals(((DescriptorHolder) other).second, this.second) && ((DescriptorHolder) other).first.equals(this.first);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes. A null array contributes 0, and a null first throws
        // NullPointerException.
        return this.first.hashCode() ^ Arrays.hashCode(this.second);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        Object value = this.first;
        String description;
        // For a UUID first and bytes {1, 2}, this yields DescriptorHolder[first=UUID(<uuid>),
        // second=[1, 2]]. A null first reaches the final branch and throws NullPointerException.
        if (value instanceof BluetoothGattCharacteristic) {
            StringBuilder characteristicBuilder = new StringBuilder();
            characteristicBuilder.append(BluetoothGattCharacteristic.class.getSimpleName());
            characteristicBuilder.append("(");
            characteristicBuilder.append(((BluetoothGattCharacteristic) this.first).getUuid().toString());
            characteristicBuilder.append(")");
            description = characteristicBuilder.toString();
        } else if (value instanceof BluetoothGattDescriptor) {
            StringBuilder descriptorBuilder = new StringBuilder();
            descriptorBuilder.append(BluetoothGattDescriptor.class.getSimpleName());
            descriptorBuilder.append("(");
            descriptorBuilder.append(((BluetoothGattDescriptor) this.first).getUuid().toString());
            descriptorBuilder.append(")");
            description = descriptorBuilder.toString();
        } else if (value instanceof UUID) {
            StringBuilder uuidBuilder = new StringBuilder();
            uuidBuilder.append(UUID.class.getSimpleName());
            uuidBuilder.append("(");
            uuidBuilder.append(this.first.toString());
            uuidBuilder.append(")");
            description = uuidBuilder.toString();
        } else {
            description = value.getClass().getSimpleName();
        }

        builder.append(DescriptorHolder.class.getSimpleName());
        builder.append("[first=");
        builder.append(description);
        builder.append(", second=");
        builder.append(Arrays.toString(this.second));
        builder.append("]");
        return builder.toString();
    }
}
