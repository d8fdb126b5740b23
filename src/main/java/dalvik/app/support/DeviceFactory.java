/*
 * Assembles an RxOperationFactory from four suppliers. Each get() reads every supplier anew and
 * passes the values by position, so a new factory is built each time.
 */
package dalvik.app.support;

public final class DeviceFactory implements Observer2 {
    public final ValueSupplier<BluetoothAdapterHolder> connectionProvider;
    public final ValueSupplier<ServiceHolder> scannerProvider;
    public final ValueSupplier<TimeoutTransformers> serviceProvider;
    public final ValueSupplier<ValueHolder> deviceProvider;

    public DeviceFactory(ValueSupplier<BluetoothAdapterHolder> connectionProvider,
                         ValueSupplier<ServiceHolder> scannerProvider,
                         ValueSupplier<TimeoutTransformers> serviceProvider,
                         ValueSupplier<ValueHolder> deviceProvider) {
        this.connectionProvider = connectionProvider;
        this.scannerProvider = scannerProvider;
        this.serviceProvider = serviceProvider;
        this.deviceProvider = deviceProvider;
    }

    /**
     * Arguments go by position in field order: adapter holder, service holder, timeout
     * transformers, value holder.
     */
    @Override
    public Object get() {
        return new RxOperationFactory(
                connectionProvider.get(), scannerProvider.get(), serviceProvider.get(), deviceProvider.get());
    }
}
