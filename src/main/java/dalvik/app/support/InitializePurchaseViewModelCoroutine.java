/*
 * Coroutine body that ties purchase collection to the premium activity's lifecycle. It passes the
 * activity's lifecycle, the RESUMED state and a new PurchaseCollectCoroutine to repeatOnLifecycle.
 * invoke builds a fresh instance for the given continuation and runs invokeSuspend on it at once.
 * create builds the same instance without running it. label is the resume point of this state
 * machine: 0 starts the call, and 1 means repeatOnLifecycle has finished.
 */
package dalvik.app.support;

import app.selrovo.m365tools.Premium_Showroom_Activity;

import androidx.lifecycle.Lifecycle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "app.selrovo.m365tools.Premium_Showroom_Activity$initializePurchaseViewModel$1", f = "Premium_Showroom_Activity.kt", l = 126, m = "invokeSuspend")
public final class InitializePurchaseViewModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Premium_Showroom_Activity activity;

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InitializePurchaseViewModelCoroutine(activity, (Continuation) continuation);
    }

    public InitializePurchaseViewModelCoroutine(Premium_Showroom_Activity premium_Showroom_Activity, Continuation<? super InitializePurchaseViewModelCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = premium_Showroom_Activity;
    }

    @Override
    public Object invoke(Object object, Object continuationObject) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        Continuation continuation = (Continuation) continuationObject;
        return new InitializePurchaseViewModelCoroutine(activity, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                Lifecycle lifecycle = this.activity.getLifecycle();
                Lifecycle.State state = Lifecycle.State.RESUMED;
                PurchaseCollectCoroutine collectCoroutine = new PurchaseCollectCoroutine(this.activity, null);
                // label is set before the call, so a suspended call resumes into the case 1 branch
                // instead of starting again.
                this.label = 1;
                // If the call suspends, the marker is returned to the caller, which waits.
                // Otherwise control falls through to return Unit.
                if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, collectCoroutine, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failed result is rethrown here. A successful one simply ends the
                // body.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other label is a state this body never sets, so reaching it is treated as
                // illegal.
                throw new IllegalStateException(StringLookup.decode(-8577559213270963229L));
        }
        return Unit.INSTANCE;
    }
}
