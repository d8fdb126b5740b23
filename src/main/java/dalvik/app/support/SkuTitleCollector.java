/*
 * Flow collector that maps each SkuDetails item to its title and passes non-null titles to the
 * downstream collector, skipping null items and null titles. emit is a suspending function written
 * as a state machine. Label 0 maps the item and calls the downstream emit, and label 1 resumes
 * after that call has suspended. EmitContinuation carries the label and the result between the two
 * steps. If the downstream emit finishes without suspending, Unit is returned at once.
 */
package dalvik.app.support;

import com.android.billingclient.api.SkuDetails;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.flow.FlowCollector;

public final class SkuTitleCollector implements FlowCollector {
    public final FlowCollector downstream;

    public SkuTitleCollector(FlowCollector collector) {
        this.downstream = collector;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object value, Continuation completion) {
        EmitContinuation continuation;
        resume:
        {
            // Reuse the continuation when resuming after a suspension.
            if (completion instanceof EmitContinuation) {
                continuation = (EmitContinuation) completion;
                int i = continuation.label;
                // The sign bit marks a continuation coming back through invokeSuspend. It is
                // cleared and the object reused; any other completion is wrapped in a new
                // continuation.
                if ((i & Integer.MIN_VALUE) != 0) {
                    continuation.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new EmitContinuation(this, completion);
        }
        // Null on a first call. After resuming, it holds the downstream emit's outcome, which
        // throwOnFailure rethrows if that outcome was a failure.
        Object result = continuation.result;
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                FlowCollector collector = this.downstream;
                SkuDetails details = (SkuDetails) value;
                String mappedValue;
                if (details == null) {
                    mappedValue = null;
                } else {
                    mappedValue = details.getTitle();
                }
                if (mappedValue != null) {
                    // Set before the downstream call so that, if it suspends, resuming goes to
                    // case 1 instead of mapping the item again.
                    continuation.label = 1;
                    // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too. Any
                    // other return becomes Unit.
                    return collector.emit(mappedValue, continuation) == coroutine_suspended ? coroutine_suspended : Unit.INSTANCE;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 is not a valid state and throws.
                throw new IllegalStateException(StringDecoder.decode(-8577469272360817693L));
        }
        return Unit.INSTANCE;
    }

    @DebugMetadata(c = "app.selrovo.m365tools.billing.BillingDataSource$getSkuTitle$$inlined$mapNotNull$1$2", f = "BillingDataSource.kt", l = {138}, m = "emit")
    public static final class EmitContinuation extends ContinuationImpl {
        int label;
        Object result;
        final SkuTitleCollector owner;

        public EmitContinuation(SkuTitleCollector skuTitleCollector, Continuation continuation2) {
            super(continuation2);
            this.owner = skuTitleCollector;
        }

        @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Sets the sign bit so emit treats this object as a resumption. The value is passed as
            // null because case 1 does not read it.
            this.label |= Integer.MIN_VALUE;
            return this.owner.emit(null, this);
        }
    }
}
