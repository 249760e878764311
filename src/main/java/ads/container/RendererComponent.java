/*
 * Builds one renderer object graph. The constructor creates the factories and providers in
 * dependency order and stores each in a public field, so later constructor calls and the four
 * accessor methods can reuse the same instances. Values come from the injected modules and the
 * app-level sources held by AppContext. They pass through chains of factories, some of which are
 * grouped into SourceSet, SourceMap and SourceRegistry collections keyed by renderer type or
 * setter name. loaderComponent and signalsComponent hand out componentProvider and
 * rendererGraphProvider, while requestComponent and adComponent create new child components that
 * receive this instance.
 */
package ads.container;

import app.analytics3.AnalyticsTracker;
import app.helpers.AppUtils;
import collections.CollectionsHelper;
import environment.EnvironmentModule;
import events.EventDefaults;
import host.HostModule;
import listeners.ListenerDefaults;
import model.AdModel;
import model.ModelDefaults;
import params.AdParams;
import signals.BannerSourceFactory;
import signals.ListSignalFactory;
import signals.StringSignalFactory;
import signals.UploadClientFactory;
import signals.UploadSetFactory;
import util.DateUtils;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Each construction yields a separate graph. The non-final public fields can be reassigned by any
 * code holding a reference; the final ones are fixed once the constructor returns.
 */
public final class RendererComponent extends BaseRendererComponent {

    /**
     * Refers to this same object. Field initializers run before the constructor body, so it is
     * already set when FixedSource.of wraps it for componentInstance and when the child-component
     * methods pass it on.
     */
    public final RendererComponent component = this;
    /**
     * Supplies the context, clock, executor, scheduler and the many ...Source values read
     * throughout the constructor. It must be non-null, because the body dereferences it at once
     * when building threadPool.
     */
    public final AppContext appComponent;
    /**
     * Holds the injected RequestModule under this field name. It is passed straight to many small
     * helper factories near the end of the constructor and to the RegistryFactory behind
     * rendererGraphProvider.
     */
    public final RequestModule appContext;
    /**
     * Wrapped once in contextScope, but also passed unwrapped to RegistryFactory, StorageFactory,
     * TimeoutFactory, SessionSettingsFactory, TimeHelperFactory and FeatureFactory.
     */
    public final SettingsModule settings;
    public final ConfigModule config;

    /**
     * These non-final fields are assigned in the first half of the constructor. Their order
     * matters because later constructor calls read them, and reading one before its assignment
     * would pass null.
     */
    public Source threadPool;
    public SignalsFactory signalsHelper;
    public EventLoopFactory eventLoop;
    public Source clockProvider;
    public Source pageLoaderProvider;
    public FixedSource lazyGate;
    public Source mainProvider;
    public Source sessionProvider;
    public SettingsScope contextScope;
    public Source timeProvider;
    public Source connectionProvider;
    public Source requestProvider;
    public Source idProvider;
    public Source cacheProvider;
    public Source listenerProvider;
    public Source pathProvider;
    public UrlSignal urlBuilder;
    public RequestSignal sessionKeeper;
    public Source pageIdProvider;
    public WorkerFactory pageWatcher;
    public Source signalsProvider;
    public Source rendererProvider;
    public SourceMap providerMap;
    public SignalGroupFactory signalGroup;
    public Source loaderProvider;
    public SourceSet renderList;
    public Source factoryProvider;
    public SourceSet listenerSet;
    public Source listenerFactory;
    public Source combinedProvider;
    public PathSignal dispatcher;
    public Source timerProvider;
    public ClockFactory clockHelper;
    public SchedulerFactory scheduler;
    public DelayFactory delayController;
    public DeferredFactory deferredStarter;
    public Source deferredProvider;
    public SourceSet pendingList;
    public RendererChain rendererChain;
    public Source viewProvider;
    public Source rendererRegistryProvider;
    public RegistryHolder registryHolder;
    public Source rawProvider;
    public Source outputProvider;
    public StateFactory stateGate;
    public JobFactory jobManager;
    public IdFactory idGenerator;
    public AdLoaderFactory adLoader;
    public SourceSet dependencyList;
    public DownloadFactory downloadHelper;
    public Source bannerProvider;
    public Source bannerSource;
    public BannerStore bannerStore;
    public BannerControllerFactory bannerController;
    public LoadFactory loadController;
    public ViewFactory viewFactory;
    public LayoutFactory layoutBuilder;
    public PageCheckFactory pageChecker;
    public CounterFactory pageCounter;
    public IdSourceFactory ttlTracker;
    public StorageFactory storageHelper;
    public ContentFactory contentHandler;
    public HolderFactory viewHolderFactory;
    public DispatchFactory eventDispatcher;
    public ClickFactory clickTracker;
    public ImpressionFactory impressionTracker;
    public TrackerFactory sizeTracker;
    public Source resourceProvider;
    public PixelFactory pixelFactory;
    public BridgeFactory nativeBridge;
    public TrackerFactory visibilityTracker;
    public SignalBuilderFactory signalBuilder;
    public AdapterFactory adapterFactory;
    public CheckFactory threadChecker;
    public FrameFactory frameCallback;
    public CounterFactory retryCounter;
    public Source assetProvider;
    public MediaLoaderFactory mediaLoader;
    public HostFactory hostHandler;
    public FixedSource lazyBridge;
    public RequestSignal keyHolder;
    public ViewFactory stateMachine;
    public LoadFactory errorReporter;
    public CacheFactory cacheFactory;
    public SettingsReaderFactory settingsReader;
    public TimeoutFactory timeoutGuard;
    public ThrottleFactory throttle;
    public MetricsFactory metricsReporter;
    public CheckFactory hashHelper;
    public ListenerRegistryFactory listenerRegistry;
    public SourceSet moduleList;
    public Source eventQueue;
    public StatsFactory statsCollector;
    public RendererHostFactory rendererHost;
    public RequestFactory requestFactory;
    public Source clockDispatcher;
    public Source refreshProvider;
    public SourceSet providerList;
    public Source rendererGraphProvider;
    public AdConfigLoaderFactory adConfigLoader;

