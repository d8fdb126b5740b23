/*
 * Finishes a disconnect: whether the operation succeeds or fails, the device is removed from the
 * connection manager with the same scheduler, so a failed disconnect still counts as disconnected.
 * On success the returned GATT handle is closed first.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothGatt;

public class DisconnectCallback implements ResultObserver2 {
    // <editor-fold defaultstate="collapsed" desc="Fields">
    public final ReleaseLatch callbackScheduler;
    public final ConnectionManager connectionManager;
    public final Marker3 device;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructor">
    public DisconnectCallback(ConnectionManager connectionManager, Marker3 device, ReleaseLatch callbackScheduler) {
        this.connectionManager = connectionManager;
        this.device = device;
        this.callbackScheduler = callbackScheduler;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Implementation">
    @Override
    public void onSubscribe(Disposable2 d) {
    }

    /**
     * The value must be a BluetoothGatt; otherwise the cast throws and the removal below is
     * skipped.
     */
    @Override
    public void onSuccess(Object disconnectedGatt) {
        ((BluetoothGatt) disconnectedGatt).close();
        connectionManager.removeConnection(device, callbackScheduler);
    }

    @Override
    public void onError(Throwable e) {
        Logger3.log(5, e,
                "Disconnect operation has been executed but finished with an error - considering disconnected.");
        connectionManager.removeConnection(device, callbackScheduler);
    }
    // </editor-fold>
}
