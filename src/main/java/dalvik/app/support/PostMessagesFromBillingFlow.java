/*
 * Coroutine body that collects the billing data source's billingFlowMessages through a
 * MessageCollector. label holds the resume point: 0 on first entry starts collection, 1 means
 * resumed after collect suspended. create and invoke each build a fresh instance on the same
 * repository.
 */
package dalvik.app.support;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

@DebugMetadata(c = "app.selrovo.m365tools.billing.BillingRepository$postMessagesFromBillingFlow$1", f = "BillingRepository.kt", l = {237}, m = "invokeSuspend")
public final class PostMessagesFromBillingFlow extends SuspendLambda implements Operation<CoroutineScope, Continuation2<? super Unit>, Object> {
    public int label;
    public final BillingRepository repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        // collect returns this marker when it suspends; returning it hands control back until the
        // continuation calls this method again with label 1.
        CoroutineSuspendState coroutineSuspendState = CoroutineSuspendState.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // A label other than 0 or 1 cannot be a valid resume point, so it throws.
                throw new IllegalStateException(StringDecoder.decode(-8577484029868446749L));
            }
            try {
                zzvo.OO0000O000O0O00O000O(obj);
            } catch (Throwable th) {
                // failures of the collection are ignored
            }
        } else {
            zzvo.OO0000O000O0O00O000O(obj);
            try {
                BillingFlow flow = zzvo.OO00O0O0O0000000000O(this.repository.billingDataSource.billingFlowMessages);
                MessageCollector messageCollector = new MessageCollector();
                // Set before collect so a suspended collection resumes into the label 1 branch
                // instead of starting another collection.
                this.label = 1;
                if (((BillingFlowFlow) flow).upstream.collect(messageCollector, this) == coroutineSuspendState) {
                    return coroutineSuspendState;
                }
            } catch (Throwable th) {
                // failures of the collection are ignored
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Continuation2 continuation2 = (Continuation2) continuation;
        // The scope is not used; a new instance starts at label 0 with the given continuation.
        return new PostMessagesFromBillingFlow(this.repository, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    public PostMessagesFromBillingFlow(BillingRepository billingRepository, Continuation2<? super PostMessagesFromBillingFlow> continuation) {
        // Arity 2 matches the two invoke arguments, scope and continuation.
        super(2, continuation);
        this.repository = billingRepository;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new PostMessagesFromBillingFlow(this.repository, (Continuation2<? super PostMessagesFromBillingFlow>) continuation);
    }
}
