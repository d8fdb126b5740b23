package dalvik.app.support;

import app.selrovo.m365tools.ScooterInformationActivity;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

@CoroutineDebugInfo(c = "app.selrovo.m365tools.ScooterInformationActivity$initMakePurchaseViewModel$1$1", f = "ScooterInformationActivity.kt", l = 2004, m = "invokeSuspend")
public final class PurchaseCollectCoroutine extends SuspendBlock implements Operation<TaskScope, Continuation2<? super UnitResult>, Object> {
    public final ScooterInformationActivity $activity;
    public int label;

    public PurchaseCollectCoroutine(ScooterInformationActivity $activity, Continuation2<? super PurchaseCollectCoroutine> $completion) {
        super(2, (Continuation2) $completion);
        this.$activity = $activity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                zzvo.OO0000O000O0O00O000O($result);
                // productId is read once, when this block starts. A later change is only picked up
                // when the block is started again.
                FlowSource flow = zzvo.OO00O0O0O0000000000O(ScooterInformationActivity.viewModelOf(this.$activity).stateFlow.value.productId);
                ScooterInformationActivity scooterInformationActivity = this.$activity;
                PurchaseCollector collector = new PurchaseCollector(scooterInformationActivity);
                // label is set before collect suspends, so a resume finishes in case 1 instead of
                // collecting twice.
                this.label = 1;
                if (flow.collect(collector, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                zzvo.OO0000O000O0O00O000O($result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(-8577565702966547485L));
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scopeArg, Object completionArg) {
        TaskScope scope = (TaskScope) scopeArg;
        Continuation2 completion = (Continuation2) completionArg;
        // Builds a new instance for each call, so the state machine always starts at label 0.
        return new PurchaseCollectCoroutine(this.$activity, completion).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Continuation2<UnitResult> create(Object obj, Continuation2<?> completion) {
        return (Continuation2<UnitResult>) (Continuation2) new PurchaseCollectCoroutine(this.$activity, (Continuation2) completion);
    }
}
