package dalvik.app.support;

public final class PurchaseResultForwarder implements BillingListener {

    public final EventSink eventSink;

    public PurchaseResultForwarder(EventSink eventSink2) {
        this.eventSink = eventSink2;
    }

    /**
     * Wraps each billing result and its string in a PurchaseResult and emits it. billingResult
     * must not be null.
     */
    public final void onBillingResult(BillingResult billingResult, String str) {
        Preconditions3.checkParameterIsNotNull(billingResult, "billingResult");
        PurchaseResult purchaseResult = new PurchaseResult(billingResult, str);
        this.eventSink.emit(purchaseResult);
    }
}
