package dalvik.app.support;

import android.content.Context;

public final class ContextServiceFactory implements Observer2 {
    public final ValueSupplier<Context> contextProvider;

    public ContextServiceFactory(ValueSupplier<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Builds a new BluetoothState on every call; no instance is cached here.
        return new BluetoothState(this.contextProvider.get());
    }
}
