/*
 * Supplier that unboxes the Integer from its ValueSupplier into a new IntValue on each get; a null
 * Integer throws.
 */
package dalvik.app.support;

public final class IntProvider implements Observer2 {
    public final ValueSupplier<Integer> provider;

    public IntProvider(ValueSupplier<Integer> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new IntValue(this.provider.get().intValue());
    }
}
