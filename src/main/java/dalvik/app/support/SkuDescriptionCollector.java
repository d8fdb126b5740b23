/*
 * Coroutine state machine for one emit step: it maps a SkuDetails value to its description and
 * forwards non-null descriptions downstream. The nested frame records the step reached, so a
 * suspended downstream emit resumes into this same method.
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

public final class SkuDescriptionCollector implements FlowCollector {

    public final FlowCollector downstream;

    public SkuDescriptionCollector(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {

        @DebugMetadata(c = "app.selrovo.m365tools.billing.BillingDataSource$getSkuDescription$$inlined$mapNotNull$1$2", f = "BillingDataSource.kt", l = {138}, m = "emit")
        final class EmitContinuation extends ContinuationImpl {

            public int label;

            public Object result;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // Setting the top bit marks the frame as resuming; with label 1 this gives
                // 0x80000001, which emit turns back into 1.
                this.label |= Integer.MIN_VALUE;
                // Passing null is harmless because the resumed state never reads the value.
                return SkuDescriptionCollector.this.emit(null, this);
            }
        }

        EmitContinuation frame;
        label:
        {
            // An existing frame is reused only when its top bit is set, and that bit is removed so
            // label again holds the step number; otherwise a new frame wraps the caller's
            // continuation.
            if (continuation instanceof EmitContinuation) {
                frame = (EmitContinuation) continuation;
                int i = frame.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    frame.label = i - Integer.MIN_VALUE;
                    break label;
                }
            }

            frame = new EmitContinuation(continuation);
        }

        Object result = frame.result;
        Object coroutineSuspenderState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = frame.label;

        // State 1 means the downstream emit already completed after a suspension; any other
        // nonzero state is unreachable and throws.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8577468860043957277L));
            }

            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }

        ResultKt.throwOnFailure(result);

        FlowCollector collector = this.downstream;
        SkuDetails skuDetails = (SkuDetails) value;
        String description = null;
        // A null SkuDetails or a null description yields nothing downstream, so this acts as a
        // not-null mapping.
        if (skuDetails != null) {
            description = skuDetails.getDescription();
        }

        if (description != null) {
            // The label must be set before the downstream call, so a resumption after suspension
            // lands in state 1 instead of mapping again.
            frame.label = 1;
            // If the downstream collector suspends, the marker is passed up so the caller suspends
            // too.
            if (collector.emit(description, frame) == coroutineSuspenderState) {
                return coroutineSuspenderState;
            }
        }

        return Unit.INSTANCE;
    }
}
