/*
 * RxJava mapper that copies a scan result, keeping device, RSSI, timestamp and scan data but
 * setting the callback type to MATCH_LOST.
 */
package dalvik.app.support;

import io.reactivex.functions.Function;

public final class ResultCopyMapper implements Function {

    @Override
    public Object apply(Object any) {
        BluetoothScanResult result = (BluetoothScanResult)any;
        return new BluetoothScanResult(
            result.device,
            result.rssi,
            result.timestamp,
            result.scanData,
            ScanCallbackType.CALLBACK_TYPE_MATCH_LOST
        );
    }
}
