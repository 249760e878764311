/*
 * Builds, in one long constructor, the graph of factories, providers and registries that ad
 * loading and rendering draw on, and exposes its roots through four overrides. Objects are created
 * in dependency order: each field is assigned before any later constructor receives it. Shared
 * inputs such as clientConfig, eventProviderB, dataProviderC and dataProviderL are handed to many
 * consumers. Groups of providers are gathered into ProviderSet lists and string-keyed ProviderMap
 * tables, which feed dispatchers, resolvers and loaders further down. adLoader() and dataSource()
 * call provide() on two of the finished providers, while the two subcomponent methods create a
 * fresh object per call that receives this component and appModule.
 */
package ads.container;

import app.analytics3.AnalyticsTracker;
import app.helpers.AppUtils;
import app.sdk.util.SdkHelpers;
import bindings.BindingFactory;
import bindings.HostBinding;
import bindings.HostListener;
import bindings.ListenerBinding;
import collections.CollectionsHelper;
import config.ComponentArgs;
import environment.AirshipEnvironment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import listeners.ListenerDefaults;
import locale.LocaleHolder;
import natives.NativeListeners;
import navigation.NavHostFinder;
import render.RenderOptions;
import rules.RuleDefaults;
import util.DateUtils;

/**
 * Final, so no subclass can change how the graph is assembled. Every dependency is a public field,
 * so any code holding this instance can read it, including the subcomponents created by the last
 * two methods.
 */
public final class RenderComponent extends AdRenderComponent {

    /**
     * Same reference as this. It is what rendererCastProvider wraps and what each new subcomponent
     * receives, so those objects reach this very component.
     */
    public final RenderComponent self;
    /**
     * App-wide module supplying most shared inputs, such as the context, clock, scheduler, worker
     * pool and task runner providers. It is kept in a field so each new subcomponent can receive
     * it as well.
     */
    public final AppContext appModule;

    /**
     * Fields from here down to dataFactoryW are not final. Each object built in the constructor
     * captured the reference a field held at that moment, so reassigning one of these fields later
     * changes only what later readers of the field see. Consumers that were already built keep the
     * old object.
     */
    public ClientConfigFactory clientConfig;
    public DependencyProvider signalsProvider;
    public DependencyProvider rendererProvider;
    public DependencyProvider fetchProvider;
    public AdRequestFactory adRequestFactory;
    public AdRequestCache adRequestCache;
    public DependencyProvider settingsProvider;
    public DependencyProvider loaderProvider;
    public DependencyProvider signalsSourceProvider;
    public DependencyProvider rendererSourceProvider;

    public ProviderMap rendererMap;
    public RendererRegistry rendererRegistry;

    public DependencyProvider pageRendererProvider;
    public ProviderSet listenerListA;
    public DependencyProvider nativeRenderProvider;
    public ProviderSet nativeListA;
    public DependencyProvider nativeListProvider;
    public DependencyProvider viewProvider;
    public DependencyProvider viewBinderProvider;

    public DependencyProvider viewModelProvider;
    public ViewModelFactory viewModelFactory;
    public DependencyProvider timerProvider;
    public TimerFactory timerFactory;
    public TimerHolder timerHolder;
    public TimerManager timerManager;
    public TimerScheduler timerScheduler;
    public DependencyProvider timerProviderB;
    public ProviderSet timerListA;

    public TimerListFactory timerListFactory;
    public DependencyProvider eventProvider;

    public EventHandlerFactory eventHandler;
    public EventProcessor eventProcessor;
    public ProviderMap eventRegistry;

    public DependencyProvider eventProviderB;
    public SignalsFactory eventHandlerA;

    public BrowserEventHandler eventHandlerB;

    public DependencyProvider eventProviderC;
    public VerticalOptOutHandler eventHandlerC;

    public ConsentConfigHandler eventHandlerD;

    public InspectorGestureHandler eventHandlerE;
    public TestModeHandler testModeHandler;

    public ProviderMap eventMap;

    public EventDispatcher eventDispatcher;
    public DataSourceHolder dataSourceHolder;
    public DependencyProvider dataProvider;
    public DependencyProvider dataFactory;

    public DependencyProvider dataProviderB;

    public DataHolder dataHolder;
    public InstanceProvider dataCache;
    public DependencyProvider dataProviderC;
    public DependencyProvider dataProviderD;
    public DependencyProvider dataProviderE;
    public DependencyProvider dataProviderF;
    public DependencyProvider dataProviderG;

    public ViewModelSource dataSourceB;
    public EventHandlerFactory dataSourceC;
    public DependencyProvider dataProviderH;
    public DataSourceFactory dataSourceD;
    public EventWatcher dataSourceE;
    public DependencyProvider dataProviderI;
    public DependencyProvider dataProviderJ;

    public TestModeHandler dataFactoryB;
    public SourceBinderFactory dataFactoryC;
    public RequestTaskFactory dataFactoryD;
    public ComponentIdFactory dataFactoryE;
    public RenderContextFactory dataFactoryF;
    public RenderContextBinder dataFactoryG;
    public ProviderSet dataListB;
    public DataLoader dataLoader;

    public DependencyProvider dataProviderK;
    public DependencyProvider dataProviderL;
    public DataWrapper dataWrapper;
    public DataController dataController;
    public DataLoaderFactory dataLoaderB;

    public DataSender dataSenderA;
    public DataRequestFactory dataRequestFactory;
    public DataBuilder dataBuilder;
    public DataTransformFactory dataFactoryH;
    public NativeListFactory dataListA;
    public DataHelper dataHelper;
    public DataTaskFactory dataTaskFactory;
    public DataStatusFactory dataStatusFactory;
    public TimerTaskFactory dataFactoryI;
    public CachedDataFactory dataFactoryJ;
    public ClockedDataFactory dataFactoryK;
    public DataRouteFactory dataFactoryL;
    public DependencyProvider dataProviderM;
    public DataMapperFactory dataFactoryM;
    public DataQueueFactory dataFactoryN;
    public DataRouteFactory dataFactoryO;
    public SignalsFactory dataFactoryP;
    public ViewBinderFactory dataFactoryQ;
    public DataCheckFactory dataFactoryR;
    public DataWorkerFactory dataFactoryS;
    public DataTransformFactory dataFactoryT;
    public DependencyProvider dataProviderN;
    public DataAssembler dataFactoryU;
    public DataSinkFactory dataFactoryV;
    public InstanceProvider dataProviderO;
    public EventHandlerFactory dataFactoryW;
    /**
     * From here on fields are final, so the constructor must assign each exactly once; the
     * compiler rejects any constructor path that leaves one unassigned.
     */
    public final DataSender dataFactoryX;
    public final DataLoaderFactory dataFactoryY;

    public final CacheLoaderFactory dataFactoryZ;
    public final DataAggregator dataFactoryAa;
    public final DataProviderFactory dataFactoryAb;
    public final DataSequencer dataFactoryAc;
    public final DataWriterFactory dataFactoryAd;
    public final DataCheckFactory dataFactoryAe;
    public final DataJobFactory dataFactoryAf;
    public final ProviderSet componentSet;

    public final ComponentLoader dataLoaderC;
    public final RequestLoader dataLoaderD;
    public final LoaderBinder dataLoaderE;
    public final DependencyProvider dataProviderP;
    public final DependencyProvider dataProviderQ;

    public final ProviderSet dataSourceF;
    public final DependencyProvider dataProviderR;
    public final ClientHelper dataHelperB;

    public final DependencyProvider dataProviderS;

    public final DependencyProvider dataProviderT;
    public final RenderContextHelper dataHelperC;

    public final ClientDataHelper dataHelperD;

    public final HostDataHelper dataHelperE;

