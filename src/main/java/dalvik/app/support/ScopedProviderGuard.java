/*
 * checkScopedResult returns created, but throws when previous is a real earlier result, neither
 * UNSET nor a PlaceholderHolder, and is a different object from created.
 */
package dalvik.app.support;

public final class ScopedProviderGuard {
    public static final Object UNSET = new Object();

    public static Object checkScopedResult(Object previous, Object created) {
        if ((((previous == UNSET || (previous instanceof PlaceholderHolder)) ? false : true)) && previous != created) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + previous + " & " + created + ". This is likely due to a circular dependency.");
        }
        return created;
    }
}