    /**
     * Java requires each final field to be assigned exactly once in the constructor. These hold
     * the setters, renderers, network, mediation and signal pieces built after adConfigLoader.
     */
    public final RequestSignal npaSetter;
    public final InspectorFactory inspectorProvider;
    public final SourceMap extraMap;
    public final SignalBuilderFactory cookieSetter;
    public final BrowserFactory renderInBrowserSetter;
    public final Source contentUrlOptOutProvider;
    public final VerticalFactory contentVerticalOptOutSetter;
    public final ConsentFactory consentConfigSetter;
    public final GestureFactory inspectorGestureSetter;
    public final StateFactory testModeSetter;
    public final SourceMap setterMap;
    public final SetterFactory rendererSetters;
    public final RequestSignalsFactory requestSignals;
    public final Source adRequestProvider;
    public final Source bridgeProvider;
    public final SessionSettingsFactory sessionSettings;
    public final Source eventHandler;
    public final Source bannerRequestProvider;
    public final FixedSource lazyContext;
    public final ViewabilityFactory viewabilityTracker;
    public final LinkFactory linkTracker;
    public final BannerRendererFactory bannerRenderer;
    public final Source trackerProvider;
    public final DeviceInfoFactory deviceInfo;
    public final Source interstitialProvider;
    public final Source inlineProvider;
    public final FirstPartyFactory factory;
    public final DelayRendererFactory delayBannerRenderer;
    public final FirstPartyRendererFactory firstPartyRenderer;
    public final SwitcherFactory switcherSettings;
    public final TimeHelperFactory timeHelper;
    public final KeyValueFactory keyValueStore;
    public final RandomFactory randomHelper;
    public final UrlFactory urlHelper;
    public final Source locationProvider;
    public final RecursiveRendererFactory recursiveRenderer;
    public final InlineFactory thirdPartyViewFactory;
    public final ThirdPartyRendererFactory thirdPartyRenderer;
    public final RendererSwitcherFactory rendererSwitcher;
    public final CustomSettingsFactory customSettings;
    public final CustomRendererFactory customRenderer;
    public final SourceMap rendererMap;
    public final Source rendererMapProvider;
    public final AdRequestLoaderFactory adRequestLoader;
    public final RequestSourceFactory hostSignal;
    public final Source mainSignal;
    public final SourceSet sourceList;
    public final Source sourceProvider;
    public final FixedSource emptyInstance;
    public final ScreenInfoFactory screenInfo;
    public final GestureTrackerFactory gestureTracker;
    public final TouchTrackerFactory touchTracker;
    public final EventTrackerFactory eventTracker;
    public final NetworkFetcherFactory networkFetcher;
    public final NetworkFactory networkFactory;
    public final NetworkRendererFactory networkRenderer;
    public final SourceRegistry networkMap;
    public final HostFetcherFactory hostFetcher;
    public final Source dataSourceProvider;
    public final Source sessionSourceProvider;
    public final Source bridgeSourceProvider;
    public final Source sessionConfigProvider;
    public final MetricsFactory cookieStore;
    public final ContextSignalFactory contextSignal;
    public final SignalsFactory pagesHelper;
    public final DeviceSignalFactory deviceSignal;
    public final Source deviceSignalProvider;
    public final Source viewSignalProvider;
    public final SourceSet signalSet;
    public final ServiceHolderFactory serviceHolder;
    public final ServiceDispatcherFactory serviceDispatcher;
    public final AdapterLoaderFactory adapterLoader;
    public final AdapterCheckerFactory adapterChecker;
    public final AdapterRendererFactory adapterRenderer;
    public final MediationLoaderFactory mediationLoader;
    public final MediationConfigFactory mediationConfig;
    public final MediationHandlerFactory mediationHandler;
    public final MediationRendererFactory mediationRenderer;
    public final Source componentProvider;
    public final ClickHandlerFactory clickHandler;
    public final MeasurementFactory measurementHelper;
    public final WebAdLoaderFactory webAdLoader;
    public final AdHelperFactory adHelper;
    public final SizeFactory sizeHelper;
    public final FeatureFactory featureHelper;
    public final PixelFactory flagHelper;
    public final Source pageFlagProvider;
    public final PageIdFactory lazyHelper;
    public final CompatFactory compatHelper;
    public final DelayTrackerFactory delayTracker;
    public final Source retryProvider;
    public final UrlStoreFactory urlStore;
    public final ScrollFactory scrollHelper;
    public final KeyboardFactory keyboardHelper;
    public final EmptySignalFactory emptyHelper;
    public final ResizeFactory resizeHelper;
    public final Source hostProvider;
    public final Source handlerProvider;
    public final Source requestChainProvider;
    public final Source dispatchProvider;
    public final StringSignalFactory stringHelper;
    public final JsonFactory jsonHelper;
    public final ListenerFactory listenerHelper;
    public final SourceSet helperSet;
    public final Source helperSetProvider;
    public final TtlFactory ttlHelper;
    public final ViewErrorFactory viewError;
    public final SignalBuilderFactory signalHelper;
    public final UploadDispatcherFactory uploadDispatcher;
    public final UrlIdFactory urlIdHelper;
    public final ScaleFactory scaleHelper;
    public final AnalyticsFactory analyticsHelper;
    public final PageHelperFactory pageHelper;
    public final ListSignalFactory listHelper;
    public final CacheFactory pageIdCache;
    public final UploadFactory uploadHelper;
    public final UploadClientFactory uploadClient;
    public final SourceSet uploadSet;
    public final Source uploadSetProvider;
    public final ReporterFactory reporter;
    public final TimerFactory timerHelper;

