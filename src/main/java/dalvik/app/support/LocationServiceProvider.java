package dalvik.app.support;

import android.content.ContentResolver;
import android.location.LocationManager;

/**
 * Creates {@link LocationServicesHolder} instances from the supplied system services.
 */
public final class LocationServiceProvider
        implements Observer2 {

    /**
     * The Content Resolver provider.
     */
    public final ValueSupplier<ContentResolver> resolverProvider;

    /**
     * The Location Manager provider.
     */
    public final ValueSupplier<LocationManager> locationManagerProvider;

    public LocationServiceProvider(ValueSupplier<ContentResolver> resolverProvider,
                              ValueSupplier<LocationManager> locationManagerProvider) {
        this.resolverProvider = resolverProvider;
        this.locationManagerProvider = locationManagerProvider;
    }

    @Override
    public Object get() {
        return new LocationServicesHolder(resolverProvider.get(), locationManagerProvider.get());
    }

}
