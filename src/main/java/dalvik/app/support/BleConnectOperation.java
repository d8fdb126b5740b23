/*
 * Runs a Bluetooth GATT connection as a queued operation and reports the resulting BluetoothGatt
 * to the caller's observer. runOperation builds the connection stream from GattConnectObservable,
 * bounds it with the configured timeout unless autoConnect is set, and subscribes the observer
 * through ResultCallbackAdapter and ActionObserver. The release latch is handed to the
 * ActionRunnable attached to that subscription; with autoConnect it is also released right after
 * subscribing.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.DeadObjectException;

import com.google.android.gms.internal.firebase_auth_api.zzvo;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.exceptions.BleException;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class BleConnectOperation extends BaseOperation<BluetoothGatt> {

    public final Theme operationQueue;
    public final BluetoothDevice device;
    public final ConnectionSource connectionSource;
    public final Timeout timeoutConfig;
    public final BleComponent operationOptions;
    public final Dialog2 connectionStrategy;
    public final boolean autoConnect;

    public BleConnectOperation(
            BluetoothDevice bluetoothDevice,
            ConnectionSource connectionSourceFactory,
            BleComponent operationOptions,
            Dialog2 connectionStrategy,
            Timeout timeoutConfig,
            boolean autoConnect,
            Theme operationQueue
    ) {
        this.device = bluetoothDevice;
        this.connectionSource = connectionSourceFactory;
        this.operationOptions = operationOptions;
        this.connectionStrategy = connectionStrategy;
        this.timeoutConfig = timeoutConfig;
        this.autoConnect = autoConnect;
        this.operationQueue = operationQueue;
    }

    @Override
    public void runOperation(Marker3<BluetoothGatt> observer, ReleaseLatch releaseLatch) {
        // The runnable holding this operation and the latch becomes the action of the
        // ActionObserver subscribed below.
        final ActionRunnable setDisconnectedException = new ActionRunnable(this, releaseLatch);
        GattConnectObservable connectListener1 = new GattConnectObservable(this);
        Promise connectListener2 = new ObservablePromise<>(connectListener1);
        final Promise connObs;
        // With autoConnect the raw connection stream is used, with no timeout.
        if (autoConnect) {
            connObs = connectListener2;
        } else {
            // Without auto-connect the connection attempt is bounded by the configured timeout
            Timeout config = this.timeoutConfig;
            long timeoutInterval = config.interval;
            TimeUnit timeoutUnit = config.unit;
            Analytics timeoutScheduler = config.scheduler;
            GattTimeoutCallable callable = new GattTimeoutCallable(this);
            CallablePromise callableTimeoutObservable = new CallablePromise<>(callable);
            // Interval, unit and scheduler all come from the Timeout config, and the promise built
            // on GattTimeoutCallable is passed as the timeout fallback.
            connObs = connectListener2.timeout(timeoutInterval, timeoutUnit, timeoutScheduler, callableTimeoutObservable);
        }

        ResultCallbackAdapter resultCallbackAdapter = new ResultCallbackAdapter(observer);
        Objects.requireNonNull(resultCallbackAdapter, "observer is null");
        try {
            ActionObserver connectSubscription = new ActionObserver<>(resultCallbackAdapter, setDisconnectedException);
            connObs.subscribe(connectSubscription);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable error) {
            zzvo.O00O0O000OO0O0O0OOO0(error);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(error);
            throw npe;
        }

        // Links the caller's emitter to the adapter subscribed above, after the subscription
        // already exists.
        DisposableUtils.link((Observables.Emitter)observer, resultCallbackAdapter);
        if (autoConnect) {
            releaseLatch.release2();
        }
    }

    @Override
    public BleException provideException(DeadObjectException deadObjectException) {
        // A DeadObjectException is reported as a disconnect of this device's address, with -1 as
        // the status.
        return new BleDisconnectedException(deadObjectException, this.device.getAddress(), -1);
    }

    @Override
    public String toString() {
        // Gives text such as "ConnectOperation{<formatted address>, autoConnect=true}".
        StringBuilder builder = Messages.newBuilder("ConnectOperation{");
        String address = HexDump.formatAddress(this.device.getAddress());
        return builder.append(address).append(", autoConnect=").append(this.autoConnect).append('}').toString();
    }
}
