/*
 * Handles errors from the scooter BLE connection. Each error increments the shared retry counter.
 * An already-connected error clears ScooterManager.connection, and so does a disconnect whose
 * status is 133. In the 133 case the handler also starts a short rescan for the saved device
 * address, with results mapped by ResultMapper and passed to SessionConsumer on the main thread,
 * and scan errors sent to BleScanErrorHandler. ScooterManager.disconnect then runs unless the
 * address check throws first.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothAdapter;

import app.selrovo.m365tools.App;

import com.polidea.rxandroidble2.exceptions.BleAlreadyConnectedException;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class BleErrorConsumer implements ValueConsumer {
    /**
     * Holds no state, so one shared instance serves every subscriber.
     */
    public static final BleErrorConsumer INSTANCE = new BleErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        String tag = ScooterManager.TAG;
        StringLookup.lookup(-8577434702169052189L);
        th.getMessage();
        // The counter is incremented before the error is classified, so every error type counts as
        // a retry.
        ScooterManager.retryCount.addAndGet(1);
        if (th instanceof BleAlreadyConnectedException) {
            ScooterManager.connection = null;
        }
        if (th instanceof BleDisconnectedException) {
            BleDisconnectedException e = (BleDisconnectedException) th;
            // 133 is the generic GATT error status
            if (e.state == 133) {
                ScooterManager.connection = null;
                ScanSettings settings = new ScanSettings.Builder().setScanMode(2).setCallbackType(1).setShouldCheckLocationServicesState(true).build();
                ScanFilter[] filters = new ScanFilter[1];
                String address = ScooterManager.deviceAddress;
                // A null address passes this check, but a malformed one throws here, so neither
                // the scan nor the disconnect below runs.
                if (address != null && !BluetoothAdapter.checkBluetoothAddress(address)) {
                    throw new IllegalArgumentException("invalid device address " + address);
                }
                filters[0] = new ScanFilter.Builder().setDeviceAddress(address).build();
                Observable<ScanResult> tpmsPreConnect = App.getAdsHelperInstance().scanBleDevices(settings, filters);
                Scheduler timeoutScheduler = Schedulers.computation();
                Objects.requireNonNull(tpmsPreConnect);
                // The one-second timer on the computation scheduler ends the scan. The
                // subscription is kept in connectTimeoutTask so other ScooterManager code can
                // reach it.
                ScooterManager.connectTimeoutTask = tpmsPreConnect.takeUntil(Observable.timer(1L, TimeUnit.SECONDS, timeoutScheduler))
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(ResultMapper.INSTANCE)
                        .subscribe(new SessionConsumer(), BleScanErrorHandler.INSTANCE);
            }
        }
        // Runs after both branches, including right after the rescan subscription has been
        // created.
        ScooterManager.disconnect();
    }
}
