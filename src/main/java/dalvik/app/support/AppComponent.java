/*
 * Wires the app's dependency graph by hand. AppComponent holds application-wide instances.
 * ActivityRetainedComponentImpl and the activity and view-model components nested in it reach back
 * to AppComponent through outer-instance references. Each app-scoped value (remote config, BLE
 * client, io scheduler, billing data source, billing repository) starts as a PlaceholderHolder and
 * is swapped for the real object on first use under double-checked locking. The builder needs a
 * ContextHolder before newAppComponent. From there the view-model path runs from
 * getViewModelFactory through ViewModelComponentBuilder to SwitchingProvider.get, which assembles
 * a MainViewModel from the shared instances.
 */
package dalvik.app.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.MainActivity;
import app.selrovo.m365tools.Premium_Showroom_Activity;
import app.selrovo.m365tools.ScooterInformationActivity;
import app.selrovo.m365tools.billing.BillingDataSource;
import app.selrovo.m365tools.ui.viewmodel.MainViewModel;

import androidx.lifecycle.SavedStateHandle;

import com.google.android.gms.internal.firebase_auth_api.zzvo;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.polidea.rxandroidble2.RxBleClient;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;

import java.util.Map;
import java.util.Objects;

public final class AppComponent extends ComponentBase {
    /**
     * Each volatile Object field here holds either a PlaceholderHolder, meaning not created yet,
     * or the created instance. Volatile lets a thread that skips the lock still see the fully
     * published value.
     */
    public volatile Object remoteConfig;
    /**
     * Despite its name, this field ends up holding the RxBleClient created in
     * SwitchingProvider.get.
     */
    public volatile Object dataStoreProvider;
    /**
     * Ends up holding RxJava's io Scheduler, which is shared by every Scanner.
     */
    public volatile Object ioExecutor;
    public final ServiceModule serviceModule;
    public volatile Object billingDataSource;
    /**
     * Passed to HexUtils when creating both the remote config and the billing data source.
     */
    public final UtilityHolder billingModule;
    /**
     * Only null-checked before the BLE client is created; nothing is read from it.
     */
    public final EmptyHolder driveModule;
    /**
     * Ends up holding the single BillingRepository that every MainViewModel receives.
     */
    public volatile Object viewModelRepository;
    /**
     * Supplies the Context used for the billing data source, the BLE client and the Application
     * lookup.
     */
    public final ContextHolder applicationModule;

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    @Override
    public ComponentBuilder newActivityRetainedBuilder() {
        // Each call returns a fresh builder, so each retained component it builds gets its own
        // listener-set slot.
        return new ActivityRetainedComponentBuilder();
    }

    @Override
    public void injectApp(App app) {
        Object obj = this.remoteConfig;
        // The fast path skips the lock once the real instance is stored. Locking on the
        // placeholder itself means threads racing to create it all wait on the same monitor.
        if (obj instanceof PlaceholderHolder) {
            synchronized (obj) {
                // Re-read under the lock, because another thread may have replaced the placeholder
                // while this one waited. Creating again here would produce a second instance.
                Object obj2 = this.remoteConfig;
                if (obj2 instanceof PlaceholderHolder) {
                    obj2 = HexUtils.createRemoteConfig(this.billingModule);
                    // The guard receives the old placeholder and the new value before the field is
                    // overwritten.
                    ScopedProviderGuard.checkScopedResult(this.remoteConfig, obj2);
                    this.remoteConfig = obj2;
                }
                obj = obj2;
            }
        }
        app.remoteConfig = (FirebaseRemoteConfig) obj;
    }

