/*
 * Flow collector that, for each emitted Purchase, asks the ScooterInformationActivity to hide ads
 * if a purchase is present, and then returns Unit.
 */
package dalvik.app.support;

import app.selrovo.m365tools.ScooterInformationActivity;

import com.android.billingclient.api.Purchase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PurchaseCollector implements FlowCollector {
    public final ScooterInformationActivity $activity;

    public PurchaseCollector(ScooterInformationActivity $activity) {
        this.$activity = $activity;
    }

    @Override
    public Object emit(Object $result, Continuation completion) {
        // The cast throws ClassCastException if the flow emits anything other than a Purchase; a
        // null value passes the cast.
        Purchase purchase = (Purchase) $result;
        this.$activity.hideAdsIfPurchased();
        return Unit.INSTANCE;
    }
}
