package dalvik.app.support;

import android.bluetooth.BluetoothGattDescriptor;

import com.polidea.rxandroidble2.internal.util.ByteAssociation;

public final class DescriptorMatcher implements ValuePredicate {

    public final BluetoothGattDescriptor descriptor;

    public DescriptorMatcher(BluetoothGattDescriptor desc) {
        this.descriptor = desc;
    }

    @Override
    public boolean test(Object value) {
        // The value must be a ByteAssociation with a descriptor as its first element, compared with
        // equals.
        return ((BluetoothGattDescriptor) ((ByteAssociation) value).first).equals(this.descriptor);
    }
}
