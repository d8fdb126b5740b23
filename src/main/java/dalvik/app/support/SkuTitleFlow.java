/*
 * Flow of SKU titles built on an upstream flow. Collecting it collects the upstream through a
 * SkuTitleCollector, which hands each non-null title to the given collector.
 */
package dalvik.app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SkuTitleFlow implements Flow<String> {
    public final Flow upstream;

    public SkuTitleFlow(Flow po) {
        this.upstream = po;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.upstream.collect(new SkuTitleCollector(collector), continuation);
        // Suspension is passed through so the caller suspends. A completed collection is reported
        // as Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