    /**
     * Wires the whole graph in one pass. primaryListener and secondaryListener may be null because
     * both go through FixedSource.ofNullable; the other arguments are forwarded as given, and
     * appComponent is dereferenced immediately.
     */
    public RendererComponent(
            AppContext appComponent,
            IdModule idModule,
            ConfigModule config,
            HostModule hostModule,
            AppUtils appUtils,
            BannerModule bannerModule,
            EnvironmentModule environmentModule,
            RequestModule appContext,
            SettingsModule settings,
            SignalModule signalModule,
            RendererModule rendererModule,
            DeviceModule deviceModule,
            PrimaryListener primaryListener,
            SecondaryListener secondaryListener
    ) {
        this.appComponent = appComponent;
        this.appContext = appContext;
        this.settings = settings;
        this.config = config;
        // One capacity value, computed for two entries, is reused for both two-entry
        // LinkedHashMaps built later: the map behind providerMap and extraSetters.
        int mapCapacity = MapCapacity.forSize(2);

        // threadPool is shared by signalsHelper and bannerController, so it has to be the first
        // field assigned.
        this.threadPool = CachedSource.wrap(new WorkerFactory(appComponent.context, appComponent.clock, 2));

        this.signalsHelper = new SignalsFactory(this.threadPool);
        // eventLoop must exist before pageLoaderProvider and rendererHost, which both take it.
        this.eventLoop = new EventLoopFactory(appComponent.context);

        // Wraps the static AppUtils.builtInsCache object instead of a new factory, so every graph
        // built here starts from that same static object.
        this.clockProvider = CachedSource.wrap(AppUtils.builtInsCache);

        // Combines the event loop, the app executor, the static androidx.activity.q_2.i value and
        // clockProvider, so eventLoop and clockProvider must be assigned first. The result feeds
        // mainProvider, signalGroup and interstitialProvider.
        this.pageLoaderProvider = CachedSource.wrap(new PageLoaderFactory(appComponent.context,
                this.eventLoop, appComponent.executor, androidx.activity.q_2.i,
                this.clockProvider));

        // ofNullable accepts a missing primary listener. The same holder is kept in lazyGate and
        // handed to the CacheFactory below, so clickTracker, which reads lazyGate, and
        // mainProvider share one holder object.
        InstanceSource listenerInstance = FixedSource.ofNullable(primaryListener);
        // The cast assumes ofNullable returns a FixedSource; any other InstanceSource type would
        // throw ClassCastException here.
        this.lazyGate = (FixedSource) listenerInstance;

        // mainProvider is a common root: sessionProvider, mainSignal, dataSourceProvider,
        // pageFlagProvider, retryProvider and handlerProvider are all built from it.
        this.mainProvider = CachedSource.wrap(new CacheFactory(this.pageLoaderProvider,
                listenerInstance, 1));

        // One static banner factory is captured here and reused by many of the factories below, so
        // all of them share a single instance.
        DefaultBannerFactory bannerFactory = BannerModule.defaultFactory;
        this.sessionProvider = CachedSource.wrap(new DispatchFactory(this.mainProvider,
                bannerFactory, 3));

        // contextScope wraps the settings module once and is passed to a large share of the later
        // factories, which then read settings through this one scope object.
        this.contextScope = new SettingsScope(settings);

        this.timeProvider = CachedSource.wrap(AnalyticsTracker.FUNCTION_TWO);

        // Defaults.factory is captured once and passed to connectionProvider, mediaLoader,
        // errorReporter, settingsReader, adConfigLoader and sessionSourceProvider. It is also the
        // only member of dependencyList.
        DefaultFactory defaultFactory = Defaults.factory;
        // Depends on contextScope and timeProvider, which is why both are assigned just before. It
        // is later reused by requestProvider, factoryProvider, bannerController and
        // adConfigLoader.
        this.connectionProvider = CachedSource.wrap(new ConnectionFactory(
                appComponent.adStateSource, appComponent.clock, this.contextScope,
                this.timeProvider, defaultFactory));

        this.requestProvider = CachedSource.wrap(new RequestSourceFactory(this.connectionProvider,
                appComponent.adStateSource, 0));

        // idProvider feeds cacheProvider and listenerFactory.
        this.idProvider = CachedSource.wrap(new IdSourceFactory(this.clockProvider, 1));

        // Two CacheSourceFactory instances form a chain: cacheProvider builds on idProvider, the
        // page source and the clock, and listenerProvider then combines requestProvider, the
        // banner factory and cacheProvider.
        this.cacheProvider = CachedSource.wrap(new CacheSourceFactory(this.idProvider, appComponent.pageSource,
                appComponent.clock, 1));

        // The same trio of requestProvider, bannerFactory and cacheProvider is used again for
        // sessionConfigProvider and requestChainProvider.
        this.listenerProvider = CachedSource.wrap(
                new CacheSourceFactory(this.requestProvider, bannerFactory, this.cacheProvider, 0));

        // pathProvider is the root for urlBuilder, dispatcher, cookieStore, clickHandler,
        // adHelper, lazyHelper, urlStore, jsonHelper and urlIdHelper, all built from it later.
        this.pathProvider = CachedSource.wrap(new PathFactory(appComponent.pathSource,
                appComponent.appInstance, 1));

        this.urlBuilder = new UrlSignal(this.pathProvider);

        // Not wrapped in CachedSource. It goes straight into providerList's collection list next
        // to urlBuilder.
        this.sessionKeeper = new RequestSignal(appContext, 3);

        // pageIdProvider later feeds pageWatcher, pagesHelper and pageIdCache.
        this.pageIdProvider = CachedSource.wrap(new PageIdFactory(this.appComponent.settingsSource,
                this.contextScope, this.timeProvider, 1));

        this.pageWatcher = new WorkerFactory(this.pageIdProvider,
                bannerFactory, 0);

        this.signalsProvider = CachedSource.wrap(SignalDefaults.signalsSource);

        this.rendererProvider = CachedSource.wrap(CollectionsHelper.rendererSource);

        int mapSize = SourceMap.DEFAULT_SIZE;
        // Builds the map behind providerMap. requireNonNull throws NullPointerException with the
        // message "key" or "provider", so a missing provider fails construction here instead of at
        // lookup. LinkedHashMap keeps insertion order, so SIGNALS comes before RENDERER when the
        // map is iterated.
        AbstractMap map = new LinkedHashMap<>(mapCapacity);
        RendererType signalsKey = RendererType.SIGNALS;
        Objects.requireNonNull(signalsKey, "key");
        Objects.requireNonNull(this.signalsProvider, "provider");
        map.put(signalsKey, this.signalsProvider);
        RendererType rendererKey = RendererType.RENDERER;
        Objects.requireNonNull(rendererKey, "key");
        Objects.requireNonNull(this.rendererProvider, "provider");
        map.put(rendererKey, this.rendererProvider);
        this.providerMap = new SourceMap(map);

        // Pairs the page loader with the two-entry provider map. loaderProvider then wraps it and
        // ends up in pendingList.
        this.signalGroup = new SignalGroupFactory(this.pageLoaderProvider, this.providerMap);

        this.loaderProvider = CachedSource.wrap(new LoaderFactory(bannerFactory, this.signalGroup, 2));

        int setSize = SourceSet.DEFAULT_SIZE;
        // The capacity of 2 matches the two static sources added. The collection side is the
        // immutable Collections.emptyList(), so this set has plain sources only.
        List renderSources = new ArrayList<>(2);
        List renderCollections = Collections.emptyList();
        renderSources.add(ModelDefaults.rendererSource);
        renderSources.add(DateUtils.defaultSource);
        this.renderList = new SourceSet(renderSources, renderCollections);

        // Combines connectionProvider, the two-source renderList and the shared-preferences
        // source. The result is joined with listenerFactory into combinedProvider.
        this.factoryProvider = CachedSource.wrap(
                new ComposedFactory(this.connectionProvider, this.renderList,
                        this.appComponent.sharedPrefsSource, 1));

        // listenerSet has the single static listener source and no collections; listenerFactory
        // pairs it with idProvider.
        List listenerSources = new ArrayList<>(1);
        List listenerCollections = Collections.emptyList();
        listenerSources.add(ListenerDefaults.defaultSource);
        this.listenerSet = new SourceSet(listenerSources, listenerCollections);

        this.listenerFactory =
                CachedSource.wrap(new ListenerSetFactory(this.listenerSet, this.idProvider, 1));

        // Joins the two chains above. AdapterFactory is built again later for the adapterFactory
        // field with a different argument list, so that class has more than one constructor.
        this.combinedProvider = CachedSource.wrap(new AdapterFactory(this.factoryProvider, this.listenerFactory, 0));

        this.dispatcher = new PathSignal(this.pathProvider);

        // Wraps the static androidx.activity.q_2.k value. timerProvider is later used by
        // deferredStarter, requestFactory and networkRenderer.
        this.timerProvider = CachedSource.wrap(androidx.activity.q_2.k);

        // The scheduling chain runs clockHelper, then scheduler, delayController, deferredStarter
        // and deferredProvider. Each constructor takes the previous link, so these five steps
        // cannot be reordered.
        this.clockHelper = new ClockFactory(appComponent.context);

        this.scheduler = new SchedulerFactory(this.clockHelper, appComponent.schedulerSource);

        this.delayController = new DelayFactory(this.scheduler, appComponent.scheduler);

        this.deferredStarter =
                new DeferredFactory(this.timerProvider, this.delayController);

        this.deferredProvider =
                CachedSource.wrap(new DispatchFactory(this.deferredStarter, bannerFactory, 4));

        // The adds are interleaved, but each list keeps its own order: sources end as
        // [combinedProvider, deferredProvider] and collections as [loaderProvider, dispatcher].
        // All four must already be assigned, because rendererChain and then viewProvider are built
        // from this set.
        List pendingSources = new ArrayList<>(2);
        List pendingCollections = new ArrayList<>(2);
        pendingCollections.add(this.loaderProvider);
        pendingSources.add(this.combinedProvider);
        pendingCollections.add(this.dispatcher);
        pendingSources.add(this.deferredProvider);
        this.pendingList = new SourceSet(pendingSources, pendingCollections);

        this.rendererChain = new RendererChain(this.pendingList);

        // viewProvider is widely shared. outputProvider, rendererHost, bannerRenderer,
        // thirdPartyRenderer, customRenderer, adRequestLoader, adapterRenderer, mediationRenderer
        // and componentProvider all take it.
        this.viewProvider = CachedSource.wrap(new ViewSourceFactory(bannerFactory, this.appComponent.timeSource,
                this.rendererChain, 1));

        // Built from the raw settings module and the app context. It is passed to registryHolder,
        // rawProvider, outputProvider and a long list of later factories, so it must exist before
        // any of them.
        this.rendererRegistryProvider =
                CachedSource.wrap(new RegistryFactory(settings, this.appComponent.context, 0));

        this.registryHolder =
                new RegistryHolder(this.rendererRegistryProvider);

        // Uses the same PathFactory class as pathProvider, but with the registry provider, its
        // holder and a different trailing integer. rawProvider and registryHolder both go into
        // eventDispatcher and rendererHost.
        this.rawProvider = CachedSource.wrap(new PathFactory(this.rendererRegistryProvider,
                this.registryHolder, 2));

        this.outputProvider = CachedSource.wrap(new WorkerFactory(this.viewProvider,
                this.rendererRegistryProvider, 1));

        // stateGate exists only to build jobManager, which is the first entry added to moduleList.
        this.stateGate = new StateFactory(bannerFactory, 2);

        this.jobManager = new JobFactory(this.stateGate,
                this.appComponent.timeSource, 2);

        // idGenerator is shared by adLoader, downloadHelper and recursiveRenderer.
        this.idGenerator = new IdFactory(idModule);

        this.adLoader = new AdLoaderFactory(this.appComponent.renderSource, this.appComponent.context,
                this.contextScope, this.idGenerator);

        // dependencyList has one source, defaultFactory, and no collections. downloadHelper,
        // layoutBuilder and ttlTracker are built from it.
        List dependencySources = new ArrayList<>(1);
        List dependencyCollections = Collections.emptyList();
        dependencySources.add(defaultFactory);
        this.dependencyList = new SourceSet(dependencySources, dependencyCollections);

        this.downloadHelper =
                new DownloadFactory(this.idGenerator, this.rendererRegistryProvider,
                        this.dependencyList);

        // bannerProvider leads to bannerSource and then bannerStore. bannerSource also reappears
        // in hostSignal, hostFetcher, webAdLoader, flagHelper, delayTracker and hostProvider.
        this.bannerProvider = CachedSource.wrap(new BannerSourceFactory(this.appComponent.sharedPrefsSource,
                this.appComponent.clock, this.contextScope, 1));

        this.bannerSource = CachedSource.wrap(
                new JobFactory(this.appComponent.sharedPrefsSource, this.bannerProvider, 0));

        // bannerStore is shared by bannerController and bannerRequestProvider.
        this.bannerStore = new BannerStore(this.bannerSource);

        // Takes both the app-level appComponent.bannerSource and this graph's own bannerSource;
        // they are different fields and must not be swapped.
        this.bannerController = new BannerControllerFactory(this.bannerStore,
                this.appComponent.bannerSource, this.bannerSource, this.threadPool,
                this.contextScope, this.connectionProvider);

        // From here to listenerRegistry, each factory is built for moduleList and is read nowhere
        // else in this constructor, except that storageHelper feeds contentHandler,
        // resourceProvider feeds pixelFactory, and assetProvider feeds mediaLoader and
        // linkTracker.
        this.loadController = new LoadFactory(this.appComponent.loadSource,
                this.contextScope, this.appComponent.context, this.appComponent.retrySource, 0);

        this.viewFactory = new ViewFactory(this.appComponent.sharedPrefsSource, this.contextScope,
                2);

        this.layoutBuilder =
                new LayoutFactory(bannerFactory, this.appComponent.context, this.dependencyList, 1);

        this.pageChecker = new PageCheckFactory(bannerFactory, this.appComponent.assetSource,
                this.appComponent.layoutSource, this.appComponent.pageCheckSource, 1);

        // CounterFactory is built three times in this constructor with different argument lists:
        // here, for retryCounter and for retryProvider. The trailing integer differs each time.
        this.pageCounter = new CounterFactory(
                this.rendererRegistryProvider, bannerFactory, 3);

        this.ttlTracker = new IdSourceFactory(this.dependencyList, 2);

        this.storageHelper = new StorageFactory(settings);

        this.contentHandler =
                new ContentFactory(bannerFactory, this.storageHelper, 5);

        this.viewHolderFactory =
                new HolderFactory(this.appComponent.context, 2);

        this.eventDispatcher = new DispatchFactory(this.registryHolder,
                this.rawProvider, 5);

        this.clickTracker =
                new ClickFactory(this.lazyGate, 4);

        this.impressionTracker = new ImpressionFactory(this.contextScope,
                this.appComponent.executor, this.appComponent.clock);

        this.sizeTracker =
                new TrackerFactory(bannerFactory, this.appComponent.context, 1);

        // MetricsFactory is also built for metricsReporter and cookieStore, each time with a
        // different argument shape.
        this.resourceProvider = CachedSource.wrap(new MetricsFactory(this.appComponent.resourceSource,
                this.appComponent.context, bannerFactory, 3));

        this.pixelFactory = new PixelFactory(this.resourceProvider, 1);

        this.nativeBridge = new BridgeFactory(bannerFactory,
                this.appComponent.context, this.appComponent.executor, 1);

        this.visibilityTracker = new TrackerFactory(bannerFactory,
                this.appComponent.context, 2);

        this.signalBuilder = new SignalBuilderFactory(bannerFactory, 1);

        this.adapterFactory = new AdapterFactory(this.appComponent.adapterSource,
                this.appComponent.context, 1);

        this.threadChecker =
                new CheckFactory(bannerFactory, 2);

        this.frameCallback = new FrameFactory(bannerFactory,
                this.appComponent.frameSource, 1);

        this.retryCounter = new CounterFactory(bannerFactory,
                this.appComponent.retrySource, 2);

        // assetProvider must exist before mediaLoader, which takes it alongside the raw
        // appComponent.assetSource, and before linkTracker.
        this.assetProvider =
                CachedSource.wrap(new AssetFactory(this.appComponent.assetSource, 2));

        this.mediaLoader = new MediaLoaderFactory(this.appComponent.timeSource,
                defaultFactory, this.appComponent.mediaSource,
                this.rendererRegistryProvider, this.contextScope,
                this.assetProvider, this.appComponent.assetSource, this.appComponent.mediaConfigSource);

        this.hostHandler = new HostFactory(bannerFactory,
                this.appComponent.context, 3);

        // ofNullable allows a missing secondary listener. lazyBridge keeps the cast holder, while
        // keyHolder is built from the uncast reference; both refer to the same object.
        InstanceSource secondaryInstance = FixedSource.ofNullable(secondaryListener);
        this.lazyBridge = (FixedSource) secondaryInstance;

        this.keyHolder = new RequestSignal(secondaryInstance, 1);

        this.stateMachine =
                new ViewFactory(this.clockProvider, this.timeProvider, 3);

        this.errorReporter = new LoadFactory(bannerFactory,
                this.appComponent.errorSource, this.contextScope, defaultFactory, 1);

        this.cacheFactory = new CacheFactory(bannerFactory, this.appComponent.settingsSource,
                3);

        this.settingsReader = new SettingsReaderFactory(this.appComponent.timeSource,
                defaultFactory, this.rendererRegistryProvider, this.contextScope,
                this.appComponent.appInstance);

        this.timeoutGuard =
                new TimeoutFactory(bannerFactory, this.contextScope, 1);

        this.throttle = new ThrottleFactory(this.appComponent.context,
                this.appComponent.retrySource, this.appComponent.timeSource, bannerFactory, 1);

        this.metricsReporter = new MetricsFactory(bannerFactory,
                this.contextScope, this.appComponent.metricsSource, 4);

        this.hashHelper =
                new CheckFactory(this.appComponent.context, 1);

        this.listenerRegistry = new ListenerRegistryFactory(this.appComponent.context,
                this.contextScope, this.appComponent.executor);

        // 37 sources are collected into one set
        androidx.appcompat.widget.l_2 moduleBuilder = new androidx.appcompat.widget.l_2(37, 1);
        // jobManager is added through k and each later entry through l, and m then returns the
        // finished set. Two entries, loadSource and visibilitySource, come straight from
        // appComponent rather than from factories built here.
        moduleBuilder.k(this.jobManager);
        moduleBuilder.l(this.adLoader);
        moduleBuilder.l(this.downloadHelper);
        moduleBuilder.l(this.bannerController);
        moduleBuilder.l(this.loadController);
        moduleBuilder.l(this.viewFactory);
        moduleBuilder.l(this.layoutBuilder);
        moduleBuilder.l(this.pageChecker);
        moduleBuilder.l(this.pageCounter);
        moduleBuilder.l(this.ttlTracker);
        moduleBuilder.l(this.contentHandler);
        moduleBuilder.l(this.viewHolderFactory);
        moduleBuilder.l(this.eventDispatcher);
        moduleBuilder.l(this.clickTracker);
        moduleBuilder.l(this.impressionTracker);
        moduleBuilder.l(this.sizeTracker);
        moduleBuilder.l(this.pixelFactory);
        moduleBuilder.l(this.nativeBridge);
        moduleBuilder.l(this.appComponent.loadSource);
        moduleBuilder.l(this.visibilityTracker);
        moduleBuilder.l(this.appComponent.visibilitySource);
        moduleBuilder.l(this.signalBuilder);
        moduleBuilder.l(this.adapterFactory);
        moduleBuilder.l(this.threadChecker);
        moduleBuilder.l(this.frameCallback);
        moduleBuilder.l(this.retryCounter);
        moduleBuilder.l(this.mediaLoader);
        moduleBuilder.l(this.hostHandler);
        moduleBuilder.l(this.keyHolder);
        moduleBuilder.l(this.stateMachine);
        moduleBuilder.l(this.errorReporter);
        moduleBuilder.l(this.cacheFactory);
        moduleBuilder.l(this.settingsReader);
        moduleBuilder.l(this.timeoutGuard);
        moduleBuilder.l(this.throttle);
        moduleBuilder.l(this.metricsReporter);
        moduleBuilder.l(this.hashHelper);
        moduleBuilder.l(this.listenerRegistry);
        // moduleList's only consumer in this constructor is statsCollector.
        this.moduleList = moduleBuilder.m();

        // eventQueue wraps the app event source and is shared by statsCollector, adConfigLoader,
        // trackerProvider, adRequestLoader, networkRenderer and mediationRenderer.
        this.eventQueue = CachedSource.wrap(new SignalBuilderFactory(this.appComponent.eventSource, 2));

        this.statsCollector = new StatsFactory(this.appComponent.context,
                this.moduleList, this.eventQueue, this.appComponent.statsSource);

        // Gathers ten dependencies, including statsCollector and through it the whole moduleList.
        // rendererHost is reused by requestFactory and componentProvider.
        this.rendererHost = new RendererHostFactory(this.viewProvider,
                this.appComponent.executor, this.registryHolder, this.eventLoop,
                this.rawProvider, this.outputProvider,
                this.appComponent.scheduler, this.clockProvider, this.statsCollector,
                this.contextScope);

        this.requestFactory = new RequestFactory(this.appComponent.context,
                this.rendererHost, this.timerProvider, this.scheduler,
                this.appComponent.scheduler);

        // The chain continues from requestFactory to clockDispatcher to refreshProvider.
        // clockDispatcher is also the base of dispatchProvider near the end.
        this.clockDispatcher = CachedSource.wrap(
                new ClockDispatchFactory(this.requestFactory, this.appComponent.scheduler, 3));

        this.refreshProvider =
                CachedSource.wrap(new HolderFactory(this.clockDispatcher, 1));

        // Sources end as [signalsHelper, sessionProvider, listenerProvider, pageWatcher,
        // refreshProvider], exactly the five reserved, and collections as [urlBuilder,
        // sessionKeeper].
        List providerSources = new ArrayList<>(5);
        List providerCollections = new ArrayList<>(2);
        providerSources.add(this.signalsHelper);
        providerSources.add(this.sessionProvider);
        providerSources.add(this.listenerProvider);
        providerCollections.add(this.urlBuilder);
        providerCollections.add(this.sessionKeeper);
        providerSources.add(this.pageWatcher);
        providerSources.add(this.refreshProvider);
        this.providerList = new SourceSet(providerSources, providerCollections);

        // This provider is what signalsComponent returns. delayBannerRenderer and adRequestLoader
        // also take it.
        this.rendererGraphProvider = CachedSource
                .wrap(new RegistryFactory(appContext, this.providerList,
                        1));

        // adConfigLoader's only consumer here is componentProvider.
        this.adConfigLoader = new AdConfigLoaderFactory(this.appComponent.appInstance,
                this.appComponent.context, this.appComponent.executor,
                this.contextScope, defaultFactory, this.eventQueue,
                this.connectionProvider);

        this.npaSetter = new RequestSignal(this.appComponent.measurement, 0);

        this.inspectorProvider = new InspectorFactory(this.appComponent.settingsSource, 0);

        // The keys are string literals, so only the provider checks can fail. Callers must look up
        // these exact strings, and insertion order puts setAppMeasurementNPA before
        // setInspectorServerData.
        AbstractMap extraSetters = new LinkedHashMap<>(mapCapacity);
        Objects.requireNonNull("setAppMeasurementNPA", "key");
        Objects.requireNonNull(this.npaSetter, "provider");
        extraSetters.put("setAppMeasurementNPA", this.npaSetter);
        Objects.requireNonNull("setInspectorServerData", "key");
        Objects.requireNonNull(this.inspectorProvider, "provider");
        extraSetters.put("setInspectorServerData", this.inspectorProvider);
        this.extraMap = new SourceMap(extraSetters);

        this.cookieSetter =
                new SignalBuilderFactory(this.rendererRegistryProvider, 0);

        this.renderInBrowserSetter = new BrowserFactory(this.appComponent.frameSource, 0);

        this.contentUrlOptOutProvider = CachedSource.wrap(new ContentUrlFactory(this.appComponent.scheduler, 0));

        this.contentVerticalOptOutSetter = new VerticalFactory(this.appComponent.scheduler, 0);

        this.consentConfigSetter = new ConsentFactory(this.appComponent.context, 0);

        this.inspectorGestureSetter = new GestureFactory(this.appComponent.settingsSource, 0);

        this.testModeSetter = new StateFactory(
                this.appComponent.settingsSource, 0);

        // Seven puts into a builder sized for seven. The setter names double as lookup keys, so
        // renaming one here changes which lookups find it.
        SourceMapBuilder setters = new SourceMapBuilder(7);
        setters.put("setCookie", this.cookieSetter);
        setters.put("setRenderInBrowser", this.renderInBrowserSetter);
        setters.put("contentUrlOptedOutSetting", this.contentUrlOptOutProvider);
        setters.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutSetter);
        setters.put("setAppMeasurementConsentConfig", this.consentConfigSetter);
        setters.put("setInspectorGesture", this.inspectorGestureSetter);
        setters.put("setTestMode", this.testModeSetter);
        this.setterMap = setters.build();

