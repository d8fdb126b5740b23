package app.selrovo.m365tools;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.selrovo.m365tools.ui.viewmodel.MainViewModel;

import butterknife.ButterKnife;

import com.google.ads.consent.ConsentForm;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.polidea.rxandroidble2.RxBleConnection;

import dalvik.app.support.ColorItem;
import dalvik.app.support.Device;
import dalvik.app.support.Flags;
import dalvik.app.support.GeneratedComponentHolder;
import dalvik.app.support.KeyValueStore;
import dalvik.app.support.LifecycleOwners;
import dalvik.app.support.PurchaseCollectCoroutine;
import dalvik.app.support.ScooterInfoClickListener;
import dalvik.app.support.ScooterInfoResetTask;
import dalvik.app.support.ScooterManager;
import dalvik.app.support.ScooterStartClickListener;
import dalvik.app.support.ScooterUtilsKt;
import dalvik.app.support.StoreLinkClickListener;
import dalvik.app.support.StringDecoder;
import dalvik.app.support.TabsPagerAdapter;
import dalvik.app.support.TrialExpiryDismissListener;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The scooter screens: a toolbar with tabs over a view pager, the connection status line and the
 * connect button, which starts or stops ScooterService for the scooter named in the launch extras
 * (as put by ScooterService's notification intent).
 */
public class ScooterInformationActivity extends GeneratedComponentHolder {
    public static final Companion Companion = new Companion();
    /** The same companion under the name some callers use. */
    public static final Companion companion = Companion;

    public static boolean adsRemoved;
    public static boolean isPremium;
    public static boolean premiumOverride;
    public static boolean premiumFeaturesEnabled;
    public static boolean positionCode;
    /** The colour themes offered by the theme picker, indexed by theme style. */
    public static final List<ColorItem> menuItems = ScooterUtilsKt.getColorItems();

    // Bound by ScooterInformationActivity_ViewBinding.
    public ViewPager mViewPager;
    public FloatingActionButton fab;
    public FloatingActionButton fab_record_trip;
    public View dummy_record_trip;
    public TabLayout tabLayout;
    public AppBarLayout appbar;
    public TextView text_Connection_Status;
    public Button button_connect_disconnect;
    /** The pages, one per tab. */
    public TabsPagerAdapter pagerAdapter;

    public boolean isOnTripPage;
    public int currentPage;
    public boolean backPressedOnce;
    public ConsentForm consentForm;
    public BaseAdView adView;

    /** The scooter to connect to, from the launch extras; null when launched without them. */
    public String scooterName;
    public String scooterAddress;
    /** Whether the service runs for this scooter (so the next press stops it): the link a new screen finds, then the posted states. */
    public boolean serviceStarted;
    /** The settings' padlock switch for this scooter (the switch recreates this screen). */
    public boolean padlockEnabled;
    private MainViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * The activity's view model, made on first use through the Hilt view-model factory.
     */
    public static MainViewModel viewModelOf(ScooterInformationActivity activity) {
        return activity.getViewModel();
    }

    public MainViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(new ViewModelStoreSupplier(this).invoke(),
                    new DefaultFactoryProvider(this).invoke()).get(MainViewModel.class);
        }
        return viewModel;
    }

    public AppCompatDelegate getThemeDelegate() {
        return getDelegate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(ScooterUtilsKt.getTitleResId(App.themeStyle));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scooter_information);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        readScooterExtras(getIntent());
        pagerAdapter = new TabsPagerAdapter(this, getSupportFragmentManager(), tabLayout);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        fab_record_trip.setOnClickListener(new ScooterStartClickListener(this));
        if (KeyValueStore.get(Flags.lockScreenRotationKey(App.primaryText), Boolean.FALSE)) {
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        }
        padlockEnabled = KeyValueStore.get(Flags.padlockEnabledKey(App.primaryText),
                !KeyValueStore.get(Flags.padlockDisabledKey(App.primaryText), Boolean.TRUE));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateFabForPage(position);
            }

            /** A scroll through the trips page lets it take the button: the page it settles on takes it back. */
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    updateFabForPage(mViewPager.getCurrentItem());
                }
            }
        });
        updateFabForPage(mViewPager.getCurrentItem());
        serviceStarted = ScooterManager.isConnected();
        updateStatus();
        initMakePurchaseViewModel();
        showStoreLinkDialogIfDue();
    }

    /** The store-link dialog, once the time that its remind-later button stored has passed (or none is stored). */
    private void showStoreLinkDialogIfDue() {
        if (System.currentTimeMillis() >= KeyValueStore.get(Flags.getPreferenceKey(), 0L)) {
            new androidx.appcompat.app.AlertDialog.Builder(this).setTitle(R.string.store_link_title)
                    .setMessage(R.string.store_link_message)
                    .setPositiveButton(R.string.store_link_open, new StoreLinkClickListener(this))
                    .setNegativeButton(R.string.store_link_later, TrialExpiryDismissListener.INSTANCE).show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /** Each state the service reads updates the connection status. */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDevice(Device device) {
        updateStatus();
    }

    /** The connection states that ConnectionStateLogger posts: the service's link is up or on its way. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionState(RxBleConnection.RxBleConnectionState state) {
        serviceStarted = state == RxBleConnection.RxBleConnectionState.CONNECTING
                || state == RxBleConnection.RxBleConnectionState.CONNECTED;
        updateStatus();
    }

    /**
     * The status line and the connect button: connected (with the scooter's name) and Disconnect,
     * connecting while the started service has no link yet, else not connected and Connect.
     */
    public void updateStatus() {
        boolean connected = ScooterManager.isConnected();
        if (connected) {
            text_Connection_Status.setText(getString(R.string.status_connected) + " " + (scooterName == null ? "" : scooterName));
        } else {
            text_Connection_Status.setText(serviceStarted ? R.string.scooter_connecting : R.string.status_disconnected);
        }
        button_connect_disconnect.setText(serviceStarted ? R.string.disconnect : R.string.connect);
    }

    /**
     * The shared button follows the page: the trips page (2) sets its own when it is shown; on the
     * others it is the padlock, shown when the padlock setting is on, which locks or unlocks the scooter.
     */
    public void updateFabForPage(int page) {
        currentPage = page;
        isOnTripPage = page == 2;
        if (page == 2) {
            fab.setVisibility(View.VISIBLE);
            return;
        }
        fab.setVisibility(padlockEnabled ? View.VISIBLE : View.GONE);
        fab.setImageResource(R.drawable.ic_padlock);
        fab.setContentDescription(getString(R.string.dialog_lock_lock_scooter));
        fab.setOnClickListener(new ScooterInfoClickListener(this));
    }

    /** Follows the billing data source's purchases for as long as this screen lives. */
    private void initMakePurchaseViewModel() {
        getLifecycle().addObserver(getViewModel().billingSource.billingDataSource);
        BuildersKt.launch(LifecycleOwners.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PurchaseCollectCoroutine(this, null));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readScooterExtras(intent);
    }

    /**
     * Takes the scooter name and address from the extras that ScooterService puts on its
     * notification intent. Missing extras leave the values unchanged.
     */
    private void readScooterExtras(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            scooterName = extras.getString(StringDecoder.decode(-8577424170909242397L), scooterName);
            scooterAddress = extras.getString(StringDecoder.decode(-8577424222448849949L), scooterAddress);
        }
    }

    /**
     * Connect button: starts ScooterService for this scooter, or stops it if this activity started
     * it. The extras use the keys ScooterService.onStartCommand reads.
     */
    public void connect(View view) {
        Intent service = new Intent(this, ScooterService.class);
        if (!serviceStarted && scooterAddress == null) {
            return; // offline: no scooter to connect to
        }
        if (serviceStarted) {
            stopService(service);
            serviceStarted = false;
        } else {
            service.putExtra(StringDecoder.decode(-8577423930391073821L), scooterName);
            service.putExtra(StringDecoder.decode(-8577423981930681373L), scooterAddress);
            // The service calls startForeground in onStartCommand.
            ContextCompat.startForegroundService(this, service);
            serviceStarted = true;
        }
        updateStatus();
    }

    /**
     * Called when a purchase arrives: once the billing flow holds a completed purchase (of any of
     * the three premium tiers), the user is premium, ads are off for the session and the banner
     * is hidden.
     */
    public void hideAdsIfPurchased() {
        for (Purchase purchase : getViewModel().queryPurchases()) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                adsRemoved = true;
                isPremium = true;
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    /**
     * The first back press only arms the exit; a second within two seconds leaves.
     */
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        new Handler().postDelayed(new ScooterInfoResetTask(this), 2000L);
    }

    /** The settings' changelog button: a dialog naming the installed version (the changelog list itself is not here). */
    public void showChangelog() {
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            version = "";
        }
        new androidx.appcompat.app.AlertDialog.Builder(this).setTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setMessage(version).setPositiveButton(android.R.string.ok, null).show();
    }
}
