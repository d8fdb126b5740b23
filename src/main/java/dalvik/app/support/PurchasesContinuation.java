/*
 * Coroutine continuation for a suspended getPurchases call on BillingDataSource. When resumed, it
 * saves the result and calls getPurchases again with itself, so the suspended call continues from
 * its saved label.
 */
package dalvik.app.support;

import app.selrovo.m365tools.billing.BillingDataSource;

@SuspendDebugInfo(c = "app.selrovo.m365tools.billing.BillingDataSource", f = "BillingDataSource.kt", l = 365, m = "getPurchases")
public final class PurchasesContinuation extends SuspendContinuation {
    public Object L$0;
    public Object result;
    public int label;
    public final BillingDataSource source;

    public PurchasesContinuation(BillingDataSource billingDataSource, Continuation2<? super PurchasesContinuation> continuation2) {
        super(continuation2);
        this.source = billingDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption while keeping the state number in the lower bits
        // of label.
        this.label |= Integer.MIN_VALUE;
        return BillingDataSource.access$getPurchases(this.source, null, null, this);
    }
}
