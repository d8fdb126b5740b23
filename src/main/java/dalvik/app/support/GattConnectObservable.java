/*
 * Opens a GATT connection to the operation's device when subscribed, and reports to the downstream
 * emitter through a single-result observer. That observer listens to a combine-latest of two
 * sources: a ConnectSource (a cancel-aware observable paired with the CONNECTED-only state stream)
 * and the adapter's observed state. subscribe wires this observer first, then publishes
 * CONNECTING, then connects. The BluetoothGatt is then recorded in the connection strategy's
 * shared gattReference. Below API 24 with autoConnect, a reflection-based connect is tried first,
 * and connectGatt is the fallback.
 */
package dalvik.app.support;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.os.Build;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

public class GattConnectObservable implements SubscribeHandler<BluetoothGatt> {
    public final BleConnectOperation connection;

    public GattConnectObservable(BleConnectOperation operation) {
        this.connection = operation;
    }

    @Override
    public void subscribe(final ResultEmitter<BluetoothGatt> downstreamEmitter) {
        BleConnectOperation operation = this.connection;
        // Fails with NullPointerException before any stream is built or any connection attempt
        // starts.
        Objects.requireNonNull(operation);
        final CancelAction cancelAction = new CancelAction(operation);
        CancelObservable connectedObservable = new CancelObservable<>(cancelAction);
        BleComponent bleComponent = this.connection.operationOptions;
        // Only CONNECTED passes, so CONNECTING and every other state on stateObservable is
        // dropped.
        final EventStream stateObservable = bleComponent.stateObservable.filter(
                new ValuePredicate() {
                    @Override
                    public boolean test(Object obj) {
                        BleConnection.ConnectionState connState = (BleConnection.ConnectionState) obj;
                        return connState == BleConnection.ConnectionState.CONNECTED;
                    }
                }
        );
        int bufferSize = FlowableBase.BUFFER_SIZE;
        SourcePublisher[] sources = {
                new ConnectSource<>(
                        connectedObservable,
                        stateObservable
                ),
                connection.operationOptions.bleComponent.source.observeState()
        };
        CombinedSource combinedObservable = new CombinedSource<>(sources);
        FlowableBase combineLatestObservable = new CombineLatestFlowable<>(combinedObservable, IdentityFunction.INSTANCE, false, Integer.MAX_VALUE, bufferSize);
        SingleResultObserver singleResultObserver = new SingleResultObserver(downstreamEmitter);
        Objects.requireNonNull(singleResultObserver, "observer is null");
        // A NullPointerException passes through unchanged. Any other Throwable is first handed to
        // zzvo.O00O0O000OO0O0O0OOO0 and then rethrown as the cause of a new NullPointerException.
        try {
            combineLatestObservable.subscribe(new ObserverWrapper<>(singleResultObserver, 0L, null));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            zzvo.O00O0O000OO0O0O0OOO0(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        // The cast requires the downstream emitter to be a SingleEmittingSource.Emitter; any other
        // emitter type throws ClassCastException here.
        DisposableUtil.set((SingleEmittingSource.Emitter) downstreamEmitter, singleResultObserver);
        // The observer is already subscribed at this point, so state changes caused by publishing
        // CONNECTING and by the connect below reach the CONNECTED filter.
        this.connection.operationQueue.onNext(BleConnection.ConnectionState.CONNECTING);
        BleConnectOperation op = this.connection;
        GattConnector connector = op.connectionSource;
        BluetoothDevice bluetoothDevice = op.device;
        boolean autoConnect = op.autoConnect;
        BluetoothGattCallback callback = op.operationOptions.callback;
        Objects.requireNonNull(connector);
        BluetoothGatt bluetoothGatt;
        // With no device nothing is opened. The null then stored below leaves an empty
        // gattReference empty.
        if (bluetoothDevice == null) {
            bluetoothGatt = null;
        } else if (Build.VERSION.SDK_INT < 24 && autoConnect) {
            // Each failure falls back to connector.connectGatt with autoConnect true: no
            // iBluetoothGatt, a null created GATT, or any of the listed reflection exceptions.
            try {
                Logger3.debug("Trying to connectGatt using reflection.");
                Object iBluetoothGatt = GattConnector.getIBluetoothGatt(GattConnector.getIBluetoothManager());
                if (iBluetoothGatt == null) {
                    Logger3.warn("Couldn't get iBluetoothGatt object");
                    bluetoothGatt = connector.connectGatt(callback, bluetoothDevice, true);
                } else {
                    bluetoothGatt = connector.createGatt(iBluetoothGatt, bluetoothDevice);
                    if (bluetoothGatt == null) {
                        Logger3.warn("Couldn't create BluetoothGatt object");
                        bluetoothGatt = connector.connectGatt(callback, bluetoothDevice, true);
                    } else {
                        boolean success = GattConnector.connectUsingReflection(bluetoothGatt, callback, true);
                        if (!success) {
                            Logger3.warn("Connection using reflection failed, closing gatt");
                            bluetoothGatt.close();
                        }
                    }
                }
            } catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | InstantiationException | NoSuchFieldException e) {
                Logger3.log(5, e, "Error while trying to connect via reflection");
                bluetoothGatt = connector.connectGatt(callback, bluetoothDevice, true);
            }
        } else {
            bluetoothGatt = connector.connectGatt(callback, bluetoothDevice, autoConnect);
        }
        // Stores only if no GATT has been recorded yet. If one already is, the existing value is
        // kept and this one is discarded.
        connection.connectionStrategy.gattReference.compareAndSet(null, bluetoothGatt);
    }
}
