/*
 * Turns each billing callback into a PurchaseResult that pairs the billing result with its string,
 * and emits it on the event sink. The billing result must be non-null; the string may be null.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResultForwarder implements BillingListener {

    public final EventSink eventSink;

    public PurchaseResultForwarder(EventSink eventSink2) {
        this.eventSink = eventSink2;
    }

    public final void onBillingResult(BillingResult billingResult, String str) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        PurchaseResult purchaseResult = new PurchaseResult(billingResult, str);
        this.eventSink.emit(purchaseResult);
    }
}
