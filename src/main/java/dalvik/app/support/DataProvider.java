/*
 * Supplier that takes the current value from its ValueSupplier and wraps it in a new
 * TimeoutTransformers on each get.
 */
package dalvik.app.support;

public final class DataProvider implements Observer2 {
    public final ValueSupplier<Analytics> provider;

    public DataProvider(ValueSupplier<Analytics> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new TimeoutTransformers(this.provider.get());
    }
}