    public final BillingDataSource getBillingDataSource() {
        // Double-checked lazy creation: a PlaceholderHolder marks a scoped instance not yet created
        Object obj = this.billingDataSource;
        if (obj instanceof PlaceholderHolder) {
            synchronized (obj) {
                Object obj2 = this.billingDataSource;
                if (obj2 instanceof PlaceholderHolder) {
                    UtilityHolder utilityHolder = this.billingModule;
                    Context context = this.applicationModule.context;
                    // Throws NullPointerException with this message when the holder's context is
                    // null, before HexUtils is reached.
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    obj2 = HexUtils.createBillingDataSource(utilityHolder, context);
                    ScopedProviderGuard.checkScopedResult(this.billingDataSource, obj2);
                    this.billingDataSource = obj2;
                }
                obj = obj2;
            }
        }
        // SwitchingProvider calls this while building the BillingRepository, so the data source is
        // created no later than the repository.
        return (BillingDataSource) obj;
    }

    /**
     * Every scoped field gets its own PlaceholderHolder, so each has a distinct lock object and
     * creating one value never blocks creating another.
     */
    public AppComponent(ContextHolder contextHolder, UtilityHolder utilityHolder, EmptyHolder emptyHolder, ServiceModule serviceModule2) {
        this.remoteConfig = new PlaceholderHolder();
        this.dataStoreProvider = new PlaceholderHolder();
        this.ioExecutor = new PlaceholderHolder();
        this.billingDataSource = new PlaceholderHolder();
        this.viewModelRepository = new PlaceholderHolder();
        this.billingModule = utilityHolder;
        this.applicationModule = contextHolder;
        this.driveModule = emptyHolder;
        this.serviceModule = serviceModule2;
    }

    /**
     * Collects modules for AppComponent. Only applicationModule has a setter; the rest fall back
     * to defaults.
     */
    public static final class AppComponentBuilder {
        public UtilityHolder billingModule;
        public EmptyHolder driveModule;
        public ContextHolder applicationModule;
        public ServiceModule serviceModule;

        public AppComponentBuilder() {
        }

        /**
         * First passes applicationModule to zzvo.O000000O000000000OO0 together with
         * ContextHolder.class. It then fills each missing module with a new default, so only the
         * ContextHolder has to be supplied.
         */
        public ComponentBase newAppComponent() {
            zzvo.O000000O000000000OO0(this.applicationModule, ContextHolder.class);
            if (this.billingModule == null) {
                this.billingModule = new UtilityHolder();
            }
            if (this.driveModule == null) {
                this.driveModule = new EmptyHolder();
            }
            if (this.serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }
            return new AppComponent(this.applicationModule, this.billingModule, this.driveModule, this.serviceModule);
        }

        /**
         * Despite its name, this stores the ContextHolder as applicationModule. It returns the
         * builder so calls can be chained.
         */
        public AppComponentBuilder setBillingModule(ContextHolder contextHolder) {
            this.applicationModule = contextHolder;
            return this;
        }
    }


    /**
     * A non-static inner class, so every component it builds keeps a reference to the enclosing
     * AppComponent.
     */
    public final class ActivityRetainedComponentBuilder implements ComponentBuilder {
        public ActivityRetainedComponentBuilder() {
        }

        @Override
        public ActivityRetainedComponentBase build() {
            return new ActivityRetainedComponentImpl();
        }
    }

    /**
     * Its one scoped value is the listener set, created lazily with the same placeholder pattern
     * as the AppComponent fields.
     */
    public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
        public volatile Object activityRetainedSingleton;

        public ActivityRetainedComponentImpl() {
            this.activityRetainedSingleton = new PlaceholderHolder();
        }

        @Override
        public ActivityComponentBuilderBase newActivityComponentBuilder() {
            return new ActivityComponentBuilder();
        }

        @Override
        public ListenerSet getListenerSet() {
            // Double-checked creation, so repeated calls on one retained component return the same
            // ListenerRegistry.
            Object obj = this.activityRetainedSingleton;
            if (obj instanceof PlaceholderHolder) {
                synchronized (obj) {
                    Object obj2 = this.activityRetainedSingleton;
                    if (obj2 instanceof PlaceholderHolder) {
                        obj2 = new LazyComponentProvider.ListenerRegistry();
                        ScopedProviderGuard.checkScopedResult(this.activityRetainedSingleton, obj2);
                        this.activityRetainedSingleton = obj2;
                    }
                    obj = obj2;
                }
            }
            return (ListenerSet) obj;
        }

