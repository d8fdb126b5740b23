package dalvik.app.support;

import android.bluetooth.BluetoothAdapter;

import app.selrovo.m365tools.App;

import com.polidea.rxandroidble2.exceptions.BleAlreadyConnectedException;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Handles a BLE connection error. It counts the failure, clears the cached connection when the
 * error shows it is stale, and always ends by disconnecting.
 */
public final class BleErrorConsumer implements ValueConsumer {
    public static final BleErrorConsumer INSTANCE = new BleErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        String tag = BleDeviceApi.tag;
        StringLookup.lookup(-8577434702169052189L);
        th.getMessage();
        // Every error counts as one retry, whatever its type.
        BleDeviceApi.retryCount.addAndGet(1);
        if (th instanceof BleAlreadyConnectedException) {
            BleDeviceApi.connection = null;
        }
        if (th instanceof BleDisconnectedException) {
            BleDisconnectedException e = (BleDisconnectedException) th;
            // 133 is the generic GATT error status
            if (e.state == 133) {
                BleDeviceApi.connection = null;
                ScanSettings settings = new ScanSettings(2, 1, 0L, 1, 3, true);
                DeviceFilter[] filters = new DeviceFilter[1];
                String address = BleDeviceApi.deviceAddress;
                // A malformed address fails here with IllegalArgumentException before any scan
                // starts. A null address is not checked.
                if (address != null && !BluetoothAdapter.checkBluetoothAddress(address)) {
                    throw new IllegalArgumentException(StringHelper.concat("invalid device address ", address));
                }
                filters[0] = new DeviceFilter(null, address, null, null, null, null, null, -1, null, null);
                Flowable<BleScanResult> tpmsPreConnect = App.getAdsHelperInstance().scan(settings, filters);
                Scheduler2 timeoutScheduler = SchedulerProvider.TIMEOUT_SCHEDULER;
                Objects.requireNonNull(tpmsPreConnect);
                // Rescans for the same device for at most one second on the timeout scheduler,
                // then delivers the results on the main thread.
                BleDeviceApi.connectTimeoutTask = tpmsPreConnect.takeUntil(Flowable.timer(1L, TimeUnit.SECONDS, timeoutScheduler))
                        .observeOn(MainThreadScheduler.getMainThread())
                        .map(ResultMapper.INSTANCE)
                        .subscribe(new SessionConsumer(), BleScanErrorHandler.INSTANCE, CallbackHolder.COMPLETE_ACTION, CallbackHolder.SUBSCRIBE_ACTION);
            }
        }
        // Runs for every error, after any rescan has been started.
        BleDeviceApi.disconnect();
    }
}
