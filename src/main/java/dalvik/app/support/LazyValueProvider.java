/*
 * Caches the PermissionRequestFragment that ReflectionHelper.findOrAddHelper returns for the
 * stored factory and host. The lookup runs on the first get, and later calls return the same
 * object.
 */
package dalvik.app.support;

/**
 * <p>Lazy creation of a value.</p><p>A value is created when needed for the first time
 * and then reused.</p>
 */
public class LazyValueProvider implements ReflectionHelper.ResultHolder<PermissionRequestFragment> {
    public final ReflectionHelper factory;
    public final FragmentHost dependency;
    public PermissionRequestFragment cachedValue;

    public LazyValueProvider(
            final ReflectionHelper permissionValueFactory,
            final FragmentHost supportedPermission) {
        this.factory = permissionValueFactory;
        this.dependency = supportedPermission;
    }

    @Override
    public PermissionRequestFragment get() {
        // Locking on this lets concurrent first calls share a single lookup. A null result is not
        // cached, so the next get tries the lookup again.
        synchronized (this) {
            if (cachedValue == null) {
                cachedValue = ReflectionHelper.findOrAddHelper(
                        factory,
                        dependency
                );
            }
            return cachedValue;
        }
    }
}
