/*
 * Function that maps a BluetoothScanResult to the address of its bluetoothDevice.
 */
package dalvik.app.support;

public class AddressExtractor implements Function {

    public AddressExtractor(PipelineOperator operator) {
    }

    @Override
    public Object apply(Object o) {
        return ((BluetoothScanResult) o).bluetoothDevice.getAddress();
    }
}
