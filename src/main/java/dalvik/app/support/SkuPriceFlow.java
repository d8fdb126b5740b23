package dalvik.app.support;

import com.android.billingclient.api.SkuDetails;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The formatted price of each upstream SkuDetails; null details and null prices are dropped.
 */
public final class SkuPriceFlow implements Flow<String> {
    public final Flow<SkuDetails> upstream;

    public SkuPriceFlow(Flow<SkuDetails> upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector<? super String> collector, Continuation<? super Unit> continuation) {
        // Each emit ends in the downstream emit (or in nothing), so its result, the suspension
        // marker included, is passed straight back.
        FlowCollector<SkuDetails> mapping = (details, emitContinuation) -> {
            String price = details == null ? null : details.getPrice();
            return price == null ? Unit.INSTANCE : collector.emit(price, emitContinuation);
        };
        Object collected = upstream.collect(mapping, continuation);
        return collected == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collected : Unit.INSTANCE;
    }
}
