package dalvik.app.support;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.firebase_auth_api.zzvo;

public final class SkuDescriptionCollector implements qo0 {

    public final qo0 downstream;

    public SkuDescriptionCollector(qo0 downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object OO00000OOOOOOOO0000O(Object value, Continuation2 continuation) {

        @CoroutineDebugInfo(c = "app.selrovo.m365tools.billing.BillingDataSource$getSkuDescription$$inlined$mapNotNull$1$2", f = "BillingDataSource.kt", l = {138}, m = "emit")
        final class EmitContinuation extends SuspendFrame {

            public int label;

            public Object result;

            public EmitContinuation(Continuation2 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // The sign bit marks a resumed frame, so the re-entry below reuses this frame
                // instead of wrapping it again.
                this.label |= Integer.MIN_VALUE;
                return SkuDescriptionCollector.this.OO00000OOOOOOOO0000O(null, this);
            }
        }

        EmitContinuation frame;
        label:
        {
            if (continuation instanceof EmitContinuation) {
                frame = (EmitContinuation) continuation;
                int i = frame.label;
                // Only a frame flagged by invokeSuspend is reused; clearing the flag leaves label
                // holding the real state.
                if ((i & Integer.MIN_VALUE) != 0) {
                    frame.label = i - Integer.MIN_VALUE;
                    break label;
                }
            }

            frame = new EmitContinuation(continuation);
        }

        Object result = frame.result;
        Object coroutineSuspenderState = CoroutineSuspendState.COROUTINE_SUSPENDED;
        int state = frame.label;

        // State 1 means resumed after the downstream emit suspended, so only the return remains;
        // any other state is invalid.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(-8577468860043957277L));
            }

            zzvo.OO0000O000O0O00O000O(result);
            return mh0.OO00000OOOOOOOO0000O;
        }

        zzvo.OO0000O000O0O00O000O(result);

        qo0 collector = this.downstream;
        SkuDetails skuDetails = (SkuDetails) value;
        String description = null;
        // A null SkuDetails or null description emits nothing and the value is dropped.
        if (skuDetails != null) {
            description = skuDetails.OOOOOOO0OOOOO0O00OO0.optString("description");
        }

        if (description != null) {
            // label is set before emitting so that a suspension resumes into state 1.
            frame.label = 1;
            if (collector.OO00000OOOOOOOO0000O(description, frame) == coroutineSuspenderState) {
                return coroutineSuspenderState;
            }
        }

        return mh0.OO00000OOOOOOOO0000O;
    }
}