    public final RecursiveRendererFactory rendererProviderB;
    public final ProviderMap rendererMapB;
    public final InstanceProvider rendererCastProvider;
    public final RendererFactory rendererFactoryB;
    public final RendererBinding thirdPartyRenderer;
    public final RendererHolder rendererHolderB;
    public final RtbRendererFactory rendererFactoryC;
    public final RendererBinding rtbRenderer;
    public final ProviderMap rendererMapC;

    public final DependencyProvider urlProvider;
    public final DependencyProvider urlProviderB;
    public final DependencyProvider configProvider;
    public final ListenerBinding listenerHolder;
    public final DependencyProvider networkProvider;
    public final DependencyProvider environmentProvider;

    public final DependencyProvider firstPartyProvider;

    public final FirstPartyRenderer firstPartyRenderer;
    public final FirstPartyHelper firstPartyHelper;
    public final FirstPartyLoader firstPartyLoader;
    public final FirstPartyRendererFactory firstPartyRendererB;

    public final ProviderMap firstPartyMap;
    public final DependencyProvider firstPartyProviderB;
    public final DependencyProvider firstPartyProviderC;

    public final RenderRequestFactory firstPartyFactory;
    public final SignalCollector signalCollector;
    public final DependencyProvider signalProvider;
    public final ProviderSet signalListB;
    public final DependencyProvider signalProviderB;
    public final InstanceProvider signalCastProvider;
    public final SignalFactory signalFactory;
    public final SignalHolder signalHolder;
    public final SignalSource signalSource;
    public final SignalRequester signalRequester;
    public final NetworkFactory networkFactory;
    public final NetworkManager networkManager;
    public final NetworkClient networkClient;
    public final ProviderValueMap networkMap;
    public final NetworkHelper networkHelper;
    public final DependencyProvider networkProviderB;
    public final DependencyProvider networkProviderC;
    public final DependencyProvider networkProviderD;
    public final DependencyProvider networkProviderE;
    public final DataWriterFactory networkCache;
    public final NetworkListener networkListener;
    public final DataHolder networkProviderF;
    public final NetworkExecutorFactory networkFactoryB;
    public final DependencyProvider networkProviderG;
    public final ProviderSet networkListB;
    public final NetworkRouter networkRouter;
    public final NetworkDispatcher networkDispatcher;
    public final ViewBinder viewBinder;
    public final ViewBinderWrapper viewBinderB;
    public final ViewHolder viewHolder;
    public final AdViewFactory viewFactory;
    public final ViewBuilder viewBuilder;
    public final CompositeViewBuilder viewBuilderB;
    public final ViewManager viewManager;
    public final DependencyProvider adLoaderProvider;
    public final AdLoaderRequestFactory adLoaderFactory;
    public final AdLoaderHelper adLoaderHelper;
    public final AdLoaderTaskFactory adLoaderFactoryB;
    public final AdLoaderCache adLoaderCache;
    public final AdLoaderHostHelper adLoaderHelperB;
    public final AdLoaderConfig adLoaderConfig;
    public final DataMapperFactory adLoaderMap;
    public final DependencyProvider adLoaderProviderB;

    public final ConfigSettingsFactory adLoaderRegistry;

    public final AdLoaderHostConfig adLoaderConfigB;
    public final AdLoaderEventFactory adLoaderFactoryC;
    public final DependencyProvider adLoaderProviderC;
    public final AdLoaderHolder adLoaderHolder;
    public final RenderContextBinder adLoaderFactoryD;
    public final AdLoaderHostCallback adLoaderHelperC;
    public final AdLoaderSet adLoaderSet;
    public final AdLoaderSetFactory adLoaderFactoryE;
    public final DependencyProvider adLoaderProviderD;
    public final DependencyProvider adLoaderProviderE;
    public final DependencyProvider adLoaderProviderF;
    public final AdLoaderViewFactory adLoaderFactoryF;
    public final AdLoaderExtras adLoaderHelperD;
    public final AdLoaderNative adLoaderHelperE;
    public final DependencyProvider adLoaderProviderG;
    public final AdLoaderWriter adLoaderFactoryG;
    public final AdLoaderListener adLoaderListB;
    public final ProviderSet adLoaderSetB;
    public final DependencyProvider adLoaderProviderH;
    public final AdLoaderHostFactory adLoaderFactoryH;
    public final AdLoaderQueue adLoaderHelperF;
    public final SignalsFactory adLoaderFactoryI;
    public final AdLoaderPresenter adLoaderFactoryJ;
    public final HostBinding adLoaderFactoryK;
    public final CacheLoaderFactory adLoaderProviderI;
    public final AdLoaderNotifier adLoaderFactoryL;
    public final HostListener adLoaderListC;
    public final ProviderSet adLoaderSetC;
    public final DependencyProvider adLoaderProviderJ;
    /**
     * The render context passed in. RenderContextFactory and RenderContextHelper below each
     * receive it separately as well.
     */
    public final RenderContext context;

