package dalvik.app.support;

/**
 * Creates {@link ServiceHolder} instances from the supplied {@link BluetoothUuidUtils}.
 */
public final class ServiceHolderFactory implements Observer2 {
    public final ValueSupplier<BluetoothUuidUtils> provider;

    public ServiceHolderFactory(ValueSupplier<BluetoothUuidUtils> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new ServiceHolder(provider.get());
    }
}