        /**
         * Lets nested view-model code reach app-scoped fields through the outer-instance chain.
         */
        final AppComponent getAppComponent() {
            return AppComponent.this;
        }

        /**
         * activity must be called before build. build passes activityRef to
         * zzvo.O000000O000000000OO0 with Activity.class.
         */
        public final class ActivityComponentBuilder implements ActivityComponentBuilderBase {
            public Activity activityRef;

            public ActivityComponentBuilder() {
            }

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // A null activity is rejected here, at set time, not later in build.
                this.activityRef = Objects.requireNonNull(activity);
                return this;
            }

            @Override
            public ActivityComponentBase build() {
                zzvo.O000000O000000000OO0(this.activityRef, Activity.class);
                return new ActivityComponentImpl(this.activityRef);
            }
        }

        public final class ActivityComponentImpl extends ActivityComponentBase {
            public ActivityComponentImpl(Activity activity) {
            }

            @Override
            public InternalFactoryFactory getViewModelFactory() {
                // A new factory is built on every call. The class-name string in the set is the
                // same key getViewModelMap returns, so the two must change together.
                Application application = (Application) AppComponent.this.applicationModule.context.getApplicationContext();
                Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
                ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder();
                return new InternalFactoryFactory(application, ImmutableSet.of("app.selrovo.m365tools.ui.viewmodel.MainViewModel"), viewModelComponentBuilder);
            }

            @Override
            public void injectPremiumShowroomActivity(Premium_Showroom_Activity premium_Showroom_Activity) {
            }

            @Override
            public void injectMainActivity(MainActivity mainActivity) {
            }

            @Override
            public void injectScooterInformationActivity(ScooterInformationActivity scooterInformationActivity) {
            }
        }

        /**
         * savedStateHandle must be called before build; a null handle is rejected at once by
         * requireNonNull.
         */
        public final class ViewModelComponentBuilder implements ViewModelComponentBuilderBase {

            public SavedStateHandle component;

            public ViewModelComponentBuilder() {
            }

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.component = Objects.requireNonNull(handle);
                return this;
            }

            @Override
            public ViewModelComponentBase build() {
                zzvo.O000000O000000000OO0(this.component, SavedStateHandle.class);
                return new ViewModelComponentImpl(this.component);
            }
        }

        /**
         * Reaches app-scoped instances through getActivityRetainedComponent().getAppComponent().
         */
        public final class ViewModelComponentImpl extends ViewModelComponentBase {
            public volatile InstanceProvider<MainViewModel> mainViewModelProvider;

            public ViewModelComponentImpl(SavedStateHandle handle) {
            }

            final ActivityRetainedComponentImpl getActivityRetainedComponent() {
                return ActivityRetainedComponentImpl.this;
            }

            @Override
            public Map<String, InstanceProvider<BaseViewModel>> getViewModelMap() {
                // The provider is created on the first call and cached in the field. The returned
                // map always has exactly one entry, keyed by MainViewModel's class name.
                InstanceProvider provider = this.mainViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(0);
                    this.mainViewModelProvider = provider;
                }
                return ImmutableMap.of("app.selrovo.m365tools.ui.viewmodel.MainViewModel", provider);
            }

            public final class SwitchingProvider<T> implements InstanceProvider<T> {
                public SwitchingProvider(int i) {
                }

                @Override
                public T get() {
                    // Every call builds a new MainViewModel and a new Scanner. The BleClient,
                    // io scheduler and BillingRepository are app-scoped and created only once.
                    ViewModelComponentImpl viewModelComponentImpl = ViewModelComponentImpl.this;
                    // The BLE client and the io scheduler must both be resolved before the Scanner
                    // can be built from them.
                    AppComponent appComponent = viewModelComponentImpl.getActivityRetainedComponent().getAppComponent();
                    Object obj = appComponent.dataStoreProvider;
                    // On first use the client comes from RxBleClient.create with the holder's
                    // context.
                    if (obj instanceof PlaceholderHolder) {
                        synchronized (obj) {
                            Object obj2 = appComponent.dataStoreProvider;
                            if (obj2 instanceof PlaceholderHolder) {
                                EmptyHolder emptyHolder = appComponent.driveModule;
                                Context context = appComponent.applicationModule.context;
                                Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                                Objects.requireNonNull(emptyHolder);
                                // These Kotlin intrinsic checks throw if the context or the
                                // created client is null.
                                Intrinsics.checkNotNullParameter(context, "appContext");
                                obj2 = RxBleClient.create(context);
                                Intrinsics.checkNotNullExpressionValue(obj2, "create(appContext)");
                                ScopedProviderGuard.checkScopedResult(appComponent.dataStoreProvider, obj2);
                                appComponent.dataStoreProvider = obj2;
                            }
                            obj = obj2;
                        }
                    }
                    RxBleClient bleClient = (RxBleClient) obj;
                    Object obj3 = appComponent.ioExecutor;
                    if (obj3 instanceof PlaceholderHolder) {
                        synchronized (obj3) {
                            Object obj4 = appComponent.ioExecutor;
                            if (obj4 instanceof PlaceholderHolder) {
                                Objects.requireNonNull(appComponent.serviceModule);
                                // Schedulers.io returns RxJava's shared io scheduler. Caching it
                                // here gives every Scanner the same instance.
                                obj4 = Schedulers.io();
                                Intrinsics.checkNotNullExpressionValue(obj4, "io()");
                                ScopedProviderGuard.checkScopedResult(appComponent.ioExecutor, obj4);
                                appComponent.ioExecutor = obj4;
                            }
                            obj3 = obj4;
                        }
                    }
                    Scheduler iOExecutor = (Scheduler) obj3;
                    // Scanner is not scoped, so each view model gets its own.
                    Scanner scanHolder = new Scanner(bleClient, iOExecutor);
                    // This is the same AppComponent as above, fetched again through the chain.
                    AppComponent repositoryComponent = viewModelComponentImpl.getActivityRetainedComponent().getAppComponent();
                    Object obj5 = repositoryComponent.viewModelRepository;
                    if (obj5 instanceof PlaceholderHolder) {
                        synchronized (obj5) {
                            Object obj6 = repositoryComponent.viewModelRepository;
                            if (obj6 instanceof PlaceholderHolder) {
                                UtilityHolder utilityHolder = repositoryComponent.billingModule;
                                // getBillingDataSource runs while this thread holds the repository
                                // lock. It takes its own, separate lock on the billing
                                // placeholder.
                                BillingDataSource dataSourceProvider = repositoryComponent.getBillingDataSource();
                                Objects.requireNonNull(utilityHolder);
                                Intrinsics.checkNotNullParameter(dataSourceProvider, "billingDataSource");
                                GlobalScope dispatcherProvider = GlobalScope.INSTANCE;
                                // The repository is built from the shared billing data source and
                                // GlobalScope.INSTANCE.
                                obj6 = new BillingRepository(dataSourceProvider, dispatcherProvider);
                                ScopedProviderGuard.checkScopedResult(repositoryComponent.viewModelRepository, obj6);
                                repositoryComponent.viewModelRepository = obj6;
                            }
                            obj5 = obj6;
                        }
                    }
                    BillingRepository main = (BillingRepository) obj5;
                    // Unchecked cast to T. Callers receive this provider through the map typed as
                    // InstanceProvider<BaseViewModel>.
                    return (T) new MainViewModel(scanHolder, main);
                }
            }
        }
    }
}
