/*
 * Wraps a device scanner and a billing repository for the main screen and exposes their state to
 * the UI. The constructor gets the view model's coroutine scope and launches a StateCollector in
 * it. It then sets up the LiveData holders for events, a count and purchases, plus a read-only
 * view of the sku list flow. queryPurchases reads a one-off snapshot of the purchases flow. Each
 * SkuDetailsHolder turns one sku's details flow into LiveData. onCleared releases the disposables
 * and any running scan.
 */
package app.selrovo.m365tools.ui.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.selrovo.m365tools.billing.BillingDataSource;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import dalvik.app.support.FlowLiveDataConversions;
import dalvik.app.support.CloseableCoroutineScope;
import dalvik.app.support.BaseViewModel;
import dalvik.app.support.SkuPriceFlow;
import dalvik.app.support.SkuDescriptionFlow;
import dalvik.app.support.SkuTitleFlow;
import dalvik.app.support.BillingRepository;
import dalvik.app.support.Holder;
import dalvik.app.support.StateCollector;
import dalvik.app.support.Scanner;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Clearing the view model disposes its closeables and the scanner's scan, so neither outlives the
 * screen.
 */
public final class MainViewModel extends BaseViewModel {

    public final BillingRepository billingSource;
    public final Scanner repository;
    /**
     * Disposables tied to the view model's lifetime.
     */
    public final CompositeDisposable closeables;
    public MutableLiveData<Holder<Boolean>> booleanEvents;
    public MutableLiveData<Integer> count;
    public final SharedFlow<List<String>> names;
    public MutableLiveData<List<Purchase>> purchases;

    public MainViewModel(Scanner repository, BillingRepository billingSource) {
        super();
        this.repository = repository;
        this.billingSource = billingSource;
        this.closeables = new CompositeDisposable();
        // Reuse the scope stored under the view model's job key, or create one on the main dispatcher
        CoroutineScope coroutineScope = (CoroutineScope) this.getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        if (coroutineScope == null) {
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            // The supervisor job keeps one failed child coroutine from cancelling its siblings,
            // and the immediate main dispatcher runs work at once when already on the main thread.
            CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(job,
                    MainDispatcherLoader.dispatcher.getImmediate());
            // The scope cast below is whatever object setTagIfAbsent hands back for the key.
            Object obj = setTagIfAbsent("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY",
                    new CloseableCoroutineScope(context));
            coroutineScope = (CoroutineScope) obj;
        }
        // StateCollector gets this view model and starts at once in the scope, so it is cancelled
        // with the scope.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateCollector(this, null));
        booleanEvents = new MutableLiveData<>();
        count = new MutableLiveData<>();
        // A read-only shared view, so screens can collect the sku list but not emit into it.
        names = FlowKt.asSharedFlow(billingSource.billingDataSource.skusFlow);
        ArrayList list = new ArrayList<>();
        // Starts with an empty list, so observers see an empty list rather than null before any
        // update.
        purchases = new MutableLiveData<>(list);
    }

    public final List<Purchase> queryPurchases() {
        // Returns a snapshot of the values the flow would replay to a new collector, not a live
        // stream, and an empty list if it keeps no replay.
        return FlowKt.asSharedFlow(this.billingSource.billingDataSource.purchasesFlow).getReplayCache();
    }

    public final SkuDetailsHolder createSkuDetailsHolder(String str) {
        // Each call builds a new holder, and the sku's details flow must already exist in the
        // billing source.
        return new SkuDetailsHolder(str, this.billingSource);
    }

    @Override
    public void onCleared() {
        // Closes the view model's coroutine scope.
        super.onCleared();
        // Disposes each resource once; a second call does nothing.
        this.closeables.dispose();
        // A scan still running stops with the launcher.
        this.repository.disposeScan();
    }

    /**
     * LiveData for one sku, built from that sku's entry in the billing source's details flows.
     */
    public static final class SkuDetailsHolder {
        public final LiveData<String> details;
        public final String sku;

        public SkuDetailsHolder(String sku, BillingRepository billingRepository) {
            this.sku = sku;
            BillingDataSource source = billingRepository.billingDataSource;
            MutableStateFlow<SkuDetails> titleDetails = source.skuDetailsFlows.get(sku);
            // Throws NullPointerException when the sku has no entry in skuDetailsFlows.
            Intrinsics.checkNotNull(titleDetails);
            FlowLiveDataConversions.asLiveData(new SkuTitleFlow(titleDetails), null, 0L, 3);
            BillingDataSource source1 = billingRepository.billingDataSource;
            MutableStateFlow<SkuDetails> priceDetails = source1.skuDetailsFlows.get(sku);
            Intrinsics.checkNotNull(priceDetails);
            FlowLiveDataConversions.asLiveData(new SkuPriceFlow(priceDetails), null, 0L, 3);
            BillingDataSource source2 = billingRepository.billingDataSource;
            MutableStateFlow<SkuDetails> descriptionDetails = source2.skuDetailsFlows.get(sku);
            Intrinsics.checkNotNull(descriptionDetails);
            // Only this description LiveData is kept, and asLiveData collects the flow only while
            // the LiveData has active observers.
            this.details = FlowLiveDataConversions.asLiveData(new SkuDescriptionFlow(descriptionDetails), null, 0L, 3);
        }
    }
}
