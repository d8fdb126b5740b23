/*
 * Holds the suspended state of BillingDataSource.querySkuDetailsAsync so the call can be resumed.
 * invokeSuspend stores the resumed value and calls back into that function, passing this object as
 * its continuation.
 */
package dalvik.app.support;

import app.selrovo.m365tools.billing.BillingDataSource;

/**
 * Continuation of the suspending querySkuDetailsAsync call in {@link BillingDataSource}.
 */
@DebugMetadata(
        c = "app.selrovo.m365tools.billing.BillingDataSource",
        f = "BillingDataSource.kt",
        l = {318, 324},
        m = "querySkuDetailsAsync"
)
public final class BillingSkuDetailsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object secondResult;
    public final BillingDataSource source;

    public BillingSkuDetailsContinuation(BillingDataSource billingDataSource, Continuation<? super BillingSkuDetailsContinuation> reference) {
        super((Continuation) reference);
        this.source = billingDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, while the lower bits keep the step
        // number already stored in label.
        this.label |= Integer.MIN_VALUE;
        return BillingDataSource.querySkuDetailsAsync(this.source, this);
    }
}
