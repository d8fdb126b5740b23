/*
 * Class targeting API level 26 that takes four scan-related holders but keeps no state.
 */
package dalvik.app.support;

import android.annotation.TargetApi;

@TargetApi(26)
public class OreoCompatWrapper implements ScanConfigurator {

    /**
     * All four arguments are ignored.
     */
    public OreoCompatWrapper(BluetoothAdapterHolder bluetoothAdapterHolder, ValueHolder valueHolder, ServiceHolder serviceHolder, ScanResultMapper scanResultMapper) {
    }
}
