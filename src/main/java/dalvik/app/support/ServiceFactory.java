/*
 * Factory that builds a new BleScanner on each get(), taking one value from each of its four
 * providers in constructor order: client, store, config, source.
 */
package dalvik.app.support;

public final class ServiceFactory implements Factory {
   public final Provider2<BluetoothAdapterHolder> clientProvider;
   public final Provider2<ServiceHolder> storeProvider;
   public final Provider2<TimeoutTransformers> configProvider;
   public final Provider2<ValueHolder> sourceProvider;

   public ServiceFactory(Provider2<BluetoothAdapterHolder> clientProvider, Provider2<ServiceHolder> storeProvider,
                         Provider2<TimeoutTransformers> configProvider, Provider2<ValueHolder> sourceProvider) {
      this.clientProvider = clientProvider;
      this.storeProvider = storeProvider;
      this.configProvider = configProvider;
      this.sourceProvider = sourceProvider;
   }

   @Override
   public Object get() {
      // Providers are queried on every call, not at construction, so each scanner gets what they
      // supply at that time.
      return new BleScanner(this.clientProvider.get(), this.storeProvider.get(), this.configProvider.get(), this.sourceProvider.get());
   }
}
