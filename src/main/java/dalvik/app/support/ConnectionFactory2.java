/*
 * Builds a GattClientConfigWriter on demand from six suppliers: three descriptor byte values, the
 * GATT handle, an event component and a request/response status pair. Each get() call pulls a
 * fresh value from every supplier and constructs a new writer, so nothing is cached here.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothGatt;

public final class ConnectionFactory2 implements Observer2 {

    public final ValueSupplier<byte[]> notifyValue;
    public final ValueSupplier<byte[]> indicateValue;
    public final ValueSupplier<byte[]> disableValue;
    public final ValueSupplier<BluetoothGatt> gattProvider;
    public final ValueSupplier<BleComponent> eventSupplier;
    public final ValueSupplier<RequestResponsePair> statusSupplier;

    public ConnectionFactory2(ValueSupplier<byte[]> notifyValue,
                              ValueSupplier<byte[]> indicateValue,
                              ValueSupplier<byte[]> disableValue,
                              ValueSupplier<BluetoothGatt> gattProvider,
                              ValueSupplier<BleComponent> eventSupplier,
                              ValueSupplier<RequestResponsePair> statusSupplier) {
        this.notifyValue = notifyValue;
        this.indicateValue = indicateValue;
        this.disableValue = disableValue;
        this.gattProvider = gattProvider;
        this.eventSupplier = eventSupplier;
        this.statusSupplier = statusSupplier;
    }

    /**
     * Suppliers are read in field order on every call, so a supplier that creates objects runs
     * once for each writer built.
     */
    @Override
    public Object get() {
        // Argument order must match the constructor: notify, indicate and disable values, then GATT,
        // event and status.
        return new GattClientConfigWriter(notifyValue.get(), indicateValue.get(), disableValue.get(),
                gattProvider.get(), eventSupplier.get(), statusSupplier.get());
    }
}