        // rendererSetters combines the two-entry extraMap with the seven-entry setterMap. Its only
        // consumer is componentProvider.
        this.rendererSetters = new SetterFactory(this.extraMap, this.setterMap);

        // requestSignals is built from four app-level sources and feeds bridgeProvider.
        this.requestSignals = new RequestSignalsFactory(
                this.appComponent.signalsSource, this.appComponent.requestSource,
                this.appComponent.statsSource, this.appComponent.pageSource);

        // adRequestProvider is used by bridgeProvider, recursiveRenderer, adRequestLoader and
        // componentProvider, so it must be built before all of them.
        this.adRequestProvider = CachedSource.wrap(new TimeoutFactory(settings, this.timeProvider));

        // bridgeProvider is the only use of signalModule. It feeds bannerRequestProvider,
        // recursiveRenderer and adRequestLoader.
        this.bridgeProvider = CachedSource.wrap(new AdRequestFactory(signalModule,
                this.appComponent.sharedPrefsSource, this.requestSignals, this.adRequestProvider,
                this.appComponent.adRequestSource));

        this.sessionSettings = new SessionSettingsFactory(settings);

        this.eventHandler = CachedSource.wrap(EventDefaults.handlerSource);

        // Takes ten arguments, including bannerStore and both banner sources; the result goes into
        // adRequestLoader.
        this.bannerRequestProvider = CachedSource.wrap(new BannerRequestFactory(this.bridgeProvider,
                this.appComponent.executor, this.bannerStore, this.appComponent.bannerSource,
                this.rendererRegistryProvider, this.sessionSettings, this.eventHandler,
                this.appComponent.sharedPrefsSource, this.appComponent.resourceSource, 1));

