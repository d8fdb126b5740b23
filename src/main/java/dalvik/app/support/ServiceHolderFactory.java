package dalvik.app.support;

import bleshadow.javax.inject.Provider;

/**
 * Creates {@link ServiceHolder} instances from the supplied {@link BluetoothUuidUtils}.
 */
public final class ServiceHolderFactory implements Observer2 {
    public final Provider<BluetoothUuidUtils> provider;

    public ServiceHolderFactory(Provider<BluetoothUuidUtils> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new ServiceHolder(provider.get());
    }
}
