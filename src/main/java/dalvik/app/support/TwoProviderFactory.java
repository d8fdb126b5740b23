/*
 * Builds a new SubscribeAction on each get() from the current values of two suppliers, read first
 * then second and passed in that order.
 */
package dalvik.app.support;

public final class TwoProviderFactory implements Observer2 {

    public final ValueSupplier<FirstSource> firstProvider;
    public final ValueSupplier<SecondSource> secondProvider;

    public TwoProviderFactory(ValueSupplier<FirstSource> firstProvider, ValueSupplier<SecondSource> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        final FirstSource firstSource = this.firstProvider.get();
        final SecondSource secondSource = this.secondProvider.get();
        return new SubscribeAction(firstSource, secondSource);
    }
}
