/*
 * Sets up notifications or indications for one characteristic and returns a shared stream, keeping
 * one entry per characteristic in the connection's subscriptions map. A new entry is built and
 * stored on the first request. A later request with the same mode gets the stored stream, and one
 * with the other mode gets an error stream. All of this runs while holding the map's lock.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble2.exceptions.BleConflictingNotificationAlreadySetException;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Callable that sets up notifications or indications for a characteristic.
 * An existing setup for the same characteristic is reused when it uses the same mode,
 * otherwise the returned stream fails with {@link BleConflictingNotificationAlreadySetException}.
 */
public class CharacteristicRequest implements Callable {

    public final BluetoothGattCharacteristic characteristic;
    public final GattClientConfigWriter connection;
    /**
     * True asks for indications, false for notifications; this is compared against the mode stored
     * for an existing subscription.
     */
    public final boolean useIndications;
    public final WriteMode callback;

    public CharacteristicRequest(GattClientConfigWriter connection,
                          BluetoothGattCharacteristic characteristic, boolean useIndications, WriteMode callback) {
        this.connection = connection;
        this.characteristic = characteristic;
        this.useIndications = useIndications;
        this.callback = callback;
    }

    @Override
    public Object call() {

        // Synchronized so that looking up and registering a subscription is atomic
        synchronized (connection.subscriptions) {

            // UUID plus instance id, so that characteristics that share a UUID do not collide.
            final CharacteristicNotificationId id = new CharacteristicNotificationId(
                    characteristic.getUuid(), characteristic.getInstanceId());

            n90 flowable;
            final ByteChunkResult existingNotificationObservable = connection.subscriptions.get(id);

            if (existingNotificationObservable == null) {

                // Picks which enable bytes will be written to the client configuration descriptor,
                // according to the requested mode.
                final byte[] descriptorValue = useIndications ? connection.enableIndicationValue : connection.enableNotificationValue;
                final Converter onSubscribe = new Converter<>();

                final NotificationSetter notificationSetter = new NotificationSetter(connection.gatt, characteristic, true);

                // The chain is built from the connection's error and characteristic-change
                // streams, filtered to this id. It also uses a descriptor writer given the chosen
                // value, mappers and a task runner that share onSubscribe and the id, and the
                // disconnection error stream.
                flowable = new SingleOperation(notificationSetter)
                        .O0OOOOOO00OOOOO000O0(StreamWrapper.INSTANCE.wrap(n90.O00O00O00O000OO0O0OO(connection.connection.disconnectionRouter.errorStream, connection.connection.characteristicChanges)
                                        .O000OO0OO0OOO00OO000( 0L, TimeUnit.SECONDS, connection.connection.callbackScheduler)
                                        .OO0OO000O000OOO0O00O( new CharacteristicIdFilter( id ) )
                                        .OOO000O00000OO000O0O( new ChangedValueMapper() ))
                        ).O000000O000000000OO0(new WriteTransformer(callback, characteristic, connection.dependencies, descriptorValue))
                        .OOO000O00000OO000O0O( new ByteArraySourceMapper( this, onSubscribe) )
                        .O00OO00OOOOOO0OOO00O(new CharacteristicTaskRunner(this, onSubscribe, id))
                        .O0000OOO0O0OOOOO0O0O( connection.connection.disconnectionRouter.errorStream )
                        .OO00O0O0O0000OO00OO0( 1 ).O0O000OO0OOO0OO000O0();
                // Stored with the mode, so later calls for the same id either reuse this object or
                // detect a conflict.
                connection.subscriptions.put(id, new ByteChunkResult(flowable, useIndications));

            } else if (existingNotificationObservable.isComplete == this.useIndications) {

                // Same characteristic, same mode: every caller shares one stream instead of
                // writing the descriptor again.
                flowable = existingNotificationObservable.chunks;

            } else {
                // Only the opposite mode reaches this branch, so !useIndications names the mode
                // already set. For example, an existing notification entry (false) plus a request
                // for indications (true) reports false.
                final BleConflictingNotificationAlreadySetException exception =
                        new BleConflictingNotificationAlreadySetException(characteristic.getUuid(), !useIndications);
                // The failure is delivered through the returned stream rather than thrown, and the
                // existing entry stays in the map unchanged.
                flowable = new ErrorObservable<>(new CallbackHolder.Error<>(exception));
            }

            return flowable;
        }
    }

}