        // FixedSource.of, not ofNullable, wraps this component, which is already non-null.
        // viewabilityTracker, factory and delayBannerRenderer receive componentInstance, while
        // thirdPartyViewFactory and customRenderer receive the same holder through lazyContext.
        InstanceSource componentInstance = FixedSource.of(this.component);
        this.lazyContext = (FixedSource) componentInstance;

        this.viewabilityTracker = new ViewabilityFactory(this.rendererRegistryProvider, componentInstance);

        this.linkTracker = new LinkFactory(this.assetProvider);

        // Registered under the key "RtbRendererBanner" in rendererMap.
        this.bannerRenderer = new BannerRendererFactory(this.viewProvider,
                this.appComponent.renderSource, this.viewabilityTracker,
                this.linkTracker, 0);

        this.trackerProvider = CachedSource.wrap(new TrackerSourceFactory(this.appComponent.context,
                this.appComponent.timeSource, this.appComponent.version, this.eventQueue));

        this.deviceInfo = new DeviceInfoFactory(deviceModule);

        // Uses deviceInfo, which is built just above, plus trackerProvider and pageLoaderProvider.
        this.interstitialProvider = CachedSource.wrap(new InterstitialFactory(
                this.rendererRegistryProvider, this.appComponent.resourceSource,
                this.trackerProvider, this.appComponent.executor, this.appComponent.info,
                this.pageLoaderProvider, this.deviceInfo));

