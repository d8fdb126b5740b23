/*
 * Turns a scan configuration and a set of scan criteria into an OperationResult. It pairs a
 * ScanOperation, built from the held adapter, service and timeout holders, with a stream
 * transformer chosen by the configuration's match mode.
 */
package dalvik.app.support;

/**
 * Creates {@link ScanOperation}s paired with a transformer selected from the scan configuration.
 */
public class RxOperationFactory implements OperationFactory {
    public final BluetoothAdapterHolder connection;
    public final ServiceHolder serverState;
    public final TimeoutTransformers transactionFactory;
    public final ValueHolder timeoutSource;

    public RxOperationFactory(BluetoothAdapterHolder connection, ServiceHolder serverState, TimeoutTransformers transactionFactory, ValueHolder timeoutSource) {
        this.connection = connection;
        this.serverState = serverState;
        this.transactionFactory = transactionFactory;
        this.timeoutSource = timeoutSource;
    }

    @Override
    public OperationResult create(ScanConfig scanConfig, ScanCriterion... filterArr) {
        // Only scanConfig.matchMode decides the transformer; the criteria play no part in the
        // choice.
        StreamTransformer<ScanEvent, ScanEvent> transformer = transactionFactory.selectTransformer(scanConfig.matchMode);
        // The varargs criteria are wrapped in a FilterList, so an empty call gives an empty list;
        // the last ScanOperation argument is passed as null.
        return new OperationResult(new ScanOperation(this.connection, this.serverState, this.timeoutSource, scanConfig, new FilterList(filterArr), null), transformer);
    }
}
