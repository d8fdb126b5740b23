/*
 * Suspend block for ScooterInformationActivity that passes the activity's purchaseFlow, the
 * RESUMED state and a new PurchaseCollectCoroutine to LifecycleHelper.repeatOnLifecycle.
 * invokeSuspend is a two-state machine keyed by label: state 0 issues that call, and state 1 is
 * entered when the suspended call resumes. invoke and create each build a fresh instance, so label
 * starts at 0 for every start.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import app.selrovo.m365tools.ScooterInformationActivity;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

@CoroutineDebugInfo(c = "app.selrovo.m365tools.ScooterInformationActivity$initMakePurchaseViewModel$1", f = "ScooterInformationActivity.kt", l = 280, m = "invokeSuspend")
public final class MakePurchaseCoroutine extends SuspendBlock implements Operation<TaskScope, Continuation2<? super UnitResult>, Object> {
    public final ScooterInformationActivity $activity;
    /**
     * The resume point: 0 before the first step, and 1 once the repeat call has been issued.
     */
    public int label;

    public MakePurchaseCoroutine(ScooterInformationActivity $activity, Continuation2<? super MakePurchaseCoroutine> $completion) {
        super(2, (Continuation2) $completion);
        this.$activity = $activity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // This is the sentinel for the check below: when a callee returns it, that callee has
        // suspended, and this method must return it unchanged so that its caller suspends too.
        Object coroutine_suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                zzvo.OO0000O000O0O00O000O($result);
                PurchaseFlow purchaseFlow = this.$activity.purchaseFlow;
                Intrinsics.checkNotNullExpressionValue(purchaseFlow, StringDecoder.decode(-8577565909124977693L));
                LifecycleTracker.State state = LifecycleTracker.State.RESUMED;
                PurchaseCollectCoroutine collectBlock = new PurchaseCollectCoroutine(this.$activity, null);
                // label is set before the call so that, if the call suspends, the later resumption
                // enters case 1 rather than starting the collection again.
                this.label = 1;
                if (LifecycleHelper.repeatOnLifecycle(purchaseFlow, state, collectBlock, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            // This is the resumption after the repeat call completes; execution then falls through
            // to return UnitResult.
            case 1:
                zzvo.OO0000O000O0O00O000O($result);
                break;
            default:
                // Any label other than 0 or 1 means the block was resumed after it had already
                // finished, so it throws.
                throw new IllegalStateException(StringDecoder.decode(-8577565952074650653L));
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scopeArg, Object completionArg) {
        TaskScope scope = (TaskScope) scopeArg;
        Continuation2 completion = (Continuation2) completionArg;
        // Builds a fresh instance bound to the given completion and runs its first step at once,
        // with UnitResult as the initial result.
        return new MakePurchaseCoroutine(this.$activity, completion).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Continuation2<UnitResult> create(Object obj, Continuation2<?> completion) {
        // Returns an unstarted instance for the given completion, with label at 0.
        return (Continuation2<UnitResult>) (Continuation2) new MakePurchaseCoroutine(this.$activity, (Continuation2) completion);
    }
}
