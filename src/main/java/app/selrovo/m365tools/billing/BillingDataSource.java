/*
 * Wraps one BillingClient. The constructor creates a state flow per known product and then
 * connects. A successful setup queries product details for both product kinds and loads the owned
 * purchases. A lost connection is retried after a wait that doubles up to fifteen minutes.
 * Purchases reach processPurchases either from Play after a purchase flow, or as a full refresh on
 * setup, on resume of an observing lifecycle or after consumption. processPurchases republishes
 * them on purchasesFlow, announces completed ones on skusFlow and acknowledges those not yet
 * acknowledged.
 */
package app.selrovo.m365tools.billing;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import dalvik.app.support.BillingRefreshTask;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's view of Play Billing: keeps a connection to the billing service (reconnecting with
 * growing delays), the details of the known products and the purchases that Play reports.
 */
public final class BillingDataSource implements BillingClientStateListener, PurchasesUpdatedListener, LifecycleEventObserver {
    public static final Companion companion = new Companion();
    /**
     * Reconnect waits run 1 s, 2 s, 4 s and so on. The eleventh wait and every later one is capped
     * at 900000 ms, until a successful setup resets it to 1 s.
     */
    private static final long RECONNECT_TIMER_START_MILLISECONDS = 1000L;
    private static final long RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15L * 60L * 1000L;

    public final CoroutineScope scope;
    public final BillingClient billingClient;
    /** Details of each known product, null until Play has answered for it. */
    public final Map<String, MutableStateFlow<SkuDetails>> skuDetailsFlows = new HashMap<>();
    /** The products of each purchase newly completed or newly found purchased. */
    public final MutableSharedFlow<List<String>> skusFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    /** The purchases Play reported last; its replay cache holds them. */
    public final MutableSharedFlow<Purchase> purchasesFlow;
    private final List<String> knownInappSkus;
    private final List<String> knownSubscriptionSkus;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS;

    public BillingDataSource(Application application, CoroutineScope scope, String[] knownInappSkus, String[] knownSubscriptionSkus) {
        this.scope = scope;
        this.knownInappSkus = Arrays.asList(knownInappSkus);
        this.knownSubscriptionSkus = Arrays.asList(knownSubscriptionSkus);
        List<String> allSkus = new ArrayList<>(this.knownInappSkus);
        allSkus.addAll(this.knownSubscriptionSkus);
        for (String sku : allSkus) {
            // Every known product gets a flow up front, so lookups by a known product id always
            // find one, starting at null.
            skuDetailsFlows.put(sku, StateFlowKt.MutableStateFlow(null));
        }
        // At most one purchase per known product is current.
        this.purchasesFlow = SharedFlowKt.MutableSharedFlow(Math.max(1, allSkus.size()), 0, BufferOverflow.DROP_OLDEST);
        this.billingClient = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build();
        // Connecting comes last, once every field the callbacks read is set.
        this.billingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Any other response code does nothing here, and no retry is scheduled from this branch.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS;
            querySkuDetails(BillingClient.SkuType.INAPP, knownInappSkus);
            querySkuDetails(BillingClient.SkuType.SUBS, knownSubscriptionSkus);
            refreshPurchases();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Try again later, doubling the wait each time up to its ceiling.
        handler.postDelayed(new BillingRefreshTask(this), reconnectMilliseconds);
        // The wait posted is the one before doubling, so the first retry waits 1 s while the next
        // is set to 2 s.
        reconnectMilliseconds = Math.min(reconnectMilliseconds * 2, RECONNECT_TIMER_MAX_TIME_MILLISECONDS);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed flow, or a null list, is ignored. The list is partial, so earlier
        // purchases stay in the replay cache.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            processPurchases(purchases, false);
        }
    }

    /** Purchases may change while the app is away (in the Play Store, on another device). */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Refreshes only when the client is connected; after a resume while disconnected, the
        // setup callback's own refresh covers it.
        if (event == Lifecycle.Event.ON_RESUME && billingClient.isReady()) {
            refreshPurchases();
        }
    }

    /**
     * Consumes the owned purchases of the product, so it can be bought again; resumes the caller
     * once Play has answered for each. Suspend function: may return COROUTINE_SUSPENDED.
     */
    public Object consumeProduct(String sku, Continuation<? super Unit> completion) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : purchasesFlow.getReplayCache()) {
            // Only PURCHASED entries in the replay cache that include the product are consumed;
            // pending ones are left alone.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getSkus().contains(sku)) {
                owned.add(purchase);
            }
        }
        if (owned.isEmpty()) {
            // With nothing owned, the caller continues at once without suspending.
            return Unit.INSTANCE;
        }
        // The counter starts at the number of consume calls, so the caller resumes once, after the
        // last answer, whatever each answer's result. The refresh then rebuilds the cache from
        // what Play still reports.
        AtomicInteger pending = new AtomicInteger(owned.size());
        for (Purchase purchase : owned) {
            ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            billingClient.consumeAsync(params, (result, token) -> {
                if (pending.decrementAndGet() == 0) {
                    refreshPurchases();
                    completion.resumeWith(Unit.INSTANCE);
                }
            });
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    private void querySkuDetails(String skuType, List<String> skus) {
        // Skipped for an empty list, as when no subscriptions are known.
        if (skus.isEmpty()) {
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(skuType).setSkusList(new ArrayList<>(skus)).build();
        billingClient.querySkuDetailsAsync(params, (result, detailsList) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && detailsList != null) {
                for (SkuDetails details : detailsList) {
                    // Details for an id that is not a known product find no flow and are dropped.
                    MutableStateFlow<SkuDetails> flow = skuDetailsFlows.get(details.getSku());
                    if (flow != null) {
                        flow.setValue(details);
                    }
                }
            }
        });
    }

    /** Asks Play for the purchases the user owns, of both kinds. */
    public void refreshPurchases() {
        // Shared by both callbacks. The subscription query starts only inside the in-app callback,
        // so processPurchases runs once with both kinds together.
        List<Purchase> owned = Collections.synchronizedList(new ArrayList<>());
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (inappResult, inapp) -> {
            if (inappResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                owned.addAll(inapp);
            }
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (subsResult, subs) -> {
                if (subsResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    owned.addAll(subs);
                }
                // A failed query adds nothing, and as a full list this replaces the whole cache,
                // so that kind then counts as not owned.
                processPurchases(owned, true);
            });
        });
    }

    private void processPurchases(List<Purchase> purchases, boolean fullList) {
        if (fullList) {
            // A full list starts from an empty cache so purchases no longer owned disappear. A
            // partial list from onPurchasesUpdated is added on top, and past capacity the oldest
            // entries drop out.
            purchasesFlow.resetReplayCache();
        }
        for (Purchase purchase : purchases) {
            // Every purchase is published, pending ones included; only completed ones go further.
            purchasesFlow.tryEmit(purchase);
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // skusFlow drops its oldest buffered entry rather than failing, so tryEmit here
            // neither blocks nor fails.
            skusFlow.tryEmit(new ArrayList<>(purchase.getSkus()));
            // Purchases already acknowledged are not sent again.
            if (!purchase.isAcknowledged()) {
                // Play refunds a purchase that is not acknowledged within three days.
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build();
                billingClient.acknowledgePurchase(params, result -> {
                });
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