    /**
     * Construction order matters. A field read as this.x before its own assignment is still null,
     * final fields included, so moving a construction above its inputs would hand null into the
     * new object without a compile error. Only the requireNonNull checks placed before map inserts
     * catch this, and only for the providers they check.
     */
    public RenderComponent(
            AppContext appModule,
            ComponentId componentId,
            RenderContext context,
            NavHostFinder navHostFinder, AppUtils appUtils, ComponentArgs componentArgs,
            AirshipEnvironment airshipEnvironment,
            HostModule hostModule,
            ClientModule clientModule,
            DataModule dataModule,
            CacheConfig cacheConfig,
            LoadConfig loadConfig

    ) {
        // Assigned first so self is already set when rendererCastProvider wraps it further down.
        this.self = this;
        this.appModule = appModule;
        this.context = context;
        // Made first because a large share of the later constructions take clientConfig, among
        // them the fetch, request, data, network, view and loader pieces.
        this.clientConfig = new ClientConfigFactory(clientModule);
        // Like most providers here, the factory is wrapped by CachingProviders.cached, and the
        // wrapper, not the raw factory, is what later consumers and the provide() calls receive.
        this.signalsProvider = CachingProviders.cached(new SignalsFactory(appModule.signalsInputProvider, 2));
        this.rendererProvider = CachingProviders.cached(AnalyticsTracker.FUNCTION_TWO);
        // Needs clientConfig and rendererProvider, so both are built just above. fetchProvider is
        // then reused by adRequestFactory, nativeRenderProvider, dataProviderE and dataController.
        this.fetchProvider = CachingProviders.cached(
                new FetchFactory(
                        appModule.fetchInputProvider,
                        appModule.workerPool,
                        this.clientConfig,
                        this.rendererProvider,
                        AnalyticsTracker.FUNCTION_ONE
                )
        );
        // Combines settings, context, clock and clientConfig with the signals and fetch providers.
        // It is the first of the thirteen inputs to adLoaderProvider.
        this.adRequestFactory = new AdRequestFactory(
                appModule.settingsInstance,
                appModule.contextProvider,
                appModule.clockProvider,
                this.clientConfig,
                AnalyticsTracker.FUNCTION_ONE,
                this.signalsProvider,
                this.fetchProvider
        );
        // One cache object is shared by loaderProvider and dataLoaderD, so both work on the same
        // instance.
        this.adRequestCache = new AdRequestCache(appModule.contextProvider);
        // settingsProvider feeds loaderProvider, nativeListProvider, dataLoaderD and dataFactoryX.
        this.settingsProvider = CachingProviders.cached(AppUtils.builtInsCache);
        // loaderProvider is reused by rendererRegistry, dataProviderC, networkProvider and
        // firstPartyRenderer, so they all draw on the same cached wrapper.
        this.loaderProvider = CachingProviders.cached(
                new LoaderFactory(
                        appModule.contextProvider,
                        this.adRequestCache,
                        appModule.clockProvider,
                        SdkHelpers.sharedFlowBufferTwo,
                        this.settingsProvider
                )
        );
        this.signalsSourceProvider = CachingProviders.cached(SignalSources.signals);
        this.rendererSourceProvider = CachingProviders.cached(CollectionsHelper.rendererSource);
        int mapMarker = ProviderMap.marker;
        // A LinkedHashMap keeps insertion order, so iterating this map yields SIGNALS first and
        // RENDERER second.
        Map rendererSources = new LinkedHashMap(CollectionSizing.capacity(2));
        // These checks make construction fail with a NullPointerException whose message is "key"
        // or "provider" if either is null. One way that can happen is a provider field being read
        // before it has been assigned.
        Objects.requireNonNull(SourceKind.SIGNALS, "key");
        Objects.requireNonNull(this.signalsSourceProvider, "provider");
        rendererSources.put(SourceKind.SIGNALS, this.signalsSourceProvider);
        Objects.requireNonNull(SourceKind.RENDERER, "key");
        Objects.requireNonNull(this.rendererSourceProvider, "provider");
        rendererSources.put(SourceKind.RENDERER, this.rendererSourceProvider);
        // rendererMap pairs each SourceKind with its source provider. rendererRegistry then
        // combines it with loaderProvider, and pageRendererProvider is built on that registry.
        this.rendererMap = new ProviderMap(rendererSources);
        this.rendererRegistry = new RendererRegistry(this.loaderProvider, this.rendererMap);
        this.pageRendererProvider = CachingProviders.cached(
                new PageRendererFactory(
                        ComponentArgs.shared,
                        this.rendererRegistry,
                        2
                )
        );
        int setMarker = ProviderSet.marker;
        // ProviderSet takes two lists. Here the first holds two listener providers and the second
        // is Collections.emptyList(), which is immutable and throws UnsupportedOperationException
        // if anything is added to it.
        List listenerProviders = new ArrayList(2);
        List listenerCollections = Collections.emptyList();
        listenerProviders.add(ListenerDefaults.primary);
        listenerProviders.add(DateUtils.dateListener);
        this.listenerListA = new ProviderSet(listenerProviders, listenerCollections);
        // Built from fetchProvider, listenerListA and the app scheduler. It becomes one half of
        // viewBinderProvider further down.
        this.nativeRenderProvider = CachingProviders.cached(
                new NativeRenderFactory(
                        this.fetchProvider,
                        this.listenerListA,
                        appModule.schedulerProvider,
                        1
                )
        );
        // Fresh lists are made instead of clearing the old ones, so nothing here alters the lists
        // already handed to listenerListA.
        listenerProviders = new ArrayList(1);
        listenerCollections = Collections.emptyList();
        listenerProviders.add(NativeListeners.defaultListener);
        this.nativeListA = new ProviderSet(listenerProviders, listenerCollections);
        // nativeListProvider and nativeListA both go into viewProvider, which is built next.
        this.nativeListProvider = CachingProviders.cached(
                new NativeListFactory(
                        this.settingsProvider, 1
                )
        );
        this.viewProvider = CachingProviders.cached(
                new ViewFactory(
                        this.nativeListA,
                        this.nativeListProvider,
                        1
                )
        );
        // Combines the native render path with viewProvider. The result is the first entry of the
        // providers list in timerListA.
        this.viewBinderProvider = CachingProviders.cached(
                new ViewBinderFactory(
                        this.nativeRenderProvider,
                        this.viewProvider,
                        0
                )
        );
        // viewModelProvider is reused widely: viewModelFactory, dataSourceB, networkCache and many
        // of the ad loader pieces built last each receive it.
        this.viewModelProvider = CachingProviders.cached(
                new ViewModelSourceFactory(
                        appModule.viewModelInputProvider, appModule.settingsInstance, 1
                )
        );
        this.viewModelFactory = new ViewModelFactory(this.viewModelProvider);
        // timerProvider is shared by timerScheduler, dataLoaderE and networkClient.
        this.timerProvider = CachingProviders.cached(androidx.activity.q_2.k);
        // The timer chain is built strictly bottom-up: timerFactory goes into timerHolder,
        // timerHolder plus taskRunner into timerManager, and timerManager plus timerProvider into
        // timerScheduler. timerHolder is also passed on to dataLoaderE.
        this.timerFactory = new TimerFactory(appModule.contextProvider);
        this.timerHolder = new TimerHolder(this.timerFactory, appModule.timerInputProvider);
        this.timerManager = new TimerManager(this.timerHolder, appModule.taskRunner);
        this.timerScheduler = new TimerScheduler(this.timerProvider, this.timerManager);
        this.timerProviderB = CachingProviders.cached(
                new TimerTaskFactory(
                        this.timerScheduler, ComponentArgs.shared, 4
                )
        );
        // The adds below are interleaved, but each list keeps its own order. The providers list
        // ends up as [viewBinderProvider, timerProviderB] and the collections list as
        // [pageRendererProvider, viewModelFactory]. The providers list is the first ProviderSet
        // argument.
        List timerCollections = new ArrayList(2);
        List timerProviders = new ArrayList(2);
        timerCollections.add(this.pageRendererProvider);
        timerProviders.add(this.viewBinderProvider);
        timerCollections.add(this.viewModelFactory);
        timerProviders.add(this.timerProviderB);
        this.timerListA = new ProviderSet(timerProviders, timerCollections);
        // timerListFactory is the only path by which timerListA reaches eventProvider.
        this.timerListFactory = new TimerListFactory(this.timerListA);
        // eventProvider is consumed by dataProviderJ, dataLoaderD, both RendererBindings,
        // firstPartyFactory, viewHolder, viewManager and adLoaderProvider.
        this.eventProvider = CachingProviders.cached(
                new EventFactory(
                        ComponentArgs.shared,
                        appModule.eventInputProvider,
                        this.timerListFactory,
                        1
                )
        );
        this.eventHandler = new EventHandlerFactory(appModule.measurementSettings, 0);
        this.eventProcessor = new EventProcessor(appModule.inspectorProvider, 0);
        // Two setter names become the keys, in insertion order. Because the keys are literal
        // strings, renaming one changes the key under which its handler is stored.
        Map eventSetters = new LinkedHashMap(CollectionSizing.capacity(2));
        Objects.requireNonNull("setAppMeasurementNPA", "key");
        Objects.requireNonNull(this.eventHandler, "provider");
        eventSetters.put("setAppMeasurementNPA", this.eventHandler);
        Objects.requireNonNull("setInspectorServerData", "key");
        Objects.requireNonNull(this.eventProcessor, "provider");
        eventSetters.put("setInspectorServerData", this.eventProcessor);
        this.eventRegistry = new ProviderMap(eventSetters);
        // eventProviderB is among the most shared inputs: event handlers, data factories, renderer
        // factories, network pieces and firstPartyRenderer all take it.
        this.eventProviderB = CachingProviders.cached(
                new EventSourceFactory(
                        clientModule,
                        appModule.contextProvider,
                        0
                )
        );
        // Each handler built from here down to testModeHandler becomes one entry of the seven-key
        // map assembled right after them. All of them are created first, so the builder never
        // receives an unassigned field.
        this.eventHandlerA = new SignalsFactory(this.eventProviderB, 0);
        this.eventHandlerB = new BrowserEventHandler(appModule.renderInBrowserProvider, 0);
        this.eventProviderC = CachingProviders.cached(
                new OptOutProviderFactory(
                        appModule.taskRunner,
                        0
                )
        );
        this.eventHandlerC = new VerticalOptOutHandler(
                appModule.taskRunner,
                0
        );
        this.eventHandlerD = new ConsentConfigHandler(
                appModule.contextProvider,
                0
        );
        this.eventHandlerE = new InspectorGestureHandler(
                appModule.inspectorProvider,
                0
        );
        this.testModeHandler = new TestModeHandler(
                appModule.inspectorProvider,
                0
        );
        // Seven entries go in, each keyed by its setter name, and build() yields eventMap. Unlike
        // the LinkedHashMap blocks, no explicit null checks run before these inserts.
        ProviderMapBuilder eventSetterBuilder = new ProviderMapBuilder(7);
        eventSetterBuilder.put("setCookie", this.eventHandlerA);
        eventSetterBuilder.put("setRenderInBrowser", this.eventHandlerB);
        eventSetterBuilder.put("contentUrlOptedOutSetting", this.eventProviderC);
        eventSetterBuilder.put("contentVerticalOptedOutSetting", this.eventHandlerC);
        eventSetterBuilder.put("setAppMeasurementConsentConfig", this.eventHandlerD);
        eventSetterBuilder.put("setInspectorGesture", this.eventHandlerE);
        eventSetterBuilder.put("setTestMode", this.testModeHandler);
        this.eventMap = eventSetterBuilder.build();
        // Holds both setter tables, which carry nine distinct keys between them. It is one of the
        // inputs to adLoaderProvider.
        this.eventDispatcher = new EventDispatcher(
                this.eventRegistry, this.eventMap
        );
        // Gathers four app-level state providers into one holder, which is then passed into
        // dataFactory.
        this.dataSourceHolder = new DataSourceHolder(
                appModule.dataSourceInputProvider,
                appModule.dataSourceStateProvider,
                appModule.requestStateProvider,
                appModule.packageStateProvider
        );
        this.dataProvider = CachingProviders.cached(
                new DataProviderFactory(
                        clientModule, this.rendererProvider
                )
        );
        // dataFactory is reused by dataProviderT, rendererProviderB, firstPartyProviderB and
        // firstPartyFactory.
        this.dataFactory = CachingProviders.cached(
                new DataFactory(
                        dataModule,
                        appModule.schedulerProvider,
                        this.dataSourceHolder,
                        this.dataProvider,
                        appModule.cacheStateProvider
                )
        );
        this.dataProviderB = CachingProviders.cached(
                new DataSourceFactory(
                        appModule.contextProvider,
                        appModule.workerPool,
                        2
                )
        );
        // dataProviderB is passed both to this holder and directly to dataController.
        this.dataHolder = new DataHolder(this.dataProviderB);
        // The wrapper made from cacheConfig is stored once and shared by dataProviderC and
        // dataFactoryJ, so both see the same object. The cast throws ClassCastException if
        // ofNullable returns a different type.
        this.dataCache = (InstanceProvider) InstanceProvider.ofNullable(
                cacheConfig);
        // dataProviderC is reused by dataProviderD, signalProvider, networkProviderB,
        // adLoaderProviderB, adLoaderProviderC and adLoaderProviderE.
        this.dataProviderC = CachingProviders.cached(
                new CacheLoaderFactory(
                        this.loaderProvider,
                        this.dataCache,
                        1
                )
        );
        this.dataProviderD = CachingProviders.cached(
                new TimerTaskFactory(
                        this.dataProviderC,
                        ComponentArgs.shared,
                        3
                )
        );
        // The same pair, dataProviderE and dataProviderF, is combined three times: into
        // dataProviderG here, and later into networkProviderE and adLoaderProviderF.
        this.dataProviderE = CachingProviders.cached(
                new SignalCollector(
                        this.fetchProvider,
                        appModule.fetchInputProvider,
                        0
                )
        );
        this.dataProviderF = CachingProviders.cached(
                new FetchChainFactory(
                        this.nativeListProvider,
                        appModule.packageStateProvider,
                        appModule.workerPool,
                        1
                )
        );
        this.dataProviderG = CachingProviders.cached(
                new FetchChainFactory(
                        this.dataProviderE,
                        ComponentArgs.shared,
                        this.dataProviderF,
                        0
                )
        );
        // Several classes are constructed more than once below, among them EventHandlerFactory,
        // DataSourceFactory and TimerTaskFactory, each time with different inputs and trailing
        // numbers. Each new creates a separate object, so editing one call site leaves the others
        // unchanged.
        this.dataSourceB = new ViewModelSource(this.viewModelProvider);
        this.dataSourceC = new EventHandlerFactory(hostModule, 3);
        this.dataProviderH = CachingProviders.cached(
                new ConfigSettingsFactory(
                        appModule.inspectorProvider,
                        this.clientConfig, this.rendererProvider, 1
                )
        );
        this.dataSourceD = new DataSourceFactory(
                this.dataProviderH,
                ComponentArgs.shared,
                0
        );
        // dataSourceE is shared by dataProviderI, dataFactoryI and dataLoaderD.
        this.dataSourceE = new EventWatcher(this.eventProviderB);
        this.dataProviderI = CachingProviders.cached(
                new ViewModelSourceFactory(
                        this.eventProviderB,
                        this.dataSourceE,
                        2
                )
        );
        this.dataProviderJ = CachingProviders.cached(
                new DataSourceFactory(
                        this.eventProvider,
                        this.eventProviderB,
                        1
                )
        );
        this.dataFactoryB = new TestModeHandler(
                ComponentArgs.shared,
                2
        );
        this.dataFactoryC = new SourceBinderFactory(
                this.dataFactoryB,
                appModule.eventInputProvider,
                2
        );
        this.dataFactoryD = new RequestTaskFactory(
                ComponentArgs.shared,
                this.clientConfig,
                this.dataProviderI,
                appModule.taskRunner,
                1
        );
        // Wraps the componentId argument; dataLoader reads it through this factory.
        this.dataFactoryE = new ComponentIdFactory(
                componentId
        );
        // dataFactoryF is used twice: by dataFactoryG just below, and later as the last input to
        // the renderer resolver in firstPartyProviderC.
        this.dataFactoryF = new RenderContextFactory(
                context
        );
        this.dataFactoryG = new RenderContextBinder(
                this.dataFactoryF, 0
        );
        // Yields a ProviderSet whose providers list is [FUNCTION_ONE] and whose collections list
        // is [dataFactoryG]. dataLoader, dataRequestFactory and dataListA all receive it.
        List configProviders = new ArrayList(1);
        List configCollections = new ArrayList(1);
        configCollections.add(this.dataFactoryG);
        configProviders.add(AnalyticsTracker.FUNCTION_ONE);
        this.dataListB = new ProviderSet(configProviders, configCollections);
        this.dataLoader = new DataLoader(
                this.dataFactoryE,
                this.eventProviderB,
                this.dataListB
        );
        // dataProviderK exists only to build dataProviderL. That provider is in turn reused by
        // dataWrapper, dataController, signalCollector, networkHelper and four ad loader pieces.
        this.dataProviderK = CachingProviders.cached(
                new BindingFactory(
                        appModule.schedulerProvider,
                        appModule.workerPool,
                        this.clientConfig,
                        1
                )
        );
        this.dataProviderL = CachingProviders.cached(
                new SourceBinderFactory(
                        appModule.schedulerProvider,
                        this.dataProviderK,
                        0
                )
        );
        this.dataWrapper = new DataWrapper(this.dataProviderL);
        // Receives both dataWrapper and the raw dataProviderL it wraps, plus dataProviderB,
        // clientConfig and fetchProvider.
        this.dataController = new DataController(
                this.dataWrapper,
                appModule.dataControlProvider,
                this.dataProviderL,
                this.dataProviderB,
                this.clientConfig,
                this.fetchProvider
        );
        this.dataLoaderB = new DataLoaderFactory(
                appModule.signalBinding,
                this.clientConfig,
                appModule.contextProvider,
                appModule.historyProvider,
                0
        );
        this.dataSenderA = new DataSender(
                appModule.schedulerProvider,
                this.clientConfig,
                2
        );
        this.dataRequestFactory = new DataRequestFactory(
                ComponentArgs.shared,
                appModule.contextProvider,
                this.dataListB,
                1
        );
        this.dataBuilder = new DataBuilder(
                ComponentArgs.shared,
                appModule.versionProvider,
                appModule.jsonProvider,
                appModule.outputProvider,
                1
        );
        this.dataFactoryH = new DataTransformFactory(
                this.eventProviderB,
                ComponentArgs.shared,
                3
        );
        this.dataListA = new NativeListFactory(this.dataListB, 2);
        this.dataHelper = new DataHelper(clientModule);
        this.dataTaskFactory = new DataTaskFactory(
                ComponentArgs.shared,
                this.dataHelper,
                5
        );
        this.dataStatusFactory = new DataStatusFactory(
                appModule.contextProvider,
                2
        );
        this.dataFactoryI = new TimerTaskFactory(
                this.dataSourceE,
                this.dataProviderI,
                5
        );
        this.dataFactoryJ = new CachedDataFactory(
                this.dataCache, 4
        );
        this.dataFactoryK = new ClockedDataFactory(
                this.clientConfig,
                appModule.clockProvider,
                appModule.workerPool
        );
        this.dataFactoryL = new DataRouteFactory(
                ComponentArgs.shared, appModule.contextProvider, 1
        );
        this.dataProviderM = CachingProviders.cached(
                new DataWriterFactory(
                        appModule.workQueueProvider,
                        appModule.contextProvider,
                        ComponentArgs.shared,
                        3
                )
        );
        this.dataFactoryM = new DataMapperFactory(this.dataProviderM, 1);
        this.dataFactoryN = new DataQueueFactory(
                ComponentArgs.shared,
                appModule.contextProvider,
                appModule.clockProvider,
                1
        );
        this.dataFactoryO = new DataRouteFactory(
                ComponentArgs.shared,
                appModule.contextProvider,
                2
        );
        this.dataFactoryP = new SignalsFactory(
                ComponentArgs.shared,
                1
        );
        this.dataFactoryQ = new ViewBinderFactory(
                appModule.keyProvider, appModule.contextProvider, 1
        );
        this.dataFactoryR = new DataCheckFactory(
                ComponentArgs.shared, 2
        );
        this.dataFactoryS = new DataWorkerFactory(
                ComponentArgs.shared, appModule.renderInBrowserProvider, 1
        );
        this.dataFactoryT = new DataTransformFactory(
                ComponentArgs.shared, appModule.historyProvider, 2
        );
        this.dataProviderN = CachingProviders.cached(
                new UiDataFactory(
                        appModule.versionProvider,
                        2
                )
        );
        this.dataFactoryU = new DataAssembler(
                appModule.eventInputProvider,
                AnalyticsTracker.FUNCTION_ONE,
                appModule.extrasProvider,
                this.eventProviderB,
                this.clientConfig,
                this.dataProviderN,
                appModule.versionProvider,
                appModule.eventLogProvider
        );
        this.dataFactoryV = new DataSinkFactory(
                ComponentArgs.shared,
                appModule.contextProvider,
                3
        );
        // The same object is kept twice: uncast as a ValueProvider for EventHandlerFactory, and
        // cast to InstanceProvider for the dataProviderO field.
        ValueProvider loadConfigProvider = InstanceProvider.ofNullable(loadConfig);
        this.dataProviderO = (InstanceProvider) loadConfigProvider;
        this.dataFactoryW = new EventHandlerFactory(
                loadConfigProvider, 1
        );
        this.dataFactoryX = new DataSender(
                this.settingsProvider, this.rendererProvider, 3
        );
        this.dataFactoryY = new DataLoaderFactory(
                ComponentArgs.shared,
                appModule.localeProvider,
                this.clientConfig,
                AnalyticsTracker.FUNCTION_ONE,
                1
        );
        this.dataFactoryZ = new CacheLoaderFactory(
                ComponentArgs.shared,
                appModule.inspectorProvider,
                3
        );
        this.dataFactoryAa = new DataAggregator(appModule.eventInputProvider,
                AnalyticsTracker.FUNCTION_ONE,
                this.eventProviderB,
                this.clientConfig,
                appModule.settingsInstance
        );
        this.dataFactoryAb = new DataProviderFactory(
                ComponentArgs.shared,
                this.clientConfig,
                1
        );
        this.dataFactoryAc = new DataSequencer(
                appModule.contextProvider,
                appModule.historyProvider,
                appModule.eventInputProvider,
                ComponentArgs.shared,
                1
        );
        this.dataFactoryAd = new DataWriterFactory(
                ComponentArgs.shared,
                this.clientConfig,
                appModule.gestureProvider,
                4
        );
        this.dataFactoryAe = new DataCheckFactory(
                appModule.contextProvider,
                1
        );
        this.dataFactoryAf = new DataJobFactory(
                appModule.contextProvider,
                this.clientConfig,
                appModule.clockProvider
        );
        // componentSet is obtained from componentSetBuilder after it has been passed, in a fixed
        // order, dataFactoryC first, then the data factories built above and two bindings from
        // appModule. Each of those objects must already be assigned when it is passed.
        androidx.appcompat.widget.l_2 componentSetBuilder = new androidx.appcompat.widget.l_2(37, 1);
        componentSetBuilder.k(this.dataFactoryC);
        componentSetBuilder.l(this.dataFactoryD);
        componentSetBuilder.l(this.dataLoader);
        componentSetBuilder.l(this.dataController);
        componentSetBuilder.l(this.dataLoaderB);
        componentSetBuilder.l(this.dataSenderA);
        componentSetBuilder.l(this.dataRequestFactory);
        componentSetBuilder.l(this.dataBuilder);
        componentSetBuilder.l(this.dataFactoryH);
        componentSetBuilder.l(this.dataListA);
        componentSetBuilder.l(this.dataTaskFactory);
        componentSetBuilder.l(this.dataStatusFactory);
        componentSetBuilder.l(this.dataFactoryI);
        componentSetBuilder.l(this.dataFactoryJ);
        componentSetBuilder.l(this.dataFactoryK);
        componentSetBuilder.l(this.dataFactoryL);
        componentSetBuilder.l(this.dataFactoryM);
        componentSetBuilder.l(this.dataFactoryN);
        componentSetBuilder.l(this.appModule.signalBinding);
        componentSetBuilder.l(this.dataFactoryO);
        componentSetBuilder.l(this.appModule.consentBinding);
        componentSetBuilder.l(this.dataFactoryP);
        componentSetBuilder.l(this.dataFactoryQ);
        componentSetBuilder.l(this.dataFactoryR);
        componentSetBuilder.l(this.dataFactoryS);
        componentSetBuilder.l(this.dataFactoryT);
        componentSetBuilder.l(this.dataFactoryU);
        componentSetBuilder.l(this.dataFactoryV);
        componentSetBuilder.l(this.dataFactoryW);
        componentSetBuilder.l(this.dataFactoryX);
        componentSetBuilder.l(this.dataFactoryY);
        componentSetBuilder.l(this.dataFactoryZ);
        componentSetBuilder.l(this.dataFactoryAa);
        componentSetBuilder.l(this.dataFactoryAb);
        componentSetBuilder.l(this.dataFactoryAc);
        componentSetBuilder.l(this.dataFactoryAd);
        componentSetBuilder.l(this.dataFactoryAe);
        componentSetBuilder.l(this.dataFactoryAf);
        // componentSet is consumed only by dataLoaderC, the first link of the loader chain.
        this.componentSet = componentSetBuilder.m();
        // The loader chain is dataLoaderC into dataLoaderD into dataLoaderE into dataProviderP
        // into dataProviderQ. dataLoaderD also goes directly into adLoaderProvider.
        this.dataLoaderC = new ComponentLoader(
                appModule.contextProvider,
                this.componentSet,
                this.signalsProvider,
                appModule.requestStateProvider
        );
        this.dataLoaderD = new RequestLoader(
                this.eventProvider,
                appModule.clockProvider,
                this.dataSourceE,
                this.adRequestCache,
                this.dataProviderI,
                this.dataProviderJ,
                appModule.taskRunner,
                this.settingsProvider,
                this.dataLoaderC,
                this.clientConfig
        );
        this.dataLoaderE = new LoaderBinder(
                appModule.contextProvider,
                this.dataLoaderD,
                this.timerProvider,
                this.timerHolder,
                appModule.taskRunner
        );
        // dataProviderP also feeds adLoaderProviderG at the end of the constructor.
        this.dataProviderP = CachingProviders.cached(
                new RequestRunnerFactory(
                        this.dataLoaderE, appModule.taskRunner, 3
                )
        );
        this.dataProviderQ = CachingProviders.cached(
                new DataStatusFactory(
                        this.dataProviderP, 1
                )
        );
        // The adds are split by kind. Five providers end up in order as [dataHolder,
        // dataProviderD, dataProviderG, dataSourceD, dataProviderQ], and two collections as
        // [dataSourceB, dataSourceC]. Both lists are sized to exactly those counts.
        List sourceProviders = new ArrayList(5);
        List sourceCollections = new ArrayList(2);
        sourceProviders.add(this.dataHolder);
        sourceProviders.add(this.dataProviderD);
        sourceProviders.add(this.dataProviderG);
        sourceCollections.add(this.dataSourceB);
        sourceCollections.add(this.dataSourceC);
        sourceProviders.add(this.dataSourceD);
        sourceProviders.add(this.dataProviderQ);
        this.dataSourceF = new ProviderSet(sourceProviders, sourceCollections);
        // dataProviderR, built on hostModule and dataSourceF, is what dataSource() returns.
        this.dataProviderR = CachingProviders.cached(
                new EventSourceFactory(
                        hostModule,
                        this.dataSourceF,
                        1
                )
        );
        this.dataHelperB = new ClientHelper(
                clientModule
        );
        this.dataProviderS = CachingProviders.cached(
                RuleDefaults.instance
        );
        // Combines dataFactory, dataWrapper, the event source, client helper, rule defaults,
        // scheduler and work queue. The result goes into firstPartyFactory as its job dispatcher
        // input.
        this.dataProviderT = CachingProviders.cached(
                new JobDispatcherFactory(
                        this.dataFactory,
                        appModule.clockProvider,
                        this.dataWrapper,
                        appModule.dataControlProvider,
                        this.eventProviderB,
                        this.dataHelperB,
                        this.dataProviderS,
                        appModule.schedulerProvider,
                        appModule.workQueueProvider,
                        1
                )
        );
        // The three helpers wrap context, clientModule and hostModule. rendererProviderB receives
        // them in the order C, D, E, and firstPartyProviderB in the order D, E, C.
        this.dataHelperC = new RenderContextHelper(
                context
        );
        this.dataHelperD = new ClientDataHelper(
                clientModule
        );
        this.dataHelperE = new HostDataHelper(
                hostModule
        );
        this.rendererProviderB = new RecursiveRendererFactory(
                appModule.settingsInstance,
                this.dataHelperC,
                this.dataHelperD,
                this.dataHelperE,
                this.dataFactory,
                this.dataProvider
        );
        // A single-entry table keyed "RecursiveRendererNative" holding rendererProviderB.
        Map recursiveRenderers = new LinkedHashMap(CollectionSizing.capacity(1));
        Objects.requireNonNull("RecursiveRendererNative", "key");
        Objects.requireNonNull(this.rendererProviderB, "provider");
        recursiveRenderers.put("RecursiveRendererNative", this.rendererProviderB);
        this.rendererMapB = new ProviderMap(recursiveRenderers);
        // Wraps self so that RendererFactory, RtbRendererFactory and FirstPartyRendererFactory
        // each receive this component through one shared provider.
        this.rendererCastProvider = (InstanceProvider) InstanceProvider.of(this.self);
        this.rendererFactoryB = new RendererFactory(
                this.eventProviderB,
                this.rendererCastProvider,
                appModule.queryProvider,
                1
        );
        // Both RendererBindings share eventProvider and layoutProvider. This one adds
        // viewInputProvider and rendererFactoryB, while the RTB one below adds rendererHolderB and
        // rendererFactoryC.
        this.thirdPartyRenderer = new RendererBinding(
                this.eventProvider,
                appModule.layoutProvider,
                appModule.viewInputProvider,
                this.rendererFactoryB
        );
        this.rendererHolderB = new RendererHolder(
                this.dataProviderN
        );
        this.rendererFactoryC = new RtbRendererFactory(
                this.eventProviderB,
                this.rendererCastProvider,
                appModule.clockProvider
        );
        this.rtbRenderer = new RendererBinding(
                this.eventProvider,
                appModule.layoutProvider,
                this.rendererHolderB,
                this.rendererFactoryC
        );
        // Table with two keys, "ThirdPartyRenderer" and "RtbRendererNative", each checked for null
        // before insertion.
        Map renderers = new LinkedHashMap(CollectionSizing.capacity(2));
        Objects.requireNonNull("ThirdPartyRenderer", "key");
        Objects.requireNonNull(this.thirdPartyRenderer, "provider");
        renderers.put("ThirdPartyRenderer", this.thirdPartyRenderer);
        Objects.requireNonNull("RtbRendererNative", "key");
        Objects.requireNonNull(this.rtbRenderer, "provider");
        renderers.put("RtbRendererNative", this.rtbRenderer);
        this.rendererMapC = new ProviderMap(renderers);
        // Wrapped by LazyProviders.lazy rather than CachingProviders.cached. urlProvider feeds
        // only urlProviderB, which in turn feeds only firstPartyRenderer.
        this.urlProvider = LazyProviders.lazy(new UrlFactory(appModule.contextProvider, 0));
        this.urlProviderB = LazyProviders.lazy(
                new UrlChainFactory(
                        this.urlProvider,
                        appModule.schedulerProvider,
                        ComponentArgs.shared,
                        1
                )
        );
        // configProvider's only consumer is networkProvider below.
        this.configProvider = CachingProviders.cached(
                new ConfigFactory(
                        appModule.contextProvider,
                        appModule.eventInputProvider,
                        appModule.networkConfig,
                        this.signalsProvider
                )
        );
        this.listenerHolder = new ListenerBinding(
                appModule.listenerConfig, 1
        );
        // networkProvider is shared by firstPartyProvider and firstPartyRenderer.
        this.networkProvider = CachingProviders.cached(
                new NetworkRequestFactory(
                        this.eventProviderB,
                        appModule.workQueueProvider,
                        this.configProvider,
                        appModule.clockProvider,
                        appModule.requestQueue,
                        this.loaderProvider,
                        this.listenerHolder
                )
        );
        this.environmentProvider = CachingProviders.cached(
                EnvironmentProviders.instance
        );
        this.firstPartyProvider = CachingProviders.cached(
                new FirstPartyFactory(
                        this.clientConfig,
                        appModule.queryProvider,
                        this.networkProvider,
                        this.eventProviderB,
                        appModule.requestStateProvider,
                        appModule.packageStateProvider,
                        appModule.cacheStateProvider,
                        appModule.retryProvider,
                        this.environmentProvider
                )
        );
        // Takes firstPartyProvider together with many of the same inputs that provider was built
        // from, such as the state providers, retry and environment.
        this.firstPartyRenderer = new FirstPartyRenderer(
                this.eventProviderB,
                this.urlProviderB,
                appModule.workQueueProvider,
                appModule.clockProvider,
                appModule.requestQueue,
                this.loaderProvider,
                this.clientConfig,
                this.firstPartyProvider,
                this.networkProvider,
                appModule.eventInputProvider,
                appModule.requestStateProvider,
                appModule.packageStateProvider,
                appModule.cacheStateProvider,
                appModule.retryProvider,
                this.environmentProvider
        );
        // The helper wraps the renderer, and the loader then takes both, so the same
        // firstPartyRenderer object sits behind each of them.
        this.firstPartyHelper = new FirstPartyHelper(this.firstPartyRenderer);
        this.firstPartyLoader = new FirstPartyLoader(
                this.firstPartyRenderer, this.firstPartyHelper
        );
        this.firstPartyRendererB = new FirstPartyRendererFactory(
                this.rendererCastProvider,
                this.firstPartyLoader,
                appModule.channelProvider,
                this.environmentProvider
        );
        // Single-entry table keyed "FirstPartyRenderer". It is the third renderer table handed to
        // the resolver.
        Map firstPartyRenderers = new LinkedHashMap(CollectionSizing.capacity(1));
        Objects.requireNonNull("FirstPartyRenderer", "key");
        Objects.requireNonNull(this.firstPartyRendererB, "provider");
        firstPartyRenderers.put("FirstPartyRenderer", this.firstPartyRendererB);
        this.firstPartyMap = new ProviderMap(firstPartyRenderers);
        this.firstPartyProviderB = CachingProviders.cached(
                new RenderModuleFactory(
                        appModule.settingsInstance,
                        this.dataHelperD,
                        this.dataHelperE,
                        this.dataHelperC,
                        appModule.listenerConfig,
                        this.dataFactory
                )
        );
        // Brings the three renderer tables together, covering the keys RecursiveRendererNative,
        // ThirdPartyRenderer, RtbRendererNative and FirstPartyRenderer, with the render module
        // provider and dataFactoryF.
        this.firstPartyProviderC = CachingProviders.cached(
                new RendererResolver(
                        this.rendererMapB,
                        this.rendererMapC,
                        this.firstPartyMap,
                        this.firstPartyProviderB,
                        this.dataFactoryF
                )
        );
        // Combines the resolver with dataProviderR and dataProviderT. The result is one of the
        // inputs to adLoaderProvider.
        this.firstPartyFactory = new RenderRequestFactory(
                appModule.contextProvider,
                this.eventProvider,
                this.dataFactory,
                this.dataProviderR,
                this.dataProviderT,
                appModule.cacheStateProvider,
                this.firstPartyProviderC,
                appModule.eventInputProvider,
                this.dataProvider,
                this.signalsProvider
        );
        this.signalCollector = new SignalCollector(
                navHostFinder,
                this.dataProviderL
        );
        this.signalProvider = CachingProviders.cached(
                new RequestRunnerFactory(
                        this.dataProviderC, ComponentArgs.shared, 1
                )
        );
        // The providers list is [signalCollector, signalProvider] and the collections list is
        // empty. The set is reachable only through signalProviderB.
        List signalProviders = new ArrayList(2);
        List signalCollections = Collections.emptyList();
        signalProviders.add(this.signalCollector);
        signalProviders.add(this.signalProvider);
        this.signalListB = new ProviderSet(signalProviders, signalCollections);
        this.signalProviderB = CachingProviders.cached(
                new DataCheckFactory(
                        this.signalListB, 0
                )
        );
        // Built from a null argument and passed unchanged into adLoaderProvider.
        this.signalCastProvider = (InstanceProvider) InstanceProvider.ofNullable(null);
        // signalHolder feeds both signalSource and viewBuilder, and signalSource feeds both
        // signalRequester and networkManager, so the signal and view paths share these objects.
        this.signalFactory = new SignalFactory(appModule.contextProvider);
        this.signalHolder = new SignalHolder(appModule.signalConfig);
        this.signalSource = new SignalSource(
                appModule.contextProvider,
                appModule.signalSettings,
                this.signalHolder,
                appModule.signalStoreProvider,
                BufferDefaults.standard,
                appModule.signalsInputProvider
        );

        this.signalRequester = new SignalRequester(
                this.signalFactory,
                this.signalSource,
                appModule.signalsInputProvider,
                appModule.contextProvider,
                appModule.clockProvider
        );
        // Network chain: networkFactory and signalSource go into networkManager, networkManager
        // into networkClient, and networkClient into the "Network" table.
        this.networkFactory = new NetworkFactory(
                this.eventProviderB
        );
        this.networkManager = new NetworkManager(
                this.networkFactory,
                this.signalSource
        );
        this.networkClient = new NetworkClient(
                appModule.contextProvider,
                this.clientConfig,
                this.networkManager,
                appModule.eventInputProvider,
                this.timerProvider,
                this.signalsProvider
        );
        // Unlike the other tables, this insert has no null checks. networkClient is assigned just
        // above, so it is already set.
        Map networkClients = new LinkedHashMap(CollectionSizing.capacity(1));
        networkClients.put("Network", this.networkClient);
        this.networkMap = new ProviderValueMap(networkClients);
        this.networkHelper = new NetworkHelper(
                navHostFinder,
                this.dataProviderL,
                0
        );
        this.networkProviderB = CachingProviders.cached(
                new DataTaskFactory(
                        this.dataProviderC,
                        ComponentArgs.shared,
                        4
                )
        );
        this.networkProviderC = CachingProviders.cached(
                new NetworkConfigFactory(
                        appModule.contextProvider,
                        this.clientConfig,
                        appModule.clockProvider,
                        appModule.taskRunner,
                        appModule.jsonProvider,
                        appModule.signalsInputProvider,
                        AnalyticsTracker.FUNCTION_ONE,
                        0
                )
        );
        // The only use of the componentArgs constructor argument; everywhere else the static
        // ComponentArgs.shared is passed instead.
        this.networkProviderD = CachingProviders.cached(
                new NetworkArgsFactory(
                        componentArgs,
                        this.networkProviderC,
                        0
                )
        );
        this.networkProviderE = CachingProviders.cached(
                new BindingFactory(
                        this.dataProviderE,
                        ComponentArgs.shared,
                        this.dataProviderF,
                        2
                )
        );
        this.networkCache = new DataWriterFactory(
                airshipEnvironment,
                this.viewModelProvider
        );
        this.networkListener = new NetworkListener(
                hostModule,
                0
        );
        this.networkProviderF = new DataHolder(
                this.dataProviderH, 1
        );
        this.networkFactoryB = new NetworkExecutorFactory(
                appModule.contextProvider,
                appModule.keyProvider
        );
        this.networkProviderG = CachingProviders.cached(
                new DataMapperFactory(
                        this.networkFactoryB,
                        0
                )
        );
        // The variables are reused with new lists. Providers end up as [networkHelper,
        // networkProviderB, networkProviderD, networkProviderE, networkProviderF,
        // networkProviderG] and collections as [networkCache, networkListener].
        sourceProviders = new ArrayList(6);
        sourceCollections = new ArrayList(2);
        sourceProviders.add(this.networkHelper);
        sourceProviders.add(this.networkProviderB);
        sourceProviders.add(this.networkProviderD);
        sourceProviders.add(this.networkProviderE);
        sourceCollections.add(this.networkCache);
        sourceCollections.add(this.networkListener);
        sourceProviders.add(this.networkProviderF);
        sourceProviders.add(this.networkProviderG);
        this.networkListB = new ProviderSet(sourceProviders, sourceCollections);
        // networkRouter feeds both networkDispatcher and viewManager, so routing is shared between
        // the network and view paths.
        this.networkRouter = new NetworkRouter(this.networkListB);
        this.networkDispatcher = new NetworkDispatcher(
                this.networkMap, this.networkRouter
        );
        // View chain: viewBinder goes into viewBinderB, which goes into viewHolder; viewFactory
        // and viewBuilder together go into viewBuilderB, which goes into viewManager.
        this.viewBinder = new ViewBinder(
                appModule.contextProvider,
                appModule.eventInputProvider
        );
        this.viewBinderB = new ViewBinderWrapper(this.viewBinder);
        this.viewHolder = new ViewHolder(this.viewBinderB, this.eventProvider);
        this.viewFactory = new AdViewFactory(
                appModule.contextProvider,
                appModule.eventInputProvider
        );
        this.viewBuilder = new ViewBuilder(
                appModule.contextProvider,
                appModule.viewSettings,
                appModule.viewMetrics,
                BufferDefaults.standard,
                this.signalHolder
        );
        this.viewBuilderB = new CompositeViewBuilder(
                this.viewFactory, this.viewBuilder
        );
        this.viewManager = new ViewManager(this.networkRouter,
                this.viewBuilderB,
                this.eventProvider,
                this.clientConfig,
                appModule.clockProvider,
                appModule.signalsInputProvider,
                this.signalsProvider,
                appModule.contextProvider);

        // The root of adLoader(). Its thirteen inputs span requests, events, rendering, signals,
        // loading, network and views, so this must come after all of them.
        this.adLoaderProvider = CachingProviders.cached(new AdLoaderProviderFactory(this.adRequestFactory, this.clientConfig, this.eventProvider, this.eventDispatcher, this.firstPartyFactory, this.signalProviderB, this.signalCastProvider, this.signalRequester, this.dataLoaderD, this.networkDispatcher, this.dataProvider, this.viewHolder, this.viewManager));

        // Everything from here down is built after adLoaderProvider and is not one of its inputs,
        // so its position relative to that provider does not matter. Each piece draws on
        // hostModule, on airshipEnvironment with viewModelProvider, on navHostFinder with
        // dataProviderL, or on earlier cached providers.
        this.adLoaderFactory = new AdLoaderRequestFactory(
                airshipEnvironment, this.viewModelProvider
        );
        this.adLoaderHelper = new AdLoaderHelper(
                hostModule,
                1
        );
        this.adLoaderFactoryB = new AdLoaderTaskFactory(
                navHostFinder,
                this.dataProviderL,
                0
        );
        this.adLoaderCache = new AdLoaderCache(
                airshipEnvironment, this.viewModelProvider
        );
        this.adLoaderHelperB = new AdLoaderHostHelper(
                hostModule,
                1
        );
        this.adLoaderConfig = new AdLoaderConfig(
                clientModule
        );
        this.adLoaderMap = new DataMapperFactory(
                this.dataProviderL
        );
        // AdLoaderBinder is built twice: here over dataProviderC with 1, and later over
        // dataProviderP with 2.
        this.adLoaderProviderB = CachingProviders.cached(new AdLoaderBinder(this.dataProviderC, 1));
        this.adLoaderRegistry = new ConfigSettingsFactory(
                airshipEnvironment,
                this.viewModelProvider
        );
        this.adLoaderConfigB = new AdLoaderHostConfig(
                hostModule,
                1
        );
        this.adLoaderFactoryC = new AdLoaderEventFactory(
                navHostFinder,
                this.dataProviderL,
                0
        );
        this.adLoaderProviderC = CachingProviders.cached(
                new DataTransformFactory(
                        this.dataProviderC,
                        ComponentArgs.shared,
                        1
                )
        );
        this.adLoaderHolder = new AdLoaderHolder(
                this.viewModelProvider
        );
        this.adLoaderFactoryD = new RenderContextBinder(
                hostModule,
                2
        );
        this.adLoaderHelperC = new AdLoaderHostCallback(
                hostModule,
                0
        );
        this.adLoaderSet = new AdLoaderSet();
        this.adLoaderFactoryE = new AdLoaderSetFactory(
                hostModule,
                2
        );
        this.adLoaderProviderD = CachingProviders.cached(
                new AdLoaderFetchFactory(
                        navHostFinder,
                        this.dataProviderL,
                        0
                )
        );
        this.adLoaderProviderE = CachingProviders.cached(
                new DataSinkFactory(
                        this.dataProviderC,
                        ComponentArgs.shared, 2
                )
        );
        this.adLoaderProviderF = CachingProviders.cached(
                new UrlChainFactory(
                        this.dataProviderE,
                        ComponentArgs.shared,
                        this.dataProviderF,
                        2
                )
        );
        this.adLoaderFactoryF = new AdLoaderViewFactory(
                this.viewModelProvider
        );
        this.adLoaderHelperD = new AdLoaderExtras(
                hostModule,
                1
        );
        this.adLoaderHelperE = new AdLoaderNative(
                hostModule,
                1
        );
        this.adLoaderProviderG = CachingProviders.cached(new AdLoaderBinder(this.dataProviderP, 2));
        this.adLoaderFactoryG = new AdLoaderWriter(
                airshipEnvironment, this.viewModelProvider
        );
        this.adLoaderListB = new AdLoaderListener(
                hostModule,
                0
        );
        // Empty immutable providers list again. The collections list holds [adLoaderFactoryG,
        // adLoaderListB] and feeds adLoaderProviderH.
        sourceProviders = Collections.emptyList();
        sourceCollections = new ArrayList(2);
        sourceCollections.add(this.adLoaderFactoryG);
        sourceCollections.add(this.adLoaderListB);
        this.adLoaderSetB = new ProviderSet(sourceProviders, sourceCollections);
        this.adLoaderProviderH = CachingProviders.cached(new AdLoaderSetFactory(
                this.adLoaderSetB, 1
        ));
        this.adLoaderFactoryH = new AdLoaderHostFactory(
                hostModule,
                3
        );
        this.adLoaderHelperF = new AdLoaderQueue();
        this.adLoaderFactoryI = new SignalsFactory(
                hostModule,
                3
        );
        this.adLoaderFactoryJ =
                new AdLoaderPresenter(
                        hostModule
                );
        this.adLoaderFactoryK =
                new HostBinding(
                        hostModule,
                        1
                );
        this.adLoaderProviderI =
                new CacheLoaderFactory(
                        this.dataProviderH,
                        ComponentArgs.shared, 2
                );
        this.adLoaderFactoryL = new AdLoaderNotifier(
                hostModule,
                0
        );
        this.adLoaderListC = new HostListener(
                hostModule, 1
        );
        // Only one collection entry, adLoaderListC. The resulting set is wrapped by
        // ListenerBinding inside adLoaderProviderJ.
        sourceProviders = Collections.emptyList();
        sourceCollections = new ArrayList(1);
        sourceCollections.add(this.adLoaderListC);
        this.adLoaderSetC = new ProviderSet(sourceProviders, sourceCollections);
        this.adLoaderProviderJ = CachingProviders.cached(new ListenerBinding(
                this.adLoaderSetC, 2
        ));
    }

