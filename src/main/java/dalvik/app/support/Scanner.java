/*
 * Runs RxAndroidBle scans and publishes every scan state to three outputs in turn: a StateFlow
 * holding the latest state, a SharedFlow, and an Rx PublishSubject. startScan disposes any earlier
 * subscription before subscribing again, so only the newest scan subscription is held. stopScan
 * disposes that subscription and publishes Idle.
 */
package dalvik.app.support;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Scanner {

    public final RxBleClient client;
    public Disposable scanSubscription;
    public SharedFlow<? extends ScanState<? extends ScanResult>> scanOutput;
    public MutableSharedFlow<ScanState<ScanResult>> replaySubject;
    public final Scheduler workerThread;
    public final StateFlow<ScanState<ScanResult>> stateFlow;
    public PublishSubject<ScanState<ScanResult>> scanSubject;
    public final MutableStateFlow<ScanState<ScanResult>> statePublisher;

    public Scanner(RxBleClient rxBleClient, Scheduler workerThread) {
        super();
        Intrinsics.checkNotNullParameter(rxBleClient, "rxBleClient");
        Intrinsics.checkNotNullParameter(workerThread, "workerThread");
        client = rxBleClient;
        this.workerThread = workerThread;

        scanSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(scanSubject, "create()");
        // With replay 0, new collectors receive nothing old. The single extra buffer slot with
        // DROP_OLDEST means tryEmit never fails, and a slow collector only gets the newest state.
        MutableSharedFlow<ScanState<ScanResult>> buffer = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

        scanOutput = replaySubject = buffer;
        // The state starts as Idle, so collectors of stateFlow see a value before any scan runs.
        statePublisher = StateFlowKt.MutableStateFlow(new ScanState.Idle<>());
        stateFlow = this.statePublisher;
    }

    /**
     * Scans for devices on the worker thread with the settings the rescan uses (low latency, every
     * advertisement). The state becomes Scanning, then Found for each advertisement, or Failed
     * when the scan cannot run; a running scan is replaced.
     */
    public void startScan() {
        disposeScan();
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .build();
        // Scanning is published before subscribing, so it always precedes any Found or Failed
        // state of this scan.
        publish(new ScanState.Scanning<>());
        // Each advertisement replaces the state with a new Found. An error publishes Failed and
        // ends the subscription.
        scanSubscription = client.scanBleDevices(settings)
                .subscribeOn(workerThread)
                .subscribe(result -> publish(new ScanState.Found<>(result)),
                        error -> publish(new ScanState.Failed<>(error)));
    }

    /** Stops the running scan, if any, and goes back to Idle. */
    public void stopScan() {
        disposeScan();
        publish(new ScanState.Idle<>());
    }

    public boolean isScanning() {
        return scanSubscription != null && !scanSubscription.isDisposed();
    }

    /**
     * StateFlow is set first, so a subject subscriber that reads stateFlow already sees the new
     * state.
     */
    private void publish(ScanState<ScanResult> state) {
        statePublisher.setValue(state);
        replaySubject.tryEmit(state);
        scanSubject.onNext(state);
    }

    /**
     * The field is not cleared, so isScanning turns false through isDisposed. The method does
     * nothing when no scan has ever started.
     */
    public void disposeScan() {
        if (this.scanSubscription != null) {
            if (this.scanSubscription != null) {
                this.scanSubscription.dispose();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("disposeScan");
                throw null;
            }
        }
    }
}
