/*
 * Runs as a Kotlin suspend lambda whose single step scans the purchases replayed by the data
 * source's purchase flow for ones in PURCHASED state that share any SKU with the upgrade list.
 * With exactly one match, that purchase's token is set as the old purchase, so Play treats the
 * flow as a subscription change. With more than one, an error is logged and the flow launches as a
 * plain purchase. create and invoke each build a fresh copy from the same captured fields before
 * it runs.
 */
package dalvik.app.support;

import android.app.Activity;
import android.util.Log;

import app.selrovo.m365tools.billing.BillingDataSource;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launches Play's purchase flow for the prepared parameters. When the user holds exactly one
 * purchase of the given upgrade SKUs, the flow replaces that purchase.
 */
public final class BillingPurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingDataSource dataSource;
    public final String[] upgradeSkus;
    public final BillingFlowParams.Builder paramsBuilder;
    public final Activity activity;
    /**
     * State-machine label; only 0 is accepted, because the body has no suspension point and so
     * never resumes at a later step.
     */
    public int label;

    public BillingPurchaseCoroutine(BillingDataSource dataSource, String[] upgradeSkus, BillingFlowParams.Builder paramsBuilder,
            Activity activity, Continuation<? super BillingPurchaseCoroutine> completion) {
        super(2, (Continuation) completion);
        this.dataSource = dataSource;
        this.upgradeSkus = upgradeSkus;
        this.paramsBuilder = paramsBuilder;
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        List<String> upgrades = Arrays.asList(this.upgradeSkus);
        List<Purchase> held = new ArrayList<>();
        // Only what the flow currently retains in its replay cache is checked; purchases it has
        // not yet emitted are not counted.
        for (Purchase purchase : this.dataSource.purchasesFlow.getReplayCache()) {
            // disjoint is false when at least one SKU is shared; for example, SKUs [a, b] against
            // upgrades [b] count as held.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !java.util.Collections.disjoint(purchase.getSkus(), upgrades)) {
                held.add(purchase);
            }
        }
        if (held.size() == 1) {
            this.paramsBuilder.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldSkuPurchaseToken(held.get(0).getPurchaseToken()).build());
        } else if (held.size() > 1) {
            Log.e("BillingDataSource", held.size() + " subscriptions subscribed to. Upgrade not possible.");
        }
        // The caller's builder is changed in place, so the old-token parameters stay set on it
        // afterwards.
        this.dataSource.billingClient.launchBillingFlow(this.activity, this.paramsBuilder.build());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BillingPurchaseCoroutine(this.dataSource, this.upgradeSkus, this.paramsBuilder, this.activity, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new BillingPurchaseCoroutine(this.dataSource, this.upgradeSkus, this.paramsBuilder, this.activity, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }
}
