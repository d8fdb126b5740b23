/*
 * Stateless RxJava function, shared as one instance, that reduces each BLE scan result to the
 * RxBleDevice it reports.
 */
package dalvik.app.support;

import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.scan.ScanResult;

import io.reactivex.functions.Function;

/** A scan result's device. */
public final class ResultMapper implements Function<ScanResult, RxBleDevice> {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public RxBleDevice apply(ScanResult result) {
        return result.getBleDevice();
    }
}