        this.inlineProvider = CachedSource.wrap(new InlineFactory(
                this.rendererRegistryProvider, this.appComponent.executor,
                this.contextScope, 0));

        // The first-party chain runs factory, then delayBannerRenderer, then firstPartyRenderer.
        // factory is passed to both later steps, so both hold the same instance.
        this.factory = new FirstPartyFactory(componentInstance, this.rendererRegistryProvider,
                this.appComponent.inlineSource,
                this.interstitialProvider, this.contextScope,
                this.inlineProvider);

        this.delayBannerRenderer = new DelayRendererFactory(componentInstance, this.factory,
                this.rendererGraphProvider, this.appComponent.timeSource);

        this.firstPartyRenderer = new FirstPartyRendererFactory(this.contextScope,
                this.delayBannerRenderer, this.factory, 1);

        this.switcherSettings = new SwitcherFactory(this.contextScope);

        this.timeHelper = new TimeHelperFactory(settings);

        this.keyValueStore = new KeyValueFactory(rendererModule);

        this.randomHelper = new RandomFactory(appContext);

        this.urlHelper = new UrlFactory(config);

        this.locationProvider = CachedSource.wrap(new ScaleFactory(deviceModule, 0));

        // Takes ten dependencies, including the four helpers built from settings, rendererModule,
        // appContext and config just above.
        this.recursiveRenderer = new RecursiveRendererFactory(this.appComponent.appInstance, this.timeHelper,
                this.keyValueStore, this.randomHelper, this.urlHelper,
                this.deviceInfo, this.idGenerator, this.locationProvider,
                this.bridgeProvider, this.adRequestProvider);

        this.thirdPartyViewFactory = new InlineFactory(this.rendererRegistryProvider, this.lazyContext,
                this.appComponent.inlineSource, 3);

