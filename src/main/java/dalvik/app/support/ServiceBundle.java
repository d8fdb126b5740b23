/*
 * Reads, writes and subscribes to notifications on GATT characteristics, using reactive singles
 * and observables. Each operation first resolves the characteristic by UUID from the discovered
 * services. A read or write then checks the characteristic's properties, queues the operation on
 * the operation queue and takes its first emitted value. Notification setup instead maps the
 * resolved characteristic through NotificationSetupFunction.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class ServiceBundle implements BleConnection {

    /**
     * Reads and writes built by valueParser go through this queue, and each caller takes the first
     * value it emits.
     */
    public final OperationQueue converter;
    public final ServiceDiscoveryManager connectionHolder;
    public final GattConnection characteristicReader;
    public final ReadRequester readRequester;
    public final OperationsProvider valueParser;
    public final Provider2<Object> executor;
    public final PropertyChecker descriptorWriter;

    public ServiceBundle(OperationQueue converter,
                         Connection deviceConnection,
                         BluetoothGatt gatt,
                         ServiceDiscoveryManager connectionHolder,
                         GattConnection characteristicReader,
                         ReadRequester readRequester,
                         CharacteristicConfig defaultCharUuids,
                         OperationsProvider valueParser,
                         Provider2<Object> executor,
                         DispatcherSource descriptorValueChecker,
                         PropertyChecker descriptorWriter) {
        this.converter = converter;
        this.connectionHolder = connectionHolder;
        this.characteristicReader = characteristicReader;
        this.readRequester = readRequester;
        this.valueParser = valueParser;
        this.executor = executor;
        this.descriptorWriter = descriptorWriter;
    }

    @Deprecated
    public Single<BluetoothGattCharacteristic> getCharacteristic(final UUID uuid) {
        ServiceDiscoveryManager discovery = connectionHolder;
        Single servicesSingle;
        // Cached services are reused as they are.
        if (discovery.hasCachedResults) {
            servicesSingle = discovery.discoveredServices;
        } else {
            // Without cached results, the services single is wrapped with a
            // ServiceDiscoveryStarter for this manager and a 20-second limit, so subscribing goes
            // through discovery first.
            servicesSingle = new DoOnSubscribeSingle<>(discovery.discoveredServices,
                    new ServiceDiscoveryStarter(discovery, 20L, TimeUnit.SECONDS));
        }
        // The UUID lookup is wrapped in a CallableSingle, so it runs only once services have been
        // emitted, separately for each subscription.
        return servicesSingle.flatMap(new Function() {
            @Override
            public Object apply(Object gatt) {
                return new CallableSingle<>(new CharacteristicLookup((DeviceServices) gatt, uuid));
            }
        });
    }

    @Override
    public Single<byte[]> writeCharacteristic(final UUID uuid, final byte[] data) {
        // andThen queues the write only after the property check completes without error;
        // firstOrError then yields the first value emitted, or an error if the queue completes
        // without one.
        return getCharacteristic(uuid).flatMap(new Function() {
            @Override
            public Object apply(Object c) {
                // 76 = WRITE_NO_RESPONSE | WRITE | SIGNED_WRITE properties
                return descriptorWriter.checkAnyPropertyMatches((BluetoothGattCharacteristic) c, 76)
                        .andThen(converter.queue(valueParser.provideWriteOperation((BluetoothGattCharacteristic) c, data)))
                        .firstOrError();
            }
        });
    }

    @Override
    public Observable<Observable<byte[]>> setupNotification(final UUID uuid) {
        // Each resolved characteristic is mapped through NotificationSetupFunction, which is given
        // this bundle and the default write mode; the result emits inner observables of
        // notification values.
        WriteMode writeMode = WriteMode.DEFAULT;
        Single<BluetoothGattCharacteristic> characteristic = getCharacteristic(uuid);
        NotificationSetupFunction setup = new NotificationSetupFunction(this, writeMode);
        return new FlatMapObservable<>(characteristic, setup);
    }

    @Override
    public Single<byte[]> readCharacteristic(final UUID uuid) {
        // Same sequence as writeCharacteristic, but the property check accepts only the READ
        // property before the read is queued.
        return getCharacteristic(uuid).flatMap(new Function() {
            @Override
            public Object apply(Object characteristic) {
                // 2 = READ property
                return descriptorWriter.checkAnyPropertyMatches((BluetoothGattCharacteristic) characteristic, 2)
                        .andThen(converter.queue(valueParser.provideReadOperation((BluetoothGattCharacteristic) characteristic)))
                        .firstOrError();
            }
        });
    }
}
