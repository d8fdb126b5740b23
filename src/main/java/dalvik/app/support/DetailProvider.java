/*
 * Factory that calls each of its four providers on every get() and returns a new
 * LocationPermissionCheck each time.
 */
package dalvik.app.support;

public final class DetailProvider implements Factory {

    public final Provider2<LocationServicesHolder> firstProvider;

    public final Provider2<PermissionsHolder> secondProvider;

    public final Provider2<Integer> countProvider;

    public final Provider2<Boolean> flagProvider;

    public DetailProvider(Provider2<LocationServicesHolder> firstProvider, Provider2<PermissionsHolder> secondProvider, Provider2<Integer> countProvider, Provider2<Boolean> flagProvider) {

        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.countProvider = countProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public final Object get() {

        // Count and flag are unboxed, so a null Integer or Boolean throws NullPointerException.
        return new LocationPermissionCheck(firstProvider.get(), secondProvider.get(), countProvider.get().intValue(), flagProvider.get().booleanValue());
    }
}
