/*
 * Shows three premium tiers, an optional FAQ web page and purchase and consume buttons, and routes
 * them to billing through a MainViewModel that is created lazily. The constructor only builds the
 * lazy holder; the view model itself comes into being on the first getMainViewModel() call, which
 * onCreate makes once the activity is attached. onCreate hooks the billing data source to this
 * activity's lifecycle, starts a coroutine that initializes purchase state and merges three SKU
 * detail LiveData streams into one mediator, giving each stream its own observer bound to this
 * activity. Button clicks map view ids to SKU keys and launch consume or purchase coroutines on
 * the billing scopes, and purchases stop early on a compromised device.
 */
package app.selrovo.m365tools;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.BulletSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.selrovo.m365tools.billing.BillingDataSource;
import app.selrovo.m365tools.ui.viewmodel.MainViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dalvik.app.support.ActivityDataObserver;
import dalvik.app.support.AppUtils;
import dalvik.app.support.BillingConsumeCoroutine;
import dalvik.app.support.BillingPurchaseCoroutine;
import dalvik.app.support.BillingRepository;
import dalvik.app.support.DismissClickListener;
import dalvik.app.support.InitializePurchaseViewModelCoroutine;
import dalvik.app.support.LazyComponentBase;
import dalvik.app.support.LifecycleOwners;
import dalvik.app.support.NoopStringConsumer;
import dalvik.app.support.PremiumPriceObserver;
import dalvik.app.support.PurchaseButtonObserver;
import dalvik.app.support.StringLookup;
import dalvik.app.support.ViewModelLazy;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class Premium_Showroom_Activity extends LazyComponentBase {

    public FirebaseDatabase database;
    /**
     * Filled in by ButterKnife.bind in onCreate and null before that, which is why each use below
     * goes through checkNotNull first.
     */
    @BindView(R.id.button_purchase_premium_1)
    public TextView button_purchase_premium_1;
    @BindView(R.id.button_purchase_premium_2)
    public TextView button_purchase_premium_2;
    @BindView(R.id.button_purchase_premium_3)
    public TextView button_purchase_premium_3;
    @BindView(R.id.tx_gold)
    public TextView tx_gold;
    @BindView(R.id.tx_normal)
    public TextView tx_normal;
    @BindView(R.id.tx_premium_description)
    public TextView tx_premium_description;
    @BindView(R.id.tx_silver)
    public TextView tx_silver;
    /**
     * getValue() resolves the store and the factory through the two suppliers only on its first
     * call, so creating this holder in the constructor, before the activity has a ViewModelStore,
     * does not touch the store.
     */
    public final Lazy viewModelLazy;

    public Premium_Showroom_Activity() {
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        // The Kotlin class key tells the lazy holder which view model type to fetch from the
        // store, so every call returns the same MainViewModel instance for this activity.
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ViewModelStoreSupplier(this), factoryProvider);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_premium_showroom);
        // Binding has to follow setContentView, because the annotated views only exist in the
        // decor view once the layout is inflated; binding earlier would leave the fields null.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        Toolbar toolbarView = this.findViewById(R.id.toolbar_sub);
        if (toolbarView == null) {
            // A layout without the toolbar fails fast here rather than later inside the action bar
            // setup.
            throw new NullPointerException(StringLookup.lookup(-8577559522508608541L));
        } else {
            Toolbar toolbar = toolbarView;
            // The toolbar must be installed first, otherwise getSupportActionBar returns null and
            // the checkNotNull on the next lines throws.
            this.getDelegate().setSupportActionBar(toolbar);
            ActionBar actionBar = this.getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // This is the first getMainViewModel() call, so the view model is created here; from
            // then on the billing data source receives this activity's lifecycle events.
            this.getLifecycle().addObserver(this.getMainViewModel().billingSource.billingDataSource);
            // The initialization coroutine runs in the scope tied to this activity's lifecycle,
            // not in the billing repository's scope used by the click handlers.
            BuildersKt.launch(LifecycleOwners.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitializePurchaseViewModelCoroutine(this, null));
            StringLookup.lookup(-8577559827451286557L);
            View faqView = this.findViewById(R.id.web_view_faq);
            if (faqView == null) {
                throw new NullPointerException(StringLookup.lookup(-8577560561890694173L));
            } else {
                WebView webView = (WebView) faqView;
                // A remote config flag picks between loading the FAQ page and hiding the view;
                // Firebase returns false for a key with no value, so the page stays hidden until
                // the flag is set.
                if (FirebaseRemoteConfig.getInstance().getBoolean(StringLookup.lookup(-8577560819588731933L))) {
                    // This client returns false for every URL, so links tapped in the FAQ open
                    // inside this WebView instead of another app.
                    webView.setWebViewClient(new UrlLoadingWebViewClient());
                    // Clearing history and cache before loading makes each visit fetch the page
                    // anew instead of showing a cached copy.
                    webView.clearHistory();
                    webView.clearCache(true);
                    WebSettings settings = webView.getSettings();
                    Intrinsics.checkNotNullExpressionValue(settings, StringLookup.lookup(-8577560939847816221L));
                    settings.setJavaScriptEnabled(true);
                    // Overview mode together with a wide viewport scales the page to fit the
                    // view's width.
                    settings.setLoadWithOverviewMode(true);
                    settings.setUseWideViewPort(true);
                    webView.loadUrl(this.getString(R.string.text_faq_url));
                } else {
                    // 8 is View.GONE, so the hidden FAQ takes no space in the layout.
                    webView.setVisibility(8);
                }

                SpannableString bulletText = new SpannableString(StringLookup.lookup(-8577561064401867805L));
                bulletText.setSpan(new BulletSpan(), 0, 0, 0x00000021);
                // Each text view gets its tier or description string from resources; checkNotNull
                // throws if binding found no view with that id.
                TextView normalText = this.tx_normal;
                Intrinsics.checkNotNull(normalText);
                normalText.setText(R.string.text_premium_normal);
                TextView silverText = this.tx_silver;
                Intrinsics.checkNotNull(silverText);
                silverText.setText(R.string.text_premium_silver);
                TextView goldText = this.tx_gold;
                Intrinsics.checkNotNull(goldText);
                goldText.setText(R.string.text_premium_gold);
                TextView descriptionText = this.tx_premium_description;
                Intrinsics.checkNotNull(descriptionText);
                descriptionText.setText(R.string.text_premium_description_new);
                this.database = FirebaseDatabase.getInstance();
                // One holder is created for each of the three SKU keys, and each exposes its SKU
                // details as LiveData.
                MainViewModel.SkuDetailsHolder firstHolder = this.getMainViewModel()
                    .createSkuDetailsHolder(StringLookup.lookup(-8577561163186115613L));
                MainViewModel.SkuDetailsHolder secondHolder = this.getMainViewModel()
                    .createSkuDetailsHolder(StringLookup.lookup(-8577561240495526941L));
                MainViewModel.SkuDetailsHolder thirdHolder = this.getMainViewModel()
                    .createSkuDetailsHolder(StringLookup.lookup(-8577561317804938269L));
                LiveData firstDetails = firstHolder.details;
                LiveData secondDetails = secondHolder.details;
                LiveData thirdDetails = thirdHolder.details;
                // A MediatorLiveData calls its sources' observers only while it has an active
                // observer of its own.
                MediatorLiveData mediator = new MediatorLiveData<>();
                mediator.addSource(firstDetails, new ActivityDataObserver(this, firstDetails));
                mediator.addSource(secondDetails, new PremiumPriceObserver(this, secondDetails));
                mediator.addSource(thirdDetails, new PurchaseButtonObserver(this, thirdDetails));
                // Observing with a consumer that does nothing is what activates the mediator, and
                // tying it to this activity limits delivery to when the activity is started;
                // without this line none of the three observers above would run.
                mediator.observe(this, NoopStringConsumer.INSTANCE);
            }
        }
    }

    @OnClick
    @Optional
    public final void onConsume(Button button) {
        Intrinsics.checkNotNullParameter(button, StringLookup.lookup(-8577561446653957149L));
        String sku;

        // Each consume button id maps to its own SKU key, and any other id falls through to the
        // default key instead of throwing.
        switch (button.getId()) {
            case R.id.button_consume_premium_2: {
                sku = StringLookup.lookup(-8577561708646962205L);
                break;
            }
            case R.id.button_consume_premium_1: {
                sku = StringLookup.lookup(-8577561785956373533L);
                break;
            }
            case R.id.button_consume_premium_3: {
                sku = StringLookup.lookup(-8577561863265784861L);
                break;
            }
            default: {
                sku = StringLookup.lookup(-8577561704351994909L);
            }
        }

        MainViewModel model = this.getMainViewModel();
        Intrinsics.checkNotNullParameter(sku, StringLookup.lookup(-8577588912969815069L));
        BillingRepository repository = model.billingSource;
        Intrinsics.checkNotNullParameter(sku, StringLookup.lookup(-8577484596804129821L));
        // The consume runs on the repository's own scope and is not awaited, so this handler
        // returns at once and any result arrives outside this method.
        BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingConsumeCoroutine(repository, sku, null));
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.viewModelLazy.getValue();
    }

    @OnClick
    @Optional
    public final void onClick(Button button) {
        Intrinsics.checkNotNullParameter(button, StringLookup.lookup(-8577561416589186077L));
        String selectedSku;
        // This mirrors onConsume, but with the purchase button ids and a separate set of SKU keys.
        switch (button.getId()) {
            case R.id.button_purchase_premium_2: {selectedSku = StringLookup.lookup(-8577561944870163485L);
                break;
            }
            case R.id.button_purchase_premium_1: {selectedSku = StringLookup.lookup(-8577562022179574813L);
                break;
            }
            case R.id.button_purchase_premium_3: {selectedSku = StringLookup.lookup(-8577562099488986141L);
                break;
            }
            default: {selectedSku = StringLookup.lookup(-8577561940575196189L);}
        }

        String sku = selectedSku;
        // Purchases are refused on compromised devices
        if (AppUtils.isDeviceCompromised()) {
            FirebaseCrashlytics.getInstance().recordException(new SecurityException(StringLookup.lookup(-8577562176798397469L)));
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(R.string.text_jail_title);
            dialog.setMessage(R.string.text_jail_message);
            dialog.setPositiveButton(R.string.text_install_unsafe, DismissClickListener.instance);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            MainViewModel model = this.getMainViewModel();
            // This value is used only in the null checks and as the account id set on the flow
            // params below.
            String oldSku = StringLookup.lookup(-8577588857135240221L);
            Intrinsics.checkNotNullParameter(this, StringLookup.lookup(-8577588715401319453L));
            Intrinsics.checkNotNullParameter(sku, StringLookup.lookup(-8577588754056025117L));
            Intrinsics.checkNotNullParameter(oldSku, StringLookup.lookup(-8577588771235894301L));
            BillingRepository repository = model.billingSource;
            Intrinsics.checkNotNullParameter(this, StringLookup.lookup(-8577484369170863133L));
            Intrinsics.checkNotNullParameter(sku, StringLookup.lookup(-8577484407825568797L));
            Intrinsics.checkNotNullParameter(oldSku, StringLookup.lookup(-8577484425005437981L));
            // No upgrade SKUs are sent, so the purchase coroutine gets an empty array; the copy at
            // the launch keeps length 0.
            String[] upgradeSkus = new String[0];
            BillingDataSource dataSource = repository.billingDataSource;
            Intrinsics.checkNotNullParameter(sku, StringLookup.lookup(-8577480559534871581L));
            Intrinsics.checkNotNullParameter(oldSku, StringLookup.lookup(-8577480576714740765L));
            Intrinsics.checkNotNullParameter(upgradeSkus, StringLookup.lookup(-8577480662614086685L));
            // Details come from a per-SKU map of state flows; both an unknown key and a flow with
            // no value yet give null.
            MutableStateFlow<SkuDetails> detailsPublisher = dataSource.skuDetailsFlows.get(sku);
            SkuDetails details;
            if (detailsPublisher == null)
                details = null;
            else {
                details = detailsPublisher.getValue();
            }

            // If details are still null, for example when the button is tapped before the store
            // query has filled the flow, only an error with the SKU is logged and no purchase
            // starts.
            if (details != null) {
                BillingFlowParams.Builder paramsBuilder = BillingFlowParams.newBuilder();
                Intrinsics.checkNotNullExpressionValue(paramsBuilder, StringLookup.lookup(-8577480744218465309L));
                paramsBuilder.setObfuscatedAccountId(oldSku);
                paramsBuilder.setSkuDetails(details);
                String[] upgradeSkusCopy = Arrays.copyOf(upgradeSkus, 0);
                // The purchase coroutine gets this activity along with the params, since starting
                // a billing flow needs an Activity, and it runs on the data source's scope.
                BuildersKt.launch(dataSource.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingPurchaseCoroutine(dataSource, upgradeSkusCopy, paramsBuilder, this, null));
            } else
                Log.e(BillingDataSource.class.getSimpleName(), Intrinsics.stringPlus(StringLookup.lookup(-8577480800053040157L), sku));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, StringLookup.lookup(-8577561395114349597L));
        boolean handled;
        // The Up arrow enabled in onCreate arrives here as android.R.id.home and is handled like
        // the back button; every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            handled = true;
        } else
            handled = super.onOptionsItemSelected(item);

        return handled;
    }

    public static final int placeholderCode = 0;

    static {
        StringLookup.lookup(-8577565428088640541L);
        StringLookup.lookup(-8577565445268509725L);
    }
}
