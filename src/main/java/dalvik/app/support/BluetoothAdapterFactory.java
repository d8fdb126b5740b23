package dalvik.app.support;

import android.bluetooth.BluetoothAdapter;

public final class BluetoothAdapterFactory implements Observer2 {
    public final ValueSupplier<BluetoothAdapter> adapterProvider;

    public BluetoothAdapterFactory(ValueSupplier<BluetoothAdapter> valueSupplier) {
        this.adapterProvider = valueSupplier;
    }

    @Override
    public Object get() {
        // Builds a new holder around the supplier's adapter on each call.
        return new BluetoothAdapterHolder(this.adapterProvider.get());
    }
}
