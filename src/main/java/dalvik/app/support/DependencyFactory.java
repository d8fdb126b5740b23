/*
 * Factory whose get builds a new FirstSource each call, taking a BluetoothAdapterHolder and a
 * StateSource from its two providers at that moment; nothing is cached between calls.
 */
package dalvik.app.support;

public final class DependencyFactory implements InstanceFactory {
    public final Provider2<BluetoothAdapterHolder> firstProvider;
    public final Provider2<StateSource> secondProvider;

    public DependencyFactory(Provider2<BluetoothAdapterHolder> provider, Provider2<StateSource> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public Object get() {
        return new FirstSource(this.firstProvider.get(), this.secondProvider.get());
    }
}
