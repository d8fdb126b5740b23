/*
 * Singleton supplier of the platform's descriptor value that turns notifications off; the null
 * check throws NullPointerException rather than return null.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothGattDescriptor;

import java.util.Objects;

public final class DisabledNotificationValueProvider implements Observer2<byte[]> {
    public static final DisabledNotificationValueProvider INSTANCE =
            new DisabledNotificationValueProvider();

    @Override
    public byte[] get() {
        byte[] it = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
        Objects.requireNonNull(it,
                "Cannot return null from a non-@Nullable @Provides method");
        return it;
    }
}
