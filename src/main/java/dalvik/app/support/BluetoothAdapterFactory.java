/*
 * Factory whose get wraps the adapter from the injected provider in a new BluetoothAdapterHolder;
 * each call queries the provider again and builds a fresh holder.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothAdapter;

import bleshadow.javax.inject.Provider;

public final class BluetoothAdapterFactory implements Observer2 {
    public final Provider<BluetoothAdapter> adapterProvider;

    public BluetoothAdapterFactory(Provider<BluetoothAdapter> valueSupplier) {
        this.adapterProvider = valueSupplier;
    }

    @Override
    public Object get() {
        return new BluetoothAdapterHolder(this.adapterProvider.get());
    }
}