    /**
     * Returns whatever adLoaderProvider.provide() yields, cast to AdLoader; any other type throws
     * ClassCastException. Whether repeated calls return the same object is decided by the
     * CachingProviders wrapper.
     */
    @Override
    public final AdLoader adLoader() {
        return (AdLoader) this.adLoaderProvider.provide();
    }

    /**
     * Goes through dataProviderR, which was built on hostModule and the five-provider,
     * two-collection dataSourceF.
     */
    @Override
    public final DataSource dataSource() {
        return (DataSource) this.dataProviderR.provide();
    }

    /**
     * Each call creates a new RenderSubcomponentImpl from appModule, self and the per-request
     * locale, request and options. This component stores none of them.
     */
    @Override
    public final RenderSubcomponent renderSubcomponent(
            LocaleHolder localeHolder,
            RequestDescriptor request,
            RenderOptions options) {
        return new RenderSubcomponentImpl(this.appModule, this.self, localeHolder, request, options);
    }

    /**
     * Same pattern as renderSubcomponent: a new LoadSubcomponentImpl per call, sharing appModule
     * and this component.
     */
    @Override
    public final LoadSubcomponent loadSubcomponent(
            LocaleHolder localeHolder,
            RequestDescriptor request,
            LoadOptions options) {
        return new LoadSubcomponentImpl(this.appModule, this.self, localeHolder, request, options);
    }
}
