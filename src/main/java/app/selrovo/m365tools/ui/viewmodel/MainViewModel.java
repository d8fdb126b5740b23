package app.selrovo.m365tools.ui.viewmodel;

import androidx.lifecycle.LiveData;

import app.selrovo.m365tools.billing.BillingDataSource;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.firebase_auth_api.zzvo;

import dalvik.app.support.MutableLiveData;
import dalvik.app.support.FlowLiveDataConversions;
import dalvik.app.support.CloseableCoroutineScope;
import dalvik.app.support.BaseViewModel;
import dalvik.app.support.CompositeDisposable;
import dalvik.app.support.Preconditions3;
import dalvik.app.support.Disposable2;
import dalvik.app.support.CoroutineContext;
import dalvik.app.support.SupervisorJobImpl;
import dalvik.app.support.MainDispatcherLoader;
import dalvik.app.support.SkuPriceFlow;
import dalvik.app.support.SkuDescriptionFlow;
import dalvik.app.support.SkuTitleFlow;
import dalvik.app.support.BillingRepository;
import dalvik.app.support.CoroutineScope;
import dalvik.app.support.Holder;
import dalvik.app.support.StateCollector;
import dalvik.app.support.OpenHashSet;
import dalvik.app.support.PurchaseItem;
import dalvik.app.support.CoroutineDispatchers;
import dalvik.app.support.ValueFlow;
import dalvik.app.support.BillingFlowFlow;
import dalvik.app.support.BillingFlowResult;
import dalvik.app.support.Scanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds billing and scanner state for the main screen. Everything added to closeables is disposed
 * once, in onCleared.
 */
public final class MainViewModel extends BaseViewModel {

    public final BillingRepository billingSource;
    public final Scanner repository;
    public final CompositeDisposable closeables;
    public MutableLiveData<Holder<Boolean>> booleanEvents;
    public MutableLiveData<Integer> count;
    public final BillingFlowResult<List<String>> names;
    public MutableLiveData<List<PurchaseItem>> purchases;

    public MainViewModel(Scanner repository, BillingRepository billingSource) {
        super();
        this.repository = repository;
        this.billingSource = billingSource;
        this.closeables = new CompositeDisposable();
        // Reuse the scope stored under the view model's job key, or create one on the main dispatcher
        CoroutineScope coroutineScope = (CoroutineScope) this.getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        // A new scope is built only when none is stored under the job key. The value returned by
        // setTagIfAbsent is used rather than the new scope, so whatever scope is stored under the
        // key is the one used.
        if (coroutineScope == null) {
            SupervisorJobImpl job = new SupervisorJobImpl(null);
            CoroutineDispatchers dispatchers = CoroutineDispatchers.INSTANCE;
            CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(job,
                    MainDispatcherLoader.dispatcher.getImmediate());
            Object obj = setTagIfAbsent("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
                    new CloseableCoroutineScope(context));
            coroutineScope = (CoroutineScope) obj;
        }
        // StateCollector is launched in the scope stored under the job key, so its work is tied to
        // that scope.
        zzvo.O000O0000O00OOOO00O0(coroutineScope, null, null, new StateCollector(this, null), 3, null);
        booleanEvents = new MutableLiveData<>();
        count = new MutableLiveData<>();
        names = zzvo.OO00O0O0O0000000000O(billingSource.billingSource.skusFlow);
        // purchases starts with an empty list rather than with no value.
        ArrayList list = new ArrayList<>();
        purchases = new MutableLiveData<>(list);
    }

    /**
     * Returns the replay cache of the purchases flow, so the result holds only values that flow
     * has already emitted.
     */
    public final List<Purchase> queryPurchases() {
        return ((BillingFlowFlow) zzvo.OO00O0O0O0000000000O(this.billingSource.billingSource.purchasesFlow)).flow
                .getReplayCache();
    }

    public final SkuDetailsHolder createSkuDetailsHolder(String str) {
        return new SkuDetailsHolder(str, this.billingSource);
    }

    @Override
    public void onCleared() {
        // The unlocked check skips the lock once disposed. The check inside the lock covers
        // another thread disposing in between.
        CompositeDisposable disposables = this.closeables;
        if (!disposables.disposed) {
            OpenHashSet<Disposable2> resources;
            synchronized (disposables) {
                if (disposables.disposed) {
                    return;
                }
                // Resources are detached under the lock and disposed after it is released, so
                // disposal runs without holding the monitor and happens only once.
                resources = disposables.resources;
                disposables.resources = null;
            }
            disposables.dispose(resources);
        }
    }

    /**
     * Each lookup in skuDetailsFlows is passed to checkNotNull, so the sku must have an entry
     * there. details comes from the description flow.
     */
    public static final class SkuDetailsHolder {
        public final LiveData<String> details;
        public final String sku;

        public SkuDetailsHolder(String sku, BillingRepository billingRepository) {
            this.sku = sku;
            BillingDataSource source = billingRepository.billingSource;
            ValueFlow<SkuDetails> titleDetails = source.skuDetailsFlows.get(sku);
            Preconditions3.checkNotNull(titleDetails);
            FlowLiveDataConversions.asLiveData(new SkuTitleFlow(titleDetails), null, 0L, 3);
            BillingDataSource source1 = billingRepository.billingSource;
            ValueFlow<SkuDetails> priceDetails = source1.skuDetailsFlows.get(sku);
            Preconditions3.checkNotNull(priceDetails);
            FlowLiveDataConversions.asLiveData(new SkuPriceFlow(priceDetails), null, 0L, 3);
            BillingDataSource source2 = billingRepository.billingSource;
            ValueFlow<SkuDetails> descriptionDetails = source2.skuDetailsFlows.get(sku);
            Preconditions3.checkNotNull(descriptionDetails);
            this.details = FlowLiveDataConversions.asLiveData(new SkuDescriptionFlow(descriptionDetails), null, 0L, 3);
        }
    }
}
