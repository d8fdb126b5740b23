package dalvik.app.support;

/**
 * Holds scan state. Results go to a one-slot buffer, and the published state starts as Idle.
 */
public final class Scanner {

    public final BluetoothError client;
    public Disposable scanSubscription;
    public ScanOutput<? extends ResultWrapper<? extends BleScanResult>> scanOutput;
    public ReplaySubject<ResultWrapper<BleScanResult>> replaySubject;
    public final DispatcherSource workerThread;
    public final StateFlow<ResultWrapper<BleScanResult>> stateFlow;
    public SubjectFactory<ResultWrapper<BleScanResult>> scanSubject;
    public final StatePublisher<ResultWrapper<BleScanResult>> statePublisher;

    public Scanner(BluetoothError rxBleClient, DispatcherSource workerThread) {
        super();
        Intrinsics.checkNotNullParameter(rxBleClient, "rxBleClient");
        Intrinsics.checkNotNullParameter(workerThread, "workerThread");
        client = rxBleClient;
        this.workerThread = workerThread;

        scanSubject = new SubjectFactory<>();
        Intrinsics.checkNotNullExpressionValue(scanSubject, "create()");
        // Capacity of one with DROP_OLDEST: a newer result replaces the buffered one instead of
        // queueing.
        ReplaySubject<ResultWrapper<BleScanResult>> buffer = Buffers.create(0, 1, OverflowStrategy.DROP_OLDEST);

        scanOutput = replaySubject = buffer;
        // The state is Idle before any scan starts.
        statePublisher = StateFlows.create(new ResultWrapper.Idle<>());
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