        this.thirdPartyRenderer = new ThirdPartyRendererFactory(this.viewProvider,
                this.appComponent.renderSource, this.appComponent.thirdPartySource,
                this.thirdPartyViewFactory);

        // Wraps recursiveRenderer and thirdPartyRenderer, so each of them is reachable in
        // rendererMap twice: under its own key and through "RecursiveRendererSwitcher".
        this.rendererSwitcher = new RendererSwitcherFactory(this.switcherSettings,
                this.recursiveRenderer, this.thirdPartyRenderer, 1);

        this.customSettings = new CustomSettingsFactory(rendererModule);

        this.customRenderer = new CustomRendererFactory(this.rendererRegistryProvider, this.lazyContext,
                this.viewProvider, this.appComponent.renderSource, this.customSettings);

        // Seven names map to seven distinct renderer objects. delayBannerRenderer is also nested
        // inside firstPartyRenderer, so it is reachable both directly and through
        // "FirstPartyRendererBanner".
        SourceMapBuilder renderers = new SourceMapBuilder(7);
        renderers.put("RtbRendererBanner", this.bannerRenderer);
        renderers.put("FirstPartyRendererBanner", this.firstPartyRenderer);
        renderers.put("RecursiveRendererSwitcher", this.rendererSwitcher);
        renderers.put("ThirdPartyRendererBanner", this.thirdPartyRenderer);
        renderers.put("FirstPartyDelayBannerRenderer", this.delayBannerRenderer);
        renderers.put("CustomRenderer", this.customRenderer);
        renderers.put("RecursiveRendererBanner", this.recursiveRenderer);
        this.rendererMap = renderers.build();

        // rendererMapProvider wraps the finished map and is passed only to adRequestLoader.
        this.rendererMapProvider = CachedSource.wrap(new RendererMapFactory(this.rendererMap, 0));

        // Ten arguments, including both provider graphs and the renderer map. The result feeds
        // componentProvider.
        this.adRequestLoader = new AdRequestLoaderFactory(this.appComponent.context,
                this.viewProvider, this.bridgeProvider, this.rendererGraphProvider,
                this.bannerRequestProvider, this.appComponent.adRequestSource,
                this.rendererMapProvider, this.appComponent.timeSource,
                this.adRequestProvider, this.eventQueue);

        this.hostSignal = new RequestSourceFactory(hostModule, this.bannerSource);

        this.mainSignal = CachedSource.wrap(new ClockDispatchFactory(this.mainProvider, bannerFactory, 1));

        // sourceList holds [hostSignal, mainSignal] with no collections; sourceProvider wraps it
        // for componentProvider.
        List signalSources = new ArrayList<>(2);
        List signalCollections = Collections.emptyList();
        signalSources.add(this.hostSignal);
        signalSources.add(this.mainSignal);
        this.sourceList = new SourceSet(signalSources, signalCollections);

        this.sourceProvider = CachedSource.wrap(new CheckFactory(this.sourceList, 0));

        // A holder built from null and cast like the listener holders. It is passed to
        // componentProvider.
        this.emptyInstance = (FixedSource) FixedSource.ofNullable(null);

        this.screenInfo = new ScreenInfoFactory(this.appComponent.context);

        this.gestureTracker = new GestureTrackerFactory(this.appComponent.gestures);

        // The static timeFactory is shared by touchTracker and mediationConfig.
        TimeSourceFactory timeFactory = TimeDefaults.timeFactory;
        // Depends on gestureTracker, built just above. touchTracker then feeds both eventTracker
        // and networkFactory.
        this.touchTracker = new TouchTrackerFactory(this.appComponent.context,
                this.appComponent.touches, this.gestureTracker, this.appComponent.touchSource,
                timeFactory, this.appComponent.eventSource);

        this.eventTracker = new EventTrackerFactory(this.screenInfo,
                this.touchTracker, this.appComponent.eventSource, this.appComponent.context,
                this.appComponent.executor);

        // The network chain runs networkFetcher, then networkFactory, then networkRenderer.
        this.networkFetcher = new NetworkFetcherFactory(
                this.rendererRegistryProvider);

        this.networkFactory = new NetworkFactory(this.networkFetcher,
                this.touchTracker);

        this.networkRenderer = new NetworkRendererFactory(
                this.appComponent.context, this.contextScope, this.networkFactory,
                this.appComponent.timeSource, this.timerProvider, this.eventQueue);

        // The registry has a single entry under the key "Network"; serviceDispatcher reads it.
        int networkCapacity = MapCapacity.forSize(1);
        AbstractMap networks = new LinkedHashMap<>(networkCapacity);
        networks.put("Network", this.networkRenderer);
        this.networkMap = new SourceRegistry(networks);

        this.hostFetcher = new HostFetcherFactory(hostModule, this.bannerSource, 0);

        // dataSourceProvider, pageFlagProvider, retryProvider and handlerProvider are all built on
        // mainProvider with different factory classes.
        this.dataSourceProvider = CachedSource.wrap(new ContentFactory(this.mainProvider, bannerFactory, 4));

        this.sessionSourceProvider = CachedSource.wrap(new SessionSourceFactory(this.appComponent.context,
                this.contextScope, this.appComponent.executor, this.appComponent.scheduler,
                this.appComponent.layoutSource, this.appComponent.eventSource, defaultFactory, 0));

        this.bridgeSourceProvider = CachedSource.wrap(
                new BridgeSourceFactory(bannerModule, this.sessionSourceProvider, 0));

        this.sessionConfigProvider =
                CachedSource.wrap(new BannerSourceFactory(this.requestProvider, bannerFactory,
                        this.cacheProvider, 2));

        this.cookieStore = new MetricsFactory(environmentModule, this.pathProvider);

        this.contextSignal = new ContextSignalFactory(appContext, 0);

        this.pagesHelper = new SignalsFactory(this.pageIdProvider, 1);

        this.deviceSignal = new DeviceSignalFactory(this.appComponent.context, this.appComponent.adapterSource);

        this.deviceSignalProvider = CachedSource.wrap(new PixelFactory(this.deviceSignal, 0));

        this.viewSignalProvider = CachedSource.wrap(new SizeFactory(deviceModule, 0));

        // Sources end as [hostFetcher, dataSourceProvider, bridgeSourceProvider,
        // sessionConfigProvider, pagesHelper, deviceSignalProvider, viewSignalProvider], seven as
        // reserved, and collections as [cookieStore, contextSignal].
        List serviceSources = new ArrayList<>(7);
        List serviceCollections = new ArrayList<>(2);
        serviceSources.add(this.hostFetcher);
        serviceSources.add(this.dataSourceProvider);
        serviceSources.add(this.bridgeSourceProvider);
        serviceSources.add(this.sessionConfigProvider);
        serviceCollections.add(this.cookieStore);
        serviceCollections.add(this.contextSignal);
        serviceSources.add(this.pagesHelper);
        serviceSources.add(this.deviceSignalProvider);
        serviceSources.add(this.viewSignalProvider);
        this.signalSet = new SourceSet(serviceSources, serviceCollections);

