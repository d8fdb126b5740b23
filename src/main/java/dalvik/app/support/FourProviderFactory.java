/*
 * Builds a new FourProvider each time get() is called, from the current values of four suppliers.
 * The suppliers are read first to fourth and passed to the constructor in that order. Whether the
 * four values are shared between calls depends only on the suppliers, because this class keeps no
 * value of its own.
 */
package dalvik.app.support;

public final class FourProviderFactory implements Observer2 {
    public final ValueSupplier<BluetoothAdapterHolder> firstProvider;
    public final ValueSupplier<ValueHolder> secondProvider;
    public final ValueSupplier<ServiceHolder> thirdProvider;
    public final ValueSupplier<ScanResultMapper> fourthProvider;

    public FourProviderFactory(ValueSupplier<BluetoothAdapterHolder> firstProvider, ValueSupplier<ValueHolder> secondProvider, ValueSupplier<ServiceHolder> thirdProvider, ValueSupplier<ScanResultMapper> fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public Object get() {
        // Any supplier with side effects runs in field order. The result is returned as Object, so
        // callers cast it to FourProvider.
        final BluetoothAdapterHolder bluetoothAdapterProvider = this.firstProvider.get();
        final ValueHolder valueProvider = this.secondProvider.get();
        final ServiceHolder serviceProvider = this.thirdProvider.get();
        final ScanResultMapper scanResultMapperProvider = this.fourthProvider.get();
        return new FourProvider(bluetoothAdapterProvider, valueProvider, serviceProvider, scanResultMapperProvider);
    }
}
