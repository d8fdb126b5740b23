package dalvik.app.support;

public final class SkuDescriptionFlow implements ValueStream<String> {

    public final ValueStream upstream;

    public SkuDescriptionFlow(ValueStream upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(qo0 collector, Continuation2 continuation2) {
        Object collect = this.upstream.collect(new SkuDescriptionCollector(collector), continuation2);

        // A suspended upstream collect is passed straight back so the caller resumes later;
        // otherwise collection has finished.
        if (collect == CoroutineSuspendState.COROUTINE_SUSPENDED) {
            return collect;
        }

        return mh0.OO00000OOOOOOOO0000O;
    }
}
