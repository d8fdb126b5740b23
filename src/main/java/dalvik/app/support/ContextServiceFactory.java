package dalvik.app.support;

import android.content.Context;

import bleshadow.javax.inject.Provider;

import com.polidea.rxandroidble2.RxBleAdapterStateObservable;

public final class ContextServiceFactory implements Observer2 {
    public final Provider<Context> contextProvider;

    public ContextServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Builds a new RxBleAdapterStateObservable on every call; no instance is cached here.
        return new RxBleAdapterStateObservable(this.contextProvider.get());
    }
}