        // serviceHolder is shared by serviceDispatcher and mediationRenderer.
        this.serviceHolder = new ServiceHolderFactory(this.signalSet);

        this.serviceDispatcher = new ServiceDispatcherFactory(this.networkMap, this.serviceHolder);

        // The adapter chain runs adapterLoader, then adapterChecker, then adapterRenderer, which
        // also takes viewProvider.
        this.adapterLoader = new AdapterLoaderFactory(this.appComponent.context, this.appComponent.timeSource);

        this.adapterChecker = new AdapterCheckerFactory(this.adapterLoader);

        this.adapterRenderer = new AdapterRendererFactory(this.adapterChecker, this.viewProvider);

        // The mediation chain runs mediationLoader and mediationConfig into mediationHandler,
        // which mediationRenderer then combines with serviceHolder and eventQueue.
        this.mediationLoader = new MediationLoaderFactory(this.appComponent.context, this.appComponent.timeSource);

        this.mediationConfig = new MediationConfigFactory(this.appComponent.context,
                this.appComponent.mediation, this.appComponent.mediationConfig,
                timeFactory, this.gestureTracker);

        this.mediationHandler = new MediationHandlerFactory(this.mediationLoader, this.mediationConfig);

        this.mediationRenderer = new MediationRendererFactory(this.serviceHolder, this.mediationHandler,
                this.viewProvider, this.contextScope, this.appComponent.executor,
                this.appComponent.eventSource, this.eventQueue, this.appComponent.context);

        // Built from thirteen dependencies. loaderComponent returns its get() result, so every
        // object it reaches must already be assigned at this point.
        this.componentProvider = CachedSource.wrap(new ComponentFactory(this.adConfigLoader,
                this.contextScope, this.viewProvider, this.rendererSetters, this.adRequestLoader,
                this.sourceProvider, this.emptyInstance, this.eventTracker, this.rendererHost,
                this.serviceDispatcher, this.adRequestProvider, this.adapterRenderer,
                this.mediationRenderer));

        // Apart from jsonHelper, listenerHelper, uploadClient and the two sets built from them,
        // none of the remaining fields is passed to another constructor here. They are reachable
        // only through these public fields.
        this.clickHandler = new ClickHandlerFactory(environmentModule, this.pathProvider);

        this.measurementHelper = new MeasurementFactory(appContext, 1);

        this.webAdLoader = new WebAdLoaderFactory(hostModule, this.bannerSource, 0);

        this.adHelper = new AdHelperFactory(environmentModule, this.pathProvider);

        this.sizeHelper = new SizeFactory(appContext, 1);

        this.featureHelper = new FeatureFactory(settings);

        this.flagHelper = new PixelFactory(this.bannerSource);

        this.pageFlagProvider = CachedSource.wrap(new FlagFactory(this.mainProvider, 1));

        this.lazyHelper = new PageIdFactory(environmentModule, this.pathProvider);

        this.compatHelper = new CompatFactory(appContext, 1);

        this.delayTracker = new DelayTrackerFactory(hostModule, this.bannerSource, 0);

        this.retryProvider = CachedSource.wrap(new CounterFactory(this.mainProvider, bannerFactory, 1));

        this.urlStore = new UrlStoreFactory(this.pathProvider);

        this.scrollHelper = new ScrollFactory(appContext, 2);

        this.keyboardHelper = new KeyboardFactory(appContext, 0);

        this.emptyHelper = new EmptySignalFactory();

        this.resizeHelper = new ResizeFactory(appContext, 2);

        this.hostProvider = CachedSource.wrap(new HostSourceFactory(hostModule, this.bannerSource, 0));

        this.handlerProvider = CachedSource.wrap(new HostFactory(this.mainProvider, bannerFactory, 2));

        this.requestChainProvider = CachedSource.wrap(new InlineFactory(this.requestProvider, bannerFactory,
                this.cacheProvider, 2));

        this.dispatchProvider = CachedSource.wrap(new FlagFactory(this.clockDispatcher, 2));

        this.stringHelper = new StringSignalFactory(appContext, 1);

        this.jsonHelper = new JsonFactory(environmentModule, this.pathProvider);

        this.listenerHelper = new ListenerFactory(appContext, 0);

        // helperSet has no plain sources; its collections are [jsonHelper, listenerHelper].
        // helperSetProvider wraps it.
        List helperSources = Collections.emptyList();
        List helperCollections = new ArrayList<>(2);
        helperCollections.add(this.jsonHelper);
        helperCollections.add(this.listenerHelper);
        this.helperSet = new SourceSet(helperSources, helperCollections);

        this.helperSetProvider = CachedSource.wrap(new ResizeFactory(this.helperSet, 1));

        this.ttlHelper = new TtlFactory(appContext, 3);

        this.viewError = new ViewErrorFactory();

        this.signalHelper = new SignalBuilderFactory(appContext, 3);

        this.uploadDispatcher = new UploadDispatcherFactory(config);

        this.urlIdHelper = new UrlIdFactory(this.pathProvider);

        this.scaleHelper = new ScaleFactory(appContext, 1);

        this.analyticsHelper = new AnalyticsFactory(appContext, 1);

        this.pageHelper = new PageHelperFactory(appContext);

        this.listHelper = new ListSignalFactory(appContext, 1);

        this.pageIdCache = new CacheFactory(this.pageIdProvider, bannerFactory, 2);

        this.uploadHelper = new UploadFactory(config);

        this.uploadClient = new UploadClientFactory(appContext, 1);

        // uploadSet has no plain sources and one collection, [uploadClient]. uploadSetProvider
        // wraps it.
        List uploadSources = Collections.emptyList();
        List uploadCollections = new ArrayList<>(1);
        uploadCollections.add(this.uploadClient);
        this.uploadSet = new SourceSet(uploadSources, uploadCollections);

        this.uploadSetProvider = CachedSource.wrap(new UploadSetFactory(this.uploadSet, 2));

        this.reporter = new ReporterFactory(appContext, 0);

        this.timerHelper = new TimerFactory(appContext, 1);
    }

    /**
     * Creates a new child component on each call, and nothing is cached here, so two calls give
     * two distinct objects. The child gets the app graph, this graph and the per-request
     * parameters.
     */
    @Override
    public RequestComponent requestComponent(AdParams properties, RequestModel apiModel) {
        return new RequestComponentImpl(appComponent, component, properties, apiModel);
    }

    /**
     * Also builds a new child on every call, pairing this graph with the given parameters and ad
     * model.
     */
    @Override
    public AdComponent adComponent(AdParams properties, AdModel adModel) {
        return new AdComponent(appComponent, component, properties, adModel);
    }

    /**
     * Delegates to componentProvider.get(). The cast throws ClassCastException if the provider
     * returns another type.
     */
    @Override
    public LoaderComponent loaderComponent() {
        return (LoaderComponent) componentProvider.get();
    }

    /**
     * Delegates to rendererGraphProvider, which is built from providerList; the cast fails the
     * same way if the type does not match.
     */
    @Override
    public SignalsComponent signalsComponent() {
        return (SignalsComponent) rendererGraphProvider.get();
    }
}
