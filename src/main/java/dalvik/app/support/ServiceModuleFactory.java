/*
 * Builds a new ServiceModule on each get call from three suppliers, reading a StateComponent, a
 * ServiceHolder and a ConnectionComponent in that order. Nothing is cached, so every call queries
 * each supplier again.
 */
package dalvik.app.support;

public final class ServiceModuleFactory implements Observer2 {
    public final ValueSupplier<StateComponent> firstProvider;
    public final ValueSupplier<ServiceHolder> secondProvider;
    public final ValueSupplier<ConnectionComponent> thirdProvider;

    @Override
    public Object get() {
        return new ServiceModule(this.firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }

    public ServiceModuleFactory(ValueSupplier<StateComponent> firstProvider, ValueSupplier<ServiceHolder> secondProvider, ValueSupplier<ConnectionComponent> thirdProvider) {
        this.firstProvider = firstProvider;

        this.secondProvider = secondProvider;

        this.thirdProvider = thirdProvider;

    }

}
