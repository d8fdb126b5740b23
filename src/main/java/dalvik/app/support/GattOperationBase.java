/*
 * Base class for GATT operations that each yield one result, bounded by a timeout and a start
 * check. subscribeActual subscribes to the subclass's runOperation promise, limited by
 * timeoutConfig, with createTimeout's failing promise as the timeout fallback. After subscribing,
 * isGattReady decides whether the operation may proceed. If it returns false, the observer is
 * cancelled and fails with BleGattCannotStartException.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothGatt;
import android.os.DeadObjectException;

import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.exceptions.BleException;
import com.polidea.rxandroidble2.exceptions.BleGattCallbackTimeoutException;
import com.polidea.rxandroidble2.exceptions.BleGattCannotStartException;

public abstract class GattOperationBase<T> extends BaseOperation<T> {

    public final BluetoothGatt gatt;
    public final BleComponent connection;
    public final Priority2 callback;
    public final Timeout timeoutConfig;

    public GattOperationBase(BluetoothGatt bluetoothGatt, BleComponent bleConnection, Priority2 gattCallback, Timeout config) {
        this.gatt = bluetoothGatt;
        this.connection = bleConnection;
        this.callback = gattCallback;
        this.timeoutConfig = config;
    }

    public abstract Promise<T> runOperation(BleComponent bleConnection);

    /**
     * A false return makes subscribeActual cancel the observer, dispose its latch, and deliver
     * BleGattCannotStartException.
     */
    public abstract boolean isGattReady(BluetoothGatt gatt);

    @Override
    public final void subscribeActual(Marker3<T> subscriber, ReleaseLatch scheduler) {
        CancelableObserver2<T> disposable = new CancelableObserver2<T>(subscriber, scheduler);
        // The result stream is subscribed before isGattReady runs, so a callback that arrives as
        // soon as the request starts already has a subscriber.
        Promise<T> timed = runOperation(this.connection)
                .timeout(
                        this.timeoutConfig.timeoutValue,
                        this.timeoutConfig.timeUnit,
                        this.timeoutConfig.scheduler,
                        createTimeout(gatt, this.connection, timeoutConfig.scheduler)
                );
        // fusible sources hand out their own stream, others get wrapped
        (timed instanceof FusibleSource ? ((FusibleSource) timed).fuse() : new PromiseToStream<>(timed))
                .subscribe(disposable);
        if (!isGattReady(gatt)) {
            // The flag is set under the observer's own monitor. The later cast requires upstream
            // to be an EmittingSource.Emitter.
            synchronized (disposable) {
                disposable.cancelled.set(true);
            }
            BleException exception = new BleGattCannotStartException(this.gatt, this.callback);
            disposable.scheduler.dispose();
            ((EmittingSource.Emitter) disposable.upstream).onError(exception);
        }
    }

    /**
     * The parameters are not used. The exception is built from this instance's gatt and callback
     * fields and handed to an ErrorPromise through an ErrorSupplier.
     */
    public Promise<T> createTimeout(BluetoothGatt gatt, BleComponent bleConnection, Analytics scheduler) {
        BleGattCallbackTimeoutException exception = new BleGattCallbackTimeoutException(this.gatt, this.callback);
        CallbackHolder.ErrorSupplier errorSupplier = new CallbackHolder.ErrorSupplier<>(exception);
        return new ErrorPromise<>(errorSupplier);
    }

    @Override
    public BleException toBleException(DeadObjectException throwable) {
        // A DeadObjectException means the binder to the Bluetooth service is gone. It is reported
        // as a disconnect of this GATT's device address, with status -1.
        return new BleDisconnectedException(throwable, this.gatt.getDevice().getAddress(), -1);
    }

    @Override
    public String toString() {
        return HexDump.format(gatt);
    }
}
