/*
 * Assembles a ProviderBundle from eleven suppliers each time get is called. Each call yields a
 * fresh bundle built from whatever the suppliers return at that moment. The suppliers themselves
 * are stored, so nothing is fetched at construction.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothGatt;

public final class ProviderBundleFactory implements Observer2 {
    public final ValueSupplier<BleAdapter> adapterProvider;
    public final ValueSupplier<BleApi> apiProvider;
    public final ValueSupplier<BluetoothGatt> callbackNextProvider;
    public final ValueSupplier<GattCallback> callbackProvider;
    public final ValueSupplier<BleConnection> connectionProvider;
    public final ValueSupplier<BleDevice> deviceProvider;
    public final ValueSupplier<BleDevices> devicesProvider;
    public final ValueSupplier<BleExecutor> executorProvider;
    public final ValueSupplier<Object> lock;
    public final ValueSupplier<BleScheduler> schedulerProvider;
    public final ValueSupplier<BleService> serviceProvider;

    /**
     * Parameter order differs from field declaration order: schedulerProvider comes before lock
     * and executorProvider. The bundle is built in this same order, so callers must pass arguments
     * exactly in this sequence.
     */
    public ProviderBundleFactory(ValueSupplier<BleAdapter> adapterProvider, ValueSupplier<BleApi> apiProvider, ValueSupplier<BluetoothGatt> callbackNextProvider, ValueSupplier<GattCallback> callbackProvider, ValueSupplier<BleConnection> connectionProvider, ValueSupplier<BleDevice> deviceProvider, ValueSupplier<BleDevices> devicesProvider, ValueSupplier<BleScheduler> schedulerProvider, ValueSupplier<Object> lock, ValueSupplier<BleExecutor> executorProvider, ValueSupplier<BleService> serviceProvider) {
        this.adapterProvider = adapterProvider;
        this.apiProvider = apiProvider;
        this.callbackNextProvider = callbackNextProvider;
        this.callbackProvider = callbackProvider;
        this.connectionProvider = connectionProvider;
        this.deviceProvider = deviceProvider;
        this.devicesProvider = devicesProvider;
        this.schedulerProvider = schedulerProvider;
        this.lock = lock;
        this.executorProvider = executorProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        // The lock supplier itself is handed over, not its value.
        return new ProviderBundle(this.adapterProvider.get(), this.apiProvider.get(), this.callbackNextProvider.get(), this.callbackProvider.get(), this.connectionProvider.get(), this.deviceProvider.get(), this.devicesProvider.get(), this.schedulerProvider.get(), this.lock, this.executorProvider.get(), this.serviceProvider.get());
    }
}
