package dalvik.app.support;

/**
 * Routes every upstream item through SkuTitleCollector before it reaches the given collector.
 */
public final class SkuTitleFlow implements Flow<String> {
    public final Flow upstream;

    public SkuTitleFlow(Flow po) {
        this.upstream = po;
    }

    @Override // dalvik.app.support.Flow
    public Object collect(FlowCollector collector, Continuation2 continuation) {
        Object collect = this.upstream.collect(new SkuTitleCollector(collector), continuation);
        // The suspension marker must be passed back unchanged so the caller can resume later. Any
        // other result means collection finished.
        if (collect == CoroutineSuspendState.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
