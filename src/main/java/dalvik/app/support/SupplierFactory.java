/*
 * Shared INSTANCE whose get builds a new ProvidedComponent on every call, never caching one.
 */
package dalvik.app.support;

public final class SupplierFactory implements xc {

    public static final SupplierFactory INSTANCE = new SupplierFactory();

    @Override
    public Object get() {
        return new ProvidedComponent();
    }
}
