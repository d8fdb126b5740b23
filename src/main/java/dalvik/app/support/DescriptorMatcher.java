package dalvik.app.support;

import android.bluetooth.BluetoothGattDescriptor;

public final class DescriptorMatcher implements ValuePredicate {

    public final BluetoothGattDescriptor descriptor;

    public DescriptorMatcher(BluetoothGattDescriptor desc) {
        this.descriptor = desc;
    }

    @Override
    public boolean matches(Object value) {
        // The value must be a GattPair with a descriptor as its first element, compared with
        // equals.
        return ((BluetoothGattDescriptor) ((GattPair)value).first).equals(this.descriptor);
    }
}
