package dalvik.app.support;

import app.selrovo.m365tools.ScooterInformationActivity;

import com.android.billingclient.api.Purchase;

public final class PurchaseCollector implements FlowReceiver {
    public final ScooterInformationActivity $activity;

    public PurchaseCollector(ScooterInformationActivity $activity) {
        this.$activity = $activity;
    }

    @Override
    public Object emit(Object $result, Continuation2 completion) {
        Purchase purchase = (Purchase) $result;
        this.$activity.hideAdsIfPurchased();
        return UnitResult.INSTANCE;
    }
}
