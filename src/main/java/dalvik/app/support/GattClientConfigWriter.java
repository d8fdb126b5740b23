/*
 * Holds byte values and GATT objects for configuring a characteristic's client configuration
 * descriptor, and offers writeClientConfig, which turns a write to that descriptor into an
 * Operation. A missing descriptor and a failed write both give a FailedOperation wrapping
 * BleCannotSetCharacteristicNotificationException; reason code 2 marks the first case and 3 the
 * second.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.polidea.rxandroidble2.exceptions.BleCannotSetCharacteristicNotificationException;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Writes the client characteristic configuration descriptor of GATT characteristics.
 */
public class GattClientConfigWriter {
    /**
     * Standard Bluetooth Client Characteristic Configuration descriptor (0x2902), through which
     * notifications or indications are turned on for a characteristic.
     */
    public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public final byte[] enableNotificationValue;
    public final Map<CharacteristicNotificationId, ByteChunkResult> subscriptions = new HashMap<>();
    public final byte[] enableIndicationValue;
    public final byte[] disableNotificationValue;
    public final BluetoothGatt gatt;
    public final BleComponent connection;
    public final RequestResponsePair dependencies;

    public GattClientConfigWriter(byte[] enableNotificationValue, byte[] enableIndicationValue, byte[] disableNotificationValue, BluetoothGatt gatt, BleComponent connection, RequestResponsePair dependencies) {
        this.enableNotificationValue = enableNotificationValue;
        this.enableIndicationValue = enableIndicationValue;
        this.disableNotificationValue = disableNotificationValue;
        this.gatt = gatt;
        this.connection = connection;
        this.dependencies = dependencies;
    }

    /**
     * Static and independent of any writer instance; the caller supplies the characteristic, the
     * request/response pair used to build and run the write, and the raw value to write.
     */
    public static Operation writeClientConfig(final BluetoothGattCharacteristic characteristic, RequestResponsePair dependencies, byte[] value) {
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_UUID);
        // A characteristic without a 0x2902 descriptor cannot be configured, so the failure comes
        // back at once with reason code 2 and no write is issued.
        if (descriptor == null) {
            return new FailedOperation(new BleCannotSetCharacteristicNotificationException(characteristic, 2, null));
        }
        // The response side builds the write request for this descriptor and value, and the
        // request side executes it, giving the stream for the write.
        EventStream stream = dependencies.request.execute(dependencies.response.createRequest(descriptor, value));
        Objects.requireNonNull(stream);
        StreamCompletion completion = new StreamCompletion<>(stream);
        // Any error from the write is wrapped with reason code 3, keeping the original throwable
        // as the cause, so callers can tell a failed write from a missing descriptor.
        Mapper mapper = new Mapper() {
            @Override
            public Object apply(Object failure) {
                Throwable error = (Throwable) failure;
                return new FailedOperation(new BleCannotSetCharacteristicNotificationException(characteristic, 3, error));
            }
        };
        return new MappedOperation(completion, mapper);
    }
}
