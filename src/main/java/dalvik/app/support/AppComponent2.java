/*
 * Builds a dependency graph by hand in three nested scopes. The outer component takes a Context
 * from a ContextModule and creates every object and provider in its constructor, each one after
 * the objects it receives. ActivityBuilder yields an ActivityComponentImpl once a name is set.
 * ScreenBuilder, nested inside that, yields a ScreenComponentImpl once visible, enabled and config
 * are all set. Inner scopes do not copy outer state; they read fields through AppComponent2.this
 * and ActivityComponentImpl.this, so the outer constructor has to finish before any activity or
 * screen component is built.
 */
package dalvik.app.support;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class AppComponent2 {
    public Context context;
    public DetailProvider detailProvider;
    /**
     * Wraps the same object that context holds; most collaborators receive this provider rather
     * than the raw Context.
     */
    public Provider2<Context> contextProvider;
    public Dispatcher dispatcher;
    public Registry registry;
    public LocationServiceProvider locationServiceProvider;
    public Store store;
    public Cache cache;
    public Provider2<PermissionsHolder> permissionsProvider;
    public Reader reader;
    public BluetoothAdapterFactory adapterFactory;
    public Provider2<ExecutorService> executorProvider;
    public Provider2<DispatcherSource> analyticsProvider;
    public Session session;
    public Provider2<TaskSubmitter> settingsProvider;
    public ContextServiceFactory storage;
    public Source3 source;
    public Resolver resolver;
    public Sink sink;
    public Pager pager;
    public Provider2<CacheMapBacking> viewportProvider;
    public Provider2<ActivityComponent.ActivityComponentBuilder> activityBuilderProvider;
    public Provider2<CacheMap> screenProvider;
    public Provider2<Timeline> timelineProvider;
    public DataProvider mapper;
    public ServiceModuleFactory fetcher;
    public IntProvider writer;
    public DeviceFactory reloader;
    public ServiceFactory serviceFactory;
    public Provider2<OperationFactory> operationProvider;
    public DependencyFactory handler;
    public PairFactory binder;
    public Repository repository;
    public CacheMapSupplier adapter;
    public Provider2<DispatcherSource> dispatcherSourceProvider;
    public Provider2<ExecutorService> backgroundExecutorProvider;
    public Pool pool;
    public FourProviderFactory fourProviders;
    public Coordinator coordinator;
    public BluetoothManagerProvider bluetoothManager;
    public Provider2<BluetoothError> bluetoothErrorProvider;

    /**
     * The statements run in dependency order, and each constructor call receives fields assigned
     * above it. Moving a line above one of its inputs would pass null; for example, detailProvider
     * needs locationServiceProvider, permissionsProvider, store and reader to exist first. The
     * moduleHost argument is never read, and contextModule.context has to be assigned beforehand
     * because it is the only outside input.
     */
    public AppComponent2(ContextModule contextModule, ModuleHost moduleHost) {
        this.context = contextModule.context;
        this.contextProvider = InstanceFactory.create(this.context);
        this.dispatcher = new Dispatcher(this.contextProvider);
        this.registry = new Registry(this.contextProvider);
        this.locationServiceProvider = new LocationServiceProvider(this.dispatcher, this.registry);
        this.store = new Store(this.contextProvider);
        this.cache = new Cache(Clock.INSTANCE, this.store);
        // The loader is wrapped in DoubleCheck only when it is not already one, so it is never
        // wrapped twice. The same test recurs for most providers in this file, including those in
        // the inner components.
        Provider2 loader = new Loader(this.contextProvider, this.cache);
        Object unset = DoubleCheck.UNSET;
        if (!(loader instanceof DoubleCheck)) {
            loader = new DoubleCheck<>(loader);
        }
        this.permissionsProvider = loader;
        this.reader = new Reader(this.contextProvider, Clock.INSTANCE);
        this.detailProvider = new DetailProvider(this.locationServiceProvider, this.permissionsProvider, this.store, this.reader);
        this.adapterFactory = new BluetoothAdapterFactory(Scheduler.INSTANCE);
        Provider2 executorFactory = ExecutorFactory.INSTANCE;
        if (!(executorFactory instanceof DoubleCheck)) {
            executorFactory = new DoubleCheck<>(executorFactory);
        }
        this.executorProvider = executorFactory;
        Provider2 tracker = new Tracker(this.executorProvider);
        if (!(tracker instanceof DoubleCheck)) {
            tracker = new DoubleCheck<>(tracker);
        }
        this.analyticsProvider = tracker;
        // The session field keeps the Session unwrapped, while settingsProvider holds the wrapped
        // form; viewFactory, coordinator and each presenterFactory receive settingsProvider.
        this.session = new Session(this.analyticsProvider);
        Provider2 sessionProvider = this.session;
        this.settingsProvider = !(sessionProvider instanceof DoubleCheck) ? new DoubleCheck<>(sessionProvider) : sessionProvider;
        this.storage = new ContextServiceFactory(this.contextProvider);
        this.source = new Source3(Clock.INSTANCE, ViewModelFactoryProvider.INSTANCE, this.detailProvider);
        this.resolver = new Resolver(this.contextProvider, this.source);
        this.sink = new Sink(Clock.INSTANCE, this.resolver);
        // storage is passed as a raw Provider2 here and again for coordinator and profileFactory;
        // the cast throws ClassCastException at run time if ContextServiceFactory does not
        // implement Provider2.
        this.pager = new Pager(this.adapterFactory, (Provider2) this.storage, this.sink, this.source, Formatter.INSTANCE);
        Provider2 notifier = Notifier.INSTANCE;
        if (!(notifier instanceof DoubleCheck)) {
            notifier = new DoubleCheck<>(notifier);
        }
        this.viewportProvider = notifier;
        // ModuleHost receives this component while the constructor is still running. Any field
        // assigned further down, such as coordinator or bluetoothManager, is therefore still null
        // if it is read at this moment. The same object serves as activityBuilderProvider and is
        // also handed to Listener2.
        ModuleHost builderHost = new ModuleHost(this);
        this.activityBuilderProvider = builderHost;
        Provider2 listener = new Listener2(this.viewportProvider, builderHost);
        this.screenProvider = !(listener instanceof DoubleCheck) ? new DoubleCheck<>(listener) : listener;
        Provider2 timelineFactory = new TimelineFactory(SupplierFactory.INSTANCE);
        if (!(timelineFactory instanceof DoubleCheck)) {
            timelineFactory = new DoubleCheck<>(timelineFactory);
        }
        this.timelineProvider = timelineFactory;
        this.mapper = new DataProvider(Formatter.INSTANCE);
        // fetcher, reloader and serviceFactory share adapterFactory, timelineProvider and mapper,
        // and the last two also share writer. All three then feed componentFactory, so
        // timelineProvider, mapper and writer must exist before any of them.
        this.fetcher = new ServiceModuleFactory(this.adapterFactory, this.timelineProvider, this.mapper);
        this.writer = new IntProvider(Clock.INSTANCE);
        this.reloader = new DeviceFactory(this.adapterFactory, this.timelineProvider, this.mapper, this.writer);
        this.serviceFactory = new ServiceFactory(this.adapterFactory, this.timelineProvider, this.mapper, this.writer);
        Provider2 componentFactory = new ComponentFactory(Clock.INSTANCE, this.fetcher, this.reloader, this.serviceFactory);
        this.operationProvider = !(componentFactory instanceof DoubleCheck) ? new DoubleCheck<>(componentFactory) : componentFactory;
        this.handler = new DependencyFactory(this.adapterFactory, this.source);
        this.binder = new PairFactory(this.handler, Formatter.INSTANCE);
        this.repository = new Repository(Clock.INSTANCE, this.handler, this.binder);
        // adapter depends on screenProvider, which is assigned further up, and it is reused by
        // fourProviders and coordinator.
        this.adapter = new CacheMapSupplier(this.screenProvider);
        Provider2 policy = Policy.INSTANCE;
        this.dispatcherSourceProvider = !(policy instanceof DoubleCheck) ? new DoubleCheck<>(policy) : policy;
        Provider2 backgroundExecutorFactory = BackgroundExecutorFactory.INSTANCE;
        if (!(backgroundExecutorFactory instanceof DoubleCheck)) {
            backgroundExecutorFactory = new DoubleCheck<>(backgroundExecutorFactory);
        }
        this.backgroundExecutorProvider = backgroundExecutorFactory;
        // pool combines two distinct executor providers, one from ExecutorFactory and one from
        // BackgroundExecutorFactory, with the Policy-backed dispatcherSourceProvider.
        this.pool = new Pool(this.executorProvider, this.dispatcherSourceProvider, this.backgroundExecutorProvider);
        this.fourProviders = new FourProviderFactory(this.adapterFactory, this.writer, this.timelineProvider, this.adapter);
        // coordinator is the final consumer of most fields above, including pool and
        // fourProviders, so it has to stay after both of them.
        this.coordinator = new Coordinator(this.adapterFactory, this.settingsProvider, (Provider2) this.storage, SupplierFactory.INSTANCE, this.source, this.pager, this.screenProvider, this.operationProvider, this.repository, (Provider2) this.adapter, this.analyticsProvider, this.pool, (Provider2) this.fourProviders, this.permissionsProvider);
        // coordinator keeps the unwrapped instance, while bluetoothErrorProvider holds it wrapped
        // in DoubleCheck.
        this.bluetoothErrorProvider = (Object) this.coordinator instanceof DoubleCheck ? (Provider2<BluetoothError>) (Provider2) this.coordinator : new DoubleCheck<>(this.coordinator);
        // Each screen component's Presenter later reads this field through AppComponent2.this.
        this.bluetoothManager = new BluetoothManagerProvider(this.contextProvider);
    }

    /**
     * As an inner class, each builder belongs to one AppComponent2, so every component it builds
     * shares that graph. The moduleHost argument is ignored.
     */
    public final class ActivityBuilder implements ActivityComponent.ActivityComponentBuilder {
        public String name;

        public ActivityBuilder(ModuleHost moduleHost) {
        }

        @Override
        public ActivityComponent build() {
            // name is the only required input. If build() is called without setName, the exception
            // message reads "java.lang.String must be set". ActivityComponentImpl receives null
            // for its unused moduleHost.
            if (this.name != null) {
                return new ActivityComponentImpl(this, null);
            }
            throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
        }

        @Override
        public ActivityComponent.ActivityComponentBuilder setName(String str) {
            // A null name is rejected here with NullPointerException rather than later at build
            // time. Calling setName twice keeps the last value, and returning this allows chained
            // calls.
            this.name = Objects.requireNonNull(str);
            return this;
        }
    }

    /**
     * Each instance is built from one builder's name. Its own providers are per-activity, while
     * app-wide objects come from AppComponent2.this.
     */
    public final class ActivityComponentImpl implements ActivityComponent {
        public Provider2<String> nameProvider;
        public SessionStore sessionStore;
        public Provider2<ScreenComponent.ScreenComponentBuilder> screenBuilderProvider;
        public ViewFactory viewFactory;
        public Provider2<EntryList<Route.Entry>> routeEntriesProvider;
        public Provider2 contentProvider;
        public String name;
        public Provider2<Theme> themeProvider;
        public Viewer viewer;

        public ActivityComponentImpl(ActivityBuilder activityBuilder, ModuleHost moduleHost) {
            // nameProvider and the name field set further down hold the same string; the screen
            // components read nameProvider.
            this.nameProvider = InstanceFactory.create(activityBuilder.name);
            this.sessionStore = new SessionStore(this.nameProvider, AppComponent2.this.adapterFactory);
            // The factory receives this activity component, so the screen builders it produces
            // belong to this activity; the same factory is then passed to ViewFactory.
            ScreenBuilderFactory screenBuilderFactory = new ScreenBuilderFactory(this);
            this.screenBuilderProvider = screenBuilderFactory;
            this.viewFactory = new ViewFactory(AppComponent2.this.settingsProvider, screenBuilderFactory, AppComponent2.this.dispatcherSourceProvider);
            Provider2 routeEntries = Tags.ROUTE_ENTRIES;
            Object unset = DoubleCheck.UNSET;
            if (!(routeEntries instanceof DoubleCheck)) {
                routeEntries = new DoubleCheck<>(routeEntries);
            }
            this.routeEntriesProvider = routeEntries;
            // routeEntries is the wrapped local, the same object as routeEntriesProvider.
            // ContentFactory needs sessionStore and viewFactory as well, so it must follow all
            // three.
            Provider2 contentFactory = new ContentFactory(this.sessionStore, (Provider2) this.viewFactory, routeEntries);
            this.contentProvider = !(contentFactory instanceof DoubleCheck) ? new DoubleCheck<>(contentFactory) : contentFactory;
            this.name = activityBuilder.name;
            Provider2 multiProvider = new MultiProvider(this.routeEntriesProvider);
            this.themeProvider = !(multiProvider instanceof DoubleCheck) ? new DoubleCheck<>(multiProvider) : multiProvider;
            this.viewer = new Viewer(Formatter.INSTANCE);
        }

        @Override
        public Content getContent() {
            // contentProvider is raw, so this cast throws ClassCastException if ContentFactory
            // yields something else. Each call goes through the DoubleCheck wrapper rather than
            // through the factory directly.
            return (Content) this.contentProvider.get();
        }

        public final class ScreenBuilder implements ScreenComponent.ScreenComponentBuilder {
            public Config2 config;
            /**
             * Boxed Booleans let null mean "not set", which is what build() tests.
             */
            public Boolean visible;
            public Boolean enabled;

            public ScreenBuilder(ModuleHost moduleHost) {
            }

            @Override
            public ScreenComponent build() {
                // The checks run in the order visible, enabled, config and stop at the first one
                // that is missing. Both Boolean checks give the same message, "java.lang.Boolean
                // must be set", so the message alone does not tell which was missing. For example,
                // a builder with only config set fails on visible.
                if (this.visible == null) {
                    throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
                } else if (this.enabled == null) {
                    throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
                } else if (this.config != null) {
                    return new ScreenComponentImpl(this, null);
                } else {
                    throw new IllegalStateException(Config2.class.getCanonicalName() + " must be set");
                }
            }

            @Override
            public ScreenComponent.ScreenComponentBuilder setConfig(Config2 config2) {
                this.config = Objects.requireNonNull(config2);
                return this;
            }

            @Override
            public ScreenComponent.ScreenComponentBuilder setEnabled(boolean z) {
                // Boolean.valueOf never returns null, so requireNonNull cannot throw here;
                // assigning the field is what marks enabled as given. setVisible works the same
                // way.
                this.enabled = Objects.requireNonNull(Boolean.valueOf(z));
                return this;
            }

            @Override
            public ScreenComponent.ScreenComponentBuilder setVisible(boolean z) {
                this.visible = Objects.requireNonNull(Boolean.valueOf(z));
                return this;
            }
        }

        /**
         * Builds the per-screen graph from the builder's values, drawing on both enclosing scopes.
         */
        public final class ScreenComponentImpl implements ScreenComponent {
            public Provider2<Dialog2> dialogProvider;
            public Provider2 inflaterProvider;
            public Provider2<Connection> modelProvider;
            public Boolean visible;
            public Provider2<Account2> accountProvider;
            public Gest imeMode;
            public ProviderFactory command;
            public Provider2<Config2> configProvider;
            public ConfigReader configReader;
            public StateHolder stateHolder;
            public Controller controller;
            public Provider2 inputProvider;
            public Provider2 outputProvider;
            public Provider2 pipelineProvider;
            public Provider2 statusProvider;
            public Provider2<Connection2> seeds;
            public Provider2 linkProvider;
            public Router router;
            public Provider2<Boolean> enabledProvider;
            public OptionsHolder optionsHolder;
            public PrimaryHandler primaryHandler;
            public SecondaryHandler secondaryHandler;
            public HandlerSet handlerSet;
            public HandlerFactory handlerFactory;
            public Presenter presenter;
            public Provider2 presenterProvider;

            /**
             * The order matters: imeMode, configReader and stateHolder feed controller, and
             * controller feeds inputFactory, outputFactory, router and the multiplexer.
             */
            public ScreenComponentImpl(ScreenBuilder screenBuilder, ModuleHost moduleHost) {
                Provider2 layout = Layout.INSTANCE;
                Object unset = DoubleCheck.UNSET;
                this.dialogProvider = !(layout instanceof DoubleCheck) ? new DoubleCheck<>(layout) : layout;
                Provider2 profileFactory = new ProfileFactory(ActivityComponentImpl.this.nameProvider, AppComponent2.this.adapterFactory, (Provider2) AppComponent2.this.storage);
                if (!(profileFactory instanceof DoubleCheck)) {
                    profileFactory = new DoubleCheck<>(profileFactory);
                }
                this.inflaterProvider = profileFactory;
                Provider2 modelFactory = new ModelFactory(AppComponent2.this.dispatcherSourceProvider, this.dialogProvider, profileFactory, DefaultsSupplier.INSTANCE);
                this.modelProvider = !(modelFactory instanceof DoubleCheck) ? new DoubleCheck<>(modelFactory) : modelFactory;
                // visible is copied as a plain Boolean, whereas enabled and config are wrapped in
                // providers through InstanceFactory.create.
                this.visible = screenBuilder.visible;
                Provider2 configFactory = new ConfigFactory(ActivityComponentImpl.this.nameProvider, this.inflaterProvider, AppComponent2.this.backgroundExecutorProvider, AppComponent2.this.analyticsProvider);
                this.accountProvider = !(configFactory instanceof DoubleCheck) ? new DoubleCheck<>(configFactory) : configFactory;
                this.imeMode = new Gest(this.dialogProvider);
                this.command = new ProviderFactory(Opts.INSTANCE);
                this.configProvider = InstanceFactory.create(screenBuilder.config);
                this.configReader = new ConfigReader(Formatter.INSTANCE, this.configProvider);
                this.stateHolder = new StateHolder(this.modelProvider, this.imeMode, this.configReader);
                this.controller = new Controller(this.modelProvider, this.imeMode, this.command, this.configReader, AppComponent2.this.analyticsProvider, Formatter.INSTANCE, this.stateHolder);
                // controller is passed as a raw Provider2 here and to several later factories,
                // including the multiplexer.
                Provider2 inputFactory = new InputFactory(this.accountProvider, this.imeMode, (Provider2) this.controller);
                this.inputProvider = !(inputFactory instanceof DoubleCheck) ? new DoubleCheck<>(inputFactory) : inputFactory;
                OutputFactory outputFactory = new OutputFactory(this.accountProvider, (Provider2) this.controller);
                Provider2 output;
                // The output local holding the wrapped OutputFactory is shared by outputProvider
                // and pipelineFactory, so both see one wrapper.
                if ((Object) outputFactory instanceof DoubleCheck) {
                    output = outputFactory;
                } else {
                    output = new DoubleCheck<>(outputFactory);
                }
                this.outputProvider = output;
                Provider2 pipelineFactory = new PipelineFactory(Encoder.INSTANCE, Codec.INSTANCE, Identifier.INSTANCE, this.imeMode, this.modelProvider, output);
                this.pipelineProvider = !(pipelineFactory instanceof DoubleCheck) ? new DoubleCheck<>(pipelineFactory) : pipelineFactory;
                Provider2 statusFactory = new StatusFactory(this.modelProvider, StatusDefaults.INSTANCE);
                this.statusProvider = !(statusFactory instanceof DoubleCheck) ? new DoubleCheck<>(statusFactory) : statusFactory;
                // rec stands in for the Connection2 provider that LinkFactory and router need
                // before the multiplexer that consumes them exists. router receives rec itself,
                // because seeds still holds rec when router is built.
                Rec<Connection2> rec = new Rec<>();
                this.seeds = rec;
                Provider2 linkFactory = new LinkFactory(rec, LinkDefaults.INSTANCE);
                if (!(linkFactory instanceof DoubleCheck)) {
                    linkFactory = new DoubleCheck<>(linkFactory);
                }
                this.linkProvider = linkFactory;
                this.router = new Router(this.accountProvider, linkFactory, this.seeds, (Provider2) this.controller);
                this.enabledProvider = InstanceFactory.create(screenBuilder.enabled);
                this.optionsHolder = new OptionsHolder(Opts.INSTANCE);
                this.primaryHandler = new PrimaryHandler(this.optionsHolder);
                this.secondaryHandler = new SecondaryHandler(this.optionsHolder);
                this.handlerSet = new HandlerSet(this.enabledProvider, this.primaryHandler, this.secondaryHandler);
                this.handlerFactory = new HandlerFactory(this.handlerSet);
                Provider2 multiplexer = new Multiplexer(this.accountProvider, this.modelProvider, this.imeMode, this.inputProvider, this.pipelineProvider, this.statusProvider, this.outputProvider, (Provider2) this.controller, (Provider2) this.router, AppComponent2.this.analyticsProvider, this.handlerFactory);
                if (!(multiplexer instanceof DoubleCheck)) {
                    multiplexer = new DoubleCheck<>(multiplexer);
                }
                // Reassigning seeds does not reach LinkFactory or router, which keep rec and reach
                // the multiplexer only through rec.delegate.
                this.seeds = multiplexer;
                // Closes the cycle: the placeholder handed to the link factory now forwards to the multiplexer
                Objects.requireNonNull(rec);
                // delegate has to be unset at this point; a second assignment throws
                // IllegalStateException, so rec is linked only once.
                if (rec.delegate != null) {
                    throw new IllegalStateException();
                }
                rec.delegate = multiplexer;
                // Presenter draws from all three scopes: bluetoothManager and analyticsProvider
                // from the app component, viewer, themeProvider and nameProvider from the activity
                // component, and modelProvider and dialogProvider from this screen.
                this.presenter = new Presenter(this.modelProvider, this.dialogProvider, ActivityComponentImpl.this.nameProvider, AppComponent2.this.bluetoothManager, AppComponent2.this.analyticsProvider, ActivityComponentImpl.this.viewer, ActivityComponentImpl.this.themeProvider);
                Provider2 presenterFactory = new PresenterFactory(AppComponent2.this.settingsProvider, this.presenter);
                this.presenterProvider = !(presenterFactory instanceof DoubleCheck) ? new DoubleCheck<>(presenterFactory) : presenterFactory;
            }
        }
    }

    /**
     * Carries the Context into AppComponent2. The constructor ignores moduleHost and sets nothing,
     * so context has to be assigned before the module is passed on.
     */
    public static final class ContextModule {
        public Context context;

        public ContextModule(ModuleHost moduleHost) {
        }
    }
}
