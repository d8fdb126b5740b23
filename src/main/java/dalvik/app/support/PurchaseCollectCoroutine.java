/*
 * Each instance works for exactly one of two activities. One constructor fills activity and leaves
 * $activity null, the other does the reverse, and create, invoke and invokeSuspend all branch on
 * whether $activity is null. create and invoke copy the instance with the same activity and a new
 * continuation, and invoke also starts invokeSuspend right away. In the starting state the body
 * subscribes a collector to a flow of that activity and suspends inside collect. label is set to 1
 * first, so a resume lands in the finishing branch.
 */
package dalvik.app.support;

import app.selrovo.m365tools.Premium_Showroom_Activity;
import app.selrovo.m365tools.ScooterInformationActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Block run by repeatOnLifecycle. A new instance runs for each RESUMED period. On the premium
 * screen it collects the bought products; on ScooterInformationActivity
 * (initMakePurchaseViewModel, ScooterInformationActivity.kt line 2004) it collects the purchases.
 */
@DebugMetadata(c = "app.selrovo.m365tools.Premium_Showroom_Activity$initializePurchaseViewModel$1$1", f = "Premium_Showroom_Activity.kt", l = 603, m = "invokeSuspend")
public final class PurchaseCollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Premium_Showroom_Activity activity;
    public final ScooterInformationActivity $activity;

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        // A null $activity marks a premium-screen instance, so the copy must use the matching
        // constructor to keep that split.
        if (this.$activity != null) {
            return (Continuation<Unit>) (Continuation) new PurchaseCollectCoroutine(this.$activity, (Continuation) continuation);
        }
        return (Continuation<Unit>) (Continuation) new PurchaseCollectCoroutine(activity, (Continuation) continuation);
    }

    public PurchaseCollectCoroutine(Premium_Showroom_Activity premium_Showroom_Activity, Continuation<? super PurchaseCollectCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = premium_Showroom_Activity;
        this.$activity = null;
    }

    public PurchaseCollectCoroutine(ScooterInformationActivity $activity, Continuation<? super PurchaseCollectCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.activity = null;
        this.$activity = $activity;
    }

    @Override
    public Object invoke(Object object, Object continuationObject) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation continuation = (Continuation) continuationObject;
        if (this.$activity != null) {
            return new PurchaseCollectCoroutine(this.$activity, continuation).invokeSuspend(Unit.INSTANCE);
        }
        return new PurchaseCollectCoroutine(activity, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // A non-null $activity selects the scooter-screen branch, which uses
                // PurchaseCollector. Otherwise the premium branch runs with PurchaseListCollector.
                if (this.$activity != null) {
                    // The flow is read once, when this block starts. A later change is only picked
                    // up when the block is started again.
                    Flow purchases = FlowKt.asSharedFlow(ScooterInformationActivity.viewModelOf(this.$activity).billingSource.billingDataSource.purchasesFlow);
                    PurchaseCollector purchaseCollector = new PurchaseCollector(this.$activity);
                    this.label = 1;
                    // Collect on a shared flow never ends normally, so this call finishes only
                    // through cancellation or failure. While it suspends, the marker goes back up
                    // to the caller.
                    if (purchases.collect(purchaseCollector, this) == suspended) {
                        return suspended;
                    }
                    break;
                }
                Premium_Showroom_Activity premium_Showroom_Activity = this.activity;
                int flag = Premium_Showroom_Activity.placeholderCode;
                // names is taken from the premium activity's main view model each time this body
                // starts.
                Flow flow = premium_Showroom_Activity.getMainViewModel().names;
                PurchaseListCollector collector = new PurchaseListCollector(this.activity);
                // As in the other branch, label becomes 1 before collect, so a resumed call only
                // checks the result and returns Unit.
                this.label = 1;
                if (flow.collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // The error message source depends on which activity this instance holds.
                throw new IllegalStateException(this.$activity != null ? StringDecoder.decode(-8577565702966547485L) : StringLookup.decode(-8577558964162860061L));
        }
        return Unit.INSTANCE;
    }
}
