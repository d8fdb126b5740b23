/*
 * Turns off notifications for one characteristic when run. It first removes the pending entry from
 * the connection's shared subscriptions, then builds a notification-setter operation with the flag
 * false. Unless the request's mode is COMPAT, a client-config write with the connection's disable
 * bytes is chained after it. The result is executed with empty completion and error callbacks.
 */
package dalvik.app.support;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public class CharacteristicTaskRunner implements CompletionAction {

    public final CharacteristicRequest request;
    public final Converter listener;
    public final CharacteristicNotificationId pendingEntry;

    public CharacteristicTaskRunner(
        CharacteristicRequest request,
        Converter listener,
        CharacteristicNotificationId pendingEntry
    ) {
        this.request = request;
        this.listener = listener;
        this.pendingEntry = pendingEntry;
    }

    @Override
    @SuppressLint("CheckResult")
    public void run() {
        // The listener hears onStart before any teardown begins.
        listener.onStart();
        // Locking on the collection itself keeps this removal from racing other code that
        // synchronizes on the same collection.
        synchronized(this.request.connection.subscriptions) {
            this.request.connection.subscriptions.remove(this.pendingEntry);
        }
        final CharacteristicRequest req = this.request;
        final BluetoothGatt gatt = req.connection.gatt;
        final BluetoothGattCharacteristic characteristic = req.characteristic;
        final Operation setNotificationOperation = new SingleOperation(
            new NotificationSetter(gatt, characteristic, false)
        );
        Operation notificationSetupOperation = setNotificationOperation;
        final RequestResponsePair subscriptions = req.connection.dependencies;
        final byte[] disableValue = req.connection.disableNotificationValue;
        // In COMPAT mode only the local setter runs; otherwise the descriptor write is chained, so
        // both steps run in order.
        if (!(req.callback == WriteMode.COMPAT)) {
            notificationSetupOperation = new ChainedOperation(
                notificationSetupOperation,
                GattClientConfigWriter.writeClientConfig(
                    characteristic, subscriptions, disableValue
                )
            );
        }
        final CompletionAction onComplete = EmptyCallbacks.EMPTY_ACTION;
        final ValueConsumer<Object> onError = EmptyCallbacks.EMPTY_CONSUMER;
        // Errors and completion both go to empty callbacks, so nothing reports the outcome.
        notificationSetupOperation.execute(new ResultObserver(onError, onComplete));
    }
}
