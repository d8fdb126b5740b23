/*
 * Flow of SKU descriptions built on an upstream flow of SkuDetails values.
 */
package dalvik.app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SkuDescriptionFlow implements Flow<String> {

    public final Flow upstream;

    public SkuDescriptionFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation2) {
        // Each downstream collector is wrapped so upstream values are mapped to descriptions
        // before reaching it.
        Object collect = this.upstream.collect(new SkuDescriptionCollector(collector), continuation2);

        // The suspension marker must be returned as is so the caller suspends; any completed
        // result becomes Unit.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }

        return Unit.INSTANCE;
    }
}
