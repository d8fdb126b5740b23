package dalvik.app.support;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.scan.ScanResult;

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

/**
 * Holds scan state. Results go to a one-slot buffer, and the published state starts as Idle.
 */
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
        // Capacity of one with DROP_OLDEST: a newer result replaces the buffered one instead of
        // queueing.
        MutableSharedFlow<ScanState<ScanResult>> buffer = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

        scanOutput = replaySubject = buffer;
        // The state is Idle before any scan starts.
        statePublisher = StateFlowKt.MutableStateFlow(new ScanState.Idle<>());
        stateFlow = this.statePublisher;
    }

    /**
     * Does nothing when no scan subscription has been set.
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
