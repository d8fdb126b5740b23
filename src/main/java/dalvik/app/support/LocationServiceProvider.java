/*
 * Builds a new LocationServicesHolder on every get call from a ContentResolver and a
 * LocationManager taken from their providers at that moment. Nothing is cached here.
 */
package dalvik.app.support;

import android.content.ContentResolver;
import android.location.LocationManager;

import bleshadow.javax.inject.Provider;

/**
 * Creates {@link LocationServicesHolder} instances from the supplied system services.
 */
public final class LocationServiceProvider
        implements Observer2 {

    /**
     * The Content Resolver provider.
     */
    public final Provider<ContentResolver> resolverProvider;

    /**
     * The Location Manager provider.
     */
    public final Provider<LocationManager> locationManagerProvider;

    public LocationServiceProvider(Provider<ContentResolver> resolverProvider,
                              Provider<LocationManager> locationManagerProvider) {
        this.resolverProvider = resolverProvider;
        this.locationManagerProvider = locationManagerProvider;
    }

    @Override
    public Object get() {
        // Both providers are asked each time, the resolver first; whether they hand back shared
        // instances is up to the providers.
        return new LocationServicesHolder(resolverProvider.get(), locationManagerProvider.get());
    }

}
