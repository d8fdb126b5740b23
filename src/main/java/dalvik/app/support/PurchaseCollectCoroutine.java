package dalvik.app.support;

import app.selrovo.m365tools.Premium_Showroom_Activity;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

/**
 * Block run by repeatOnLifecycle. A new instance runs for each RESUMED period.
 */
@DebugMetadata(c = "app.selrovo.m365tools.Premium_Showroom_Activity$initializePurchaseViewModel$1$1", f = "Premium_Showroom_Activity.kt", l = 603, m = "invokeSuspend")
public final class PurchaseCollectCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final Premium_Showroom_Activity activity;

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PurchaseCollectCoroutine(activity, (Continuation) continuation);
    }

    public PurchaseCollectCoroutine(Premium_Showroom_Activity premium_Showroom_Activity, Continuation<? super PurchaseCollectCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = premium_Showroom_Activity;
    }

    @Override
    public Object invoke(Object object, Object continuationObject) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation continuation = (Continuation) continuationObject;
        return new PurchaseCollectCoroutine(activity, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendState suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                zzvo.OO0000O000O0O00O000O(obj);
                Premium_Showroom_Activity premium_Showroom_Activity = this.activity;
                int flag = Premium_Showroom_Activity.purchaseFlag;
                // collect suspends until the flow completes or this coroutine is cancelled, which
                // happens when the lifecycle leaves RESUMED.
                Flow flow = premium_Showroom_Activity.getPurchaseViewModel().stateFlow;
                PurchaseListCollector collector = new PurchaseListCollector(this.activity);
                // label is set before suspending so that a resume lands in case 1.
                this.label = 1;
                if (flow.collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            // Resumed after collection ends, with nothing left to do.
            case 1:
                zzvo.OO0000O000O0O00O000O(obj);
                break;
            default:
                throw new IllegalStateException(StringLookup.decode(-8577558964162860061L));
        }
        return Unit.INSTANCE;
    }
}
