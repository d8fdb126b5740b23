/*
 * Runs, as a suspendable task, a request to the repository's billing data source to consume one
 * product, and yields Unit once that request finishes. invoke and create each build a fresh
 * instance with the same repository and product id, and invoke then runs its first step at once.
 * The label field records progress: 0 makes the consume call, and 1 resumes after that call has
 * suspended.
 */
package dalvik.app.support;

import app.selrovo.m365tools.billing.BillingDataSource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "app.selrovo.m365tools.billing.BillingRepository$debugConsumePremium$1", f = "BillingRepository.kt", l = {206}, m = "invokeSuspend")
public final class BillingConsumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingRepository $tmp0_rcvr;
    public final String $productId;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        // consumeProduct returns this marker when it suspends; handing it back tells the caller to
        // wait until the task is resumed.
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        // A nonzero label means the task is being resumed, and label 1 is the only one this task
        // ever sets, so any other value is an invalid state.
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(StringDecoder.decode(-8577483823710016541L));
        }
        ResultKt.throwOnFailure(obj);
        BillingDataSource dataSource = this.$tmp0_rcvr.billingDataSource;
        String str = this.$productId;
        // The label is set before the call so that a later resumption enters the label 1 branch
        // instead of consuming the product again.
        this.label = 1;
        if (dataSource.consumeProduct(str, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new BillingConsumeCoroutine(this.$tmp0_rcvr, this.$productId, (Continuation) continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new BillingConsumeCoroutine(this.$tmp0_rcvr, this.$productId, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    public BillingConsumeCoroutine(BillingRepository $tmp0_rcvr, String $productId, Continuation<? super BillingConsumeCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.$tmp0_rcvr = $tmp0_rcvr;
        this.$productId = $productId;
    }
}
