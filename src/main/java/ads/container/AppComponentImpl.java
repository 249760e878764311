/*
 * Builds the whole dependency graph of one ad component in its constructor and stores every object
 * in a public final field. Each step may pass on only fields assigned above it, so the statement
 * order is the dependency order and the compiler rejects any reordering that reads a field too
 * early. Many objects are wrapped with CachedProvider.of and handed on as Provider values that
 * consumers read through get(). A few instances are passed to many consumers: the dependency
 * cache, the executor, timer and host providers, and the shared flow buffers. Keyed maps and
 * ordered provider sets group handlers, renderers and services for the objects built after them.
 * The overriding getters read these fields after construction, and createSession passes this
 * component on to each new session component.
 */
package ads.container;

import assets.AssetModule;
import factories.AmpFactory;
import factories.AudioSourceFactory;
import factories.BridgeFactory;
import flows.FlowFactories;
import functions.FunctionFactories;
import locale.LocaleHolder;
import privacy.DMAPrivacyString;
import render.RendererTaskFactory;
import request.RequestModule;
import resources.ResourceFactories;
import app.sdk.util.SdkHelpers;
import sources.SourceFactories;
import timing.TimerModule;
import app.helpers.AppUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * All fields are final and are assigned in the constructor. In Java, reading a blank final field
 * through this before its assignment is a compile error, which locks the construction order below.
 */
public final class AppComponentImpl extends AppComponent {
    /**
     * Kept so that createSession can pass the same parent on. Most constructor steps read the
     * parent's sources through this field, for example context, flags, hostSource and
     * sourceSettings. It holds the same object as the appContext parameter.
     */
    public final AppContext parentComponent;
    public final NativeHost nativeHost;
    public final AdConfig config;
    /**
     * One dependency cache, built from the native host and passed to many consumers across the
     * constructor, so they all share this single instance.
     */
    public final DependencyCache dependencyCache;
    /**
     * Provider behind getClock. It is also given to signalsProvider, permissionChecker,
     * appOpenSupplier, adPresenter, networkRenderer and sessionManager, so all of them use this
     * one provider.
     */
    public final Provider clock;
    public final Provider functionTwoSupplier;
    public final Provider adapterFactory;
    public final SignalsProvider signalsProvider;
    public final PageProvider pageProvider;
    public final Provider builtInsSupplier;
    public final Provider loaderPool;
    public final Provider signalsTaskSupplier;
    public final Provider rendererTaskSupplier;
    /**
     * Task providers keyed by TaskType. They are inserted into a LinkedHashMap, so the map keeps
     * SIGNALS ahead of RENDERER.
     */
    public final ProviderMapFactory taskProviderMap;
    public final TaskPipeline taskPipeline;
    public final Provider sessionProvider;
    public final ProviderSetFactory sourceList;
    public final Provider configTree;
    public final ProviderSetFactory secondList;
    public final Provider scriptSupplier;
    public final Provider sessionHandler;
    public final Provider contextSupplier;
    public final Provider timer;
    public final StateHolder stateHolder;
    public final Provider activitySupplier;
    public final RatioHelper ratioHelper;
    public final OffsetHelper offsetHelper;
    public final SourceHelper sourceHelper;
    public final DataHelper dataHelper;
    public final Provider pollerSupplier;
    public final ProviderSetFactory pairSupplier;
    public final GroupHelper groupHelper;
    public final AnnotationHub annotationHub;
    public final InspectorData inspectorData;
    public final ProviderMapFactory measurementMap;
    /**
     * Executor provider shared by, among others, stateMachine, stateSupplier, cookieSetter,
     * dispatchQueue, networkAdapter, clientState, cardSupplier, dsSupplier, both renderer-side
     * helpers and handlerHelper. It must be built before any of them.
     */
    public final Provider executor;
    public final ClockFactory cookieSetter;
    public final RenderBrowser renderBrowser;
    public final Provider optOutSupplier;
    public final VerticalOptOut verticalOptOut;
    public final RtbSeatHolder rtbSeatHolder;
    public final InspectorGesture inspectorGesture;
    public final TestModeHelper testModeHelper;
    /**
     * Seven setting handlers keyed by setting name. bridgeHelper receives them together with
     * measurementMap.
     */
    public final ProviderMapFactory handlerMap;
    public final BridgeHelper bridgeHelper;
    public final SettingsHelper settingsHelper;
    public final Provider requestQueue;
    public final Provider adEngineSupplier;
    public final Provider connectionPool;
    public final SingletonHelper singletonHelper;
    public final InstanceProvider pagePolicy;
    public final Provider loaderSupplier;
    public final Provider bannerSupplier;
    public final Provider pageSupplier;
    public final Provider tokenSupplier;
    public final Provider nativeSupplier;
    public final Scheduler scheduler;
    public final AnnotationHub drawBinder;
    public final Provider drawHelper;
    public final ConnectionPoolFactory iconBinder;
    public final StateMachine stateMachine;
    public final Provider stateSupplier;
    public final Provider mediaSupplier;
    public final TestModeHelper cacheKeyHelper;
    public final CacheHelper cacheHelper;
    public final Provider bridgeSupplier;
    public final Provider sessionSupplier;
    public final CookieStore cookieStore;
    public final ReportSender reportSender;
    public final ContextResolver contextResolver;
    public final PageTracker pageTracker;
    public final ProviderSetFactory providerList;
    public final TokenSource tokenSource;
    public final LayoutCache layoutCache;
    public final DispatchQueue dispatchQueue;
    public final ScriptFactory clickHandler;
    public final IntentFactory intentFactory;
    public final LookupHelper lookupHelper;
    public final ViewPagerFactory viewPager;
    public final PollerFactory templateHelper;
    public final FrameCache frameCache;
    public final PageRouter pageRouter;
    public final LinkResolver linkResolver;
    public final Provider tileSource;
    public final DrawHelper drawHelper2;
    public final EventLogger eventLogger;
    public final LinkResolver urlBuilder;
    public final ClockFactory bannerLoader;
    public final ContextSupplierFactory cacheStore;
    public final Parser parser;
    public final ScriptRunner scriptRunner;
    public final DispatchQueue inputFilter;
    public final Provider uiSupplier;
    public final NetworkAdapter networkAdapter;
    public final MeasureHelper measureHelper;
    public final InstanceProvider pickerSupplier;
    public final AnnotationHub sizeCache;
    public final PageTracker textFormatter;
    public final ContextResolver imageLoader;
    public final LoaderFactory touchHandler;
    public final ClientState clientState;
    public final RequestQueueFactory windowManager;
    public final UriResolver uriResolver;
    public final TileSourceFactory logSink;
    public final Parser assetStore;
    public final MediaPlayback mediaPlayer;
    public final ProviderSetFactory componentRegistry;
    public final PermissionChecker permissionChecker;
    public final AdLoader adLoader;
    public final TokenStore tokenStore;
    public final Provider fontCache;
    public final Provider cacheSupplier;
    public final ProviderSetFactory pageList;
    public final Provider rendererPoolSupplier;
    public final RendererHelper rendererHelper;
    public final Provider idSupplier;
    public final Provider cardSupplier;
    public final InstanceProvider fakeSupplier;
    public final MapHelper mapHelper;
    public final MatcherHelper matcherHelper;
    public final AppOpenHelper appOpenHelper;
    public final Provider appOpenSupplier;
    public final AmpFactory ampSupplier;
    public final Provider dsSupplier;
    public final FirstPartyRenderer firstPartyRenderer;
    public final CryptoHelper cryptoHelper;
    public final TokenHelper tokenHelper;
    public final RecursiveRenderer recursiveRenderer;
    public final ThirdPartyHelper thirdPartyHelper;
    public final ThirdPartyRenderer thirdPartyRenderer;
    public final ProviderMapFactory rendererMap;
    public final Provider rendererMapSupplier;
    public final AdPresenter adPresenter;
    public final PageFactory sessionFactory;
    public final Provider networkSupplier;
    public final ProviderSetFactory networkList;
    public final Provider networkProvider;
    public final InstanceProvider nullSupplier;
    public final UrlHelper urlHelper;
    public final LocaleHelper localeHelper;
    public final EventHelper eventHelper;
    public final RequestHelper requestHelper;
    public final HandlerHelper handlerHelper;
    public final ChainHelper chainHelper;
    public final NetworkRenderer networkRenderer;
    public final LazyProviderMapFactory networkMap;
    public final StorageHelper storageHelper;
    public final Provider storageSupplier;
    public final Provider assetSupplier;
    public final Provider assetProvider;
    public final Provider tableSupplier;
    public final TileSourceFactory pingHelper;
    public final JsonHelper jsonHelper;
    public final SingletonHelper clockHelper;
    public final DbHelper dbHelper;
    public final Provider dbSupplier;
    public final ProviderSetFactory serviceList;
    public final ServiceHelper serviceHelper;
    public final ServiceRegistry serviceRegistry;
    public final SchemeHelper schemeHelper;
    public final KeyHelper keyHelper;
    public final AdapterHelper adapterHelper;
    public final TimerHelper timerHelper;
    public final RendererSettingsHelper rendererSettingsHelper;
    public final ConfigHelper configHelper;
    public final SessionManager sessionManager;
    public final Provider rendererPool;
    public final ThirdPartyHelper hostHelper;
    public final KeyStoreHelper keyStore;
    public final FrameHelper frameHelper;
    public final RawHelper rawHelper;
    public final MetricHelper metricHelper;
    public final EncodingHelper encodingHelper;
    public final FileHelper fileHelper;
    public final Provider tileSupplier;
    public final StateHelper stateHelper;
    public final RenderHelper renderHelper;
    public final InputHelper inputHelper;
    public final DrawHelper cacheCleaner;
    public final Provider cleanerSupplier;
    public final DrawFactory textHelper;
    public final RectHelper rectHelper;
    public final EmptyHelper emptyHelper;
    public final PathHelper pathHelper;
    public final Provider pathSupplier;
    public final Provider pathSupplier2;
    public final Provider colorSupplier;
    public final ColorHelper colorHelper;
    public final VibrationHelper vibrator;
    public final SlotHelper slotHelper;
    public final Provider slotSupplier;
    public final SizeHelper sizeHelper;
    public final BoundsHelper boundsHelper;
    public final ProviderSetFactory boundsList;
    public final Provider boundsSupplier;
    public final LayoutHelper layoutHelper;
    public final IdGenerator idGenerator;
    public final ClockFactory audioHelper;
    public final AudioSourceFactory audioSource;
    public final ProviderSetFactory audioList;
    public final Provider audioSupplier;
    public final HostBinder hostBinder;
    public final HostHelper hostHelper2;

    /**
     * Set by its field initializer, which runs before the constructor body. The reference is
     * therefore already in place when the constructor wraps it in selfFactory, and later when
     * createSession passes it on.
     */
    public final AppComponentImpl self = this;

    /**
     * Declared after self but assigned in the constructor once groupHelper exists. It feeds
     * mediaSupplier, adLoader, appOpenHelper, thirdPartyRenderer, adPresenter, adapterHelper,
     * sessionManager and rendererPool.
     */
    public final Provider hostSupplier;

    /**
     * The arguments go into the graph in three ways. appContext becomes parentComponent. config,
     * nativeHost and the module arguments go straight to the factories that use them. pageModule
     * and pickerModule are wrapped through InstanceProvider.ofNullable before use.
     */
    public AppComponentImpl(
            AppContext appContext,
            RequestModule requestModule,
            AppUtils appUtils,
            AssetModule assetModule,
            TimerModule timerModule,
            AdConfig config,
            NativeHost nativeHost,
            EngineModule engineModule,
            PageModule pageModule,
            PickerModule pickerModule) {

        // Assigned first because the steps below read parentComponent's sources, and the getters
        // read nativeHost and config after construction.
        this.parentComponent = appContext;
        this.nativeHost = nativeHost;
        this.config = config;

        // Setup dependency cache
        this.dependencyCache = new DependencyCache(nativeHost);

        // Built from the parent's clockSource before signalsProvider, which takes this provider as
        // an input.
        this.clock = CachedProvider.of(new ClockFactory(appContext.clockSource, 2));

        // Setup function providers
        this.functionTwoSupplier = CachedProvider.of(FunctionFactories.FUNCTION_TWO);

        // Takes dependencyCache and functionTwoSupplier, which is why both are built just above.
        // The adapter factory then feeds signalsProvider, configTree, pageSupplier, reportSender
        // and cardSupplier's neighbours through pageSupplier.
        this.adapterFactory = CachedProvider.of(new AdapterFactory(
                appContext.adapterSource,
                appContext.adapterConfig,
                this.dependencyCache,
                this.functionTwoSupplier,
                SdkHelpers.sharedFlowBufferOne
        ));

        // Built directly, not through CachedProvider.of. It takes the shared flow buffer plus the
        // clock and adapter providers. It is the first of the thirteen inputs of rendererPool.
        this.signalsProvider = new SignalsProvider(
                appContext.signalsConfig,
                appContext.context,
                appContext.flags,
                this.dependencyCache,
                SdkHelpers.sharedFlowBufferOne,
                this.clock,
                this.adapterFactory
        );

        this.pageProvider = new PageProvider(appContext.context);

        this.builtInsSupplier = CachedProvider.of(AppUtils.BUILT_INS_CACHE);

        // Combines the page provider and the built-ins supplier built just above. Its result feeds
        // taskPipeline, loaderSupplier and dsSupplier.
        this.loaderPool = CachedProvider.of(new LoaderPoolFactory(
                appContext.context,
                this.pageProvider,
                appContext.flags,
                ResourceFactories.RL_CACHE,
                this.builtInsSupplier));

        this.signalsTaskSupplier = CachedProvider.of(SignalsTaskFactory.INSTANCE);

        this.rendererTaskSupplier = CachedProvider.of(RendererTaskFactory.INSTANCE);

        int mapSizeHint = ProviderMapFactory.SIZE_HINT;
        // Each key and provider is checked with Objects.requireNonNull before insertion, which
        // throws NullPointerException with the message "key" or "provider" if either is null. The
        // insertion order here is the order the map keeps.
        AbstractMap taskProviders = new LinkedHashMap<>(CollectionSizes.capacityFor(2));
        TaskType signalsKey = TaskType.SIGNALS;
        Objects.requireNonNull(signalsKey, "key");
        Objects.requireNonNull(this.signalsTaskSupplier, "provider");
        taskProviders.put(signalsKey, this.signalsTaskSupplier);
        TaskType rendererKey = TaskType.RENDERER;
        Objects.requireNonNull(rendererKey, "key");
        Objects.requireNonNull(this.rendererTaskSupplier, "provider");
        taskProviders.put(rendererKey, this.rendererTaskSupplier);
        this.taskProviderMap = new ProviderMapFactory(taskProviders);

        // Joins the loader pool with the task map, so it must follow both. sessionProvider takes
        // it next.
        this.taskPipeline = new TaskPipeline(this.loaderPool, this.taskProviderMap);

        this.sessionProvider = CachedProvider.of(new SessionProviderFactory(
                AssetModule.SHARED_SERVICE,
                this.taskPipeline,
                2));

        int setSizeHint = ProviderSetFactory.SIZE_HINT;
        // Two source providers in a fixed order: the primary source, then the app-open shared
        // flow. The matching collection list is Collections.emptyList(), which is immutable.
        List sourceProviders = new ArrayList<>(2);
        List sourceCollections = Collections.emptyList();
        sourceProviders.add(SourceFactories.PRIMARY);
        sourceProviders.add(FlowFactories.SDK_HELPERS_APP_OPEN_SHARED_FLOW_REPLAY_ZERO);
        this.sourceList = new ProviderSetFactory(sourceProviders, sourceCollections);

        // configTree reads adapterFactory, the two-entry sourceList and the parent's configSource,
        // so all three must exist first.
        this.configTree = CachedProvider.of(new ConfigTreeFactory(
                this.adapterFactory,
                this.sourceList,
                appContext.configSource,
                1));

        // One-element provider set holding only the DMA privacy string provider. It feeds
        // sessionHandler together with scriptSupplier.
        List privacyProviders = new ArrayList<>(1);
        List privacyCollections = Collections.emptyList();
        privacyProviders.add(DMAPrivacyString.INSTANCE);
        this.secondList = new ProviderSetFactory(privacyProviders, privacyCollections);

        this.scriptSupplier = CachedProvider.of(new ScriptFactory(
                this.builtInsSupplier,
                1));

        this.sessionHandler = CachedProvider.of(new SessionHandlerFactory(
                this.secondList,
                this.scriptSupplier,
                1));

        // Merges the two chains above: configTree (adapter and source list) and sessionHandler
        // (privacy set and script supplier). It is the first provider of pairSupplier.
        this.contextSupplier = CachedProvider.of(new ContextSupplierFactory(
                this.configTree,
                this.sessionHandler,
                0));

        this.timer = CachedProvider.of(new TimerFactory(
                appContext.timerSource,
                appContext.signalsConfig,
                1));

        // Wraps the timer provider. It is the second collection entry of pairSupplier.
        this.stateHolder = new StateHolder(this.timer);

        this.activitySupplier = CachedProvider.of(androidx.activity.q_2.k);

        this.ratioHelper = new RatioHelper(appContext.context);

        // Part of a chain in which each step takes the previous one: ratioHelper, offsetHelper,
        // sourceHelper, dataHelper, pollerSupplier. offsetHelper is used again later by
        // tokenStore.
        this.offsetHelper = new OffsetHelper(
                this.ratioHelper,
                appContext.offsetSource);

        this.sourceHelper = new SourceHelper(
                this.offsetHelper,
                appContext.sourceSettings);

        this.dataHelper = new DataHelper(
                this.activitySupplier,
                this.sourceHelper);

        this.pollerSupplier = CachedProvider.of(new PollerFactory(
                this.dataHelper,
                AssetModule.SHARED_SERVICE,
                4));

        // Providers and collections are added in alternation, but only the order inside each list
        // matters. Providers end as contextSupplier then pollerSupplier, and collections as
        // sessionProvider then stateHolder.
        List pairProviders = new ArrayList<>(2);
        List pairCollections = new ArrayList<>(2);
        pairCollections.add(this.sessionProvider);
        pairProviders.add(this.contextSupplier);
        pairCollections.add(this.stateHolder);
        pairProviders.add(this.pollerSupplier);
        this.pairSupplier = new ProviderSetFactory(pairProviders, pairCollections);

        // Everything reached through hostSupplier depends on this pair set. A change to the four
        // entries above therefore reaches every consumer of hostSupplier.
        this.groupHelper = new GroupHelper(this.pairSupplier);

        this.hostSupplier = CachedProvider.of(new HostFactory(
                AssetModule.SHARED_SERVICE,
                appContext.hostSource,
                this.groupHelper,
                1));

        // Both values come from parent sources and are stored under the two measurement setting
        // names that follow.
        this.annotationHub = new AnnotationHub(appContext.measurementSource, 0);
        this.inspectorData = new InspectorData(appContext.inspectorSource, 0);

        // Built like the task map: a LinkedHashMap that keeps insertion order, filled with
        // null-checked entries. The keys are string literals, so the key checks always pass.
        AbstractMap measurementProviders = new LinkedHashMap<>(CollectionSizes.capacityFor(2));
        Objects.requireNonNull("setAppMeasurementNPA", "key");
        Objects.requireNonNull(this.annotationHub, "provider");
        measurementProviders.put("setAppMeasurementNPA", this.annotationHub);
        Objects.requireNonNull("setInspectorServerData", "key");
        Objects.requireNonNull(this.inspectorData, "provider");
        measurementProviders.put("setInspectorServerData", this.inspectorData);
        this.measurementMap = new ProviderMapFactory(measurementProviders);

        // Built before any of its consumers. The first of them is cookieSetter, just below.
        this.executor = CachedProvider.of(new ExecutorFactory(nativeHost, appContext.context, 0));

        // Reuses ClockFactory with the executor provider and a different trailing argument than
        // the clock above, so the two are separate objects of one class.
        this.cookieSetter = new ClockFactory(this.executor, 0);

        this.renderBrowser = new RenderBrowser(appContext.browserSource, 0);

        this.optOutSupplier = CachedProvider.of(new OptOutFactory(appContext.sourceSettings, 0));

        this.verticalOptOut = new VerticalOptOut(appContext.sourceSettings, 0);

        this.rtbSeatHolder = new RtbSeatHolder(appContext.context, 0);

        this.inspectorGesture = new InspectorGesture(appContext.inspectorSource, 0);

        this.testModeHelper = new TestModeHelper(appContext.inspectorSource, 0);

        // Setting handlers keyed by setting name
        MapBuilder handlerBuilder = new MapBuilder(7);
        // The builder was created with 7, matching the seven put calls here. Every value is a
        // field built in the lines just above, and each key is a setting name, so renaming a key
        // changes the name under which its handler is found.
        handlerBuilder.put("setCookie", this.cookieSetter);
        handlerBuilder.put("setRenderInBrowser", this.renderBrowser);
        handlerBuilder.put("contentUrlOptedOutSetting", this.optOutSupplier);
        handlerBuilder.put("contentVerticalOptedOutSetting", this.verticalOptOut);
        handlerBuilder.put("setAppMeasurementConsentConfig", this.rtbSeatHolder);
        handlerBuilder.put("setInspectorGesture", this.inspectorGesture);
        handlerBuilder.put("setTestMode", this.testModeHelper);
        this.handlerMap = handlerBuilder.build();

        // Receives both setting maps, measurementMap first. It later becomes one of rendererPool's
        // inputs.
        this.bridgeHelper = new BridgeHelper(this.measurementMap, this.handlerMap);

        // Built only from parent sources. It must precede adEngineSupplier, which takes it along
        // with requestQueue.
        this.settingsHelper = new SettingsHelper(
                appContext.settingsStore,
                appContext.settingsPolicy,
                appContext.permissionSource,
                appContext.requestSource);

        this.requestQueue = CachedProvider.of(new RequestQueueFactory(
                nativeHost,
                this.functionTwoSupplier));

        this.adEngineSupplier = CachedProvider.of(new AdEngineFactory(
                engineModule,
                appContext.configSource,
                this.settingsHelper,
                this.requestQueue,
                appContext.engineSource
        ));

        // Feeds singletonHelper just below and reportSender later.
        this.connectionPool = CachedProvider.of(new ConnectionPoolFactory(
                appContext.context,
                appContext.adapterConfig,
                2));

        // Becomes the first provider entry of pageList.
        this.singletonHelper = new SingletonHelper(this.connectionPool);

        // pageModule is wrapped once, and the same object is used twice: as pagePolicy, after a
        // cast to InstanceProvider, and as pageFactory passed to LoaderFactory. The cast requires
        // ofNullable to return an InstanceProvider; anything else would throw ClassCastException
        // here.
        ProviderBase pageFactory = InstanceProvider.ofNullable(pageModule);
        this.pagePolicy = (InstanceProvider) pageFactory;

        // Combines loaderPool with the page module wrapper. Six later providers build on it:
        // bannerSupplier, networkSupplier, storageSupplier, tileSupplier, cleanerSupplier and
        // pathSupplier2.
        this.loaderSupplier = CachedProvider.of(new LoaderFactory(
                this.loaderPool,
                pageFactory,
                1));

        this.bannerSupplier = CachedProvider.of(new PollerFactory(
                this.loaderSupplier,
                AssetModule.SHARED_SERVICE,
                3));

        this.pageSupplier = CachedProvider.of(new PageFactory(
                this.adapterFactory,
                this.parentComponent.adapterSource,
                0));

        // Feeds nativeSupplier, tableSupplier and colorSupplier, so it must be built before all
        // three.
        this.tokenSupplier = CachedProvider.of(new TokenFactory(
                this.scriptSupplier,
                this.parentComponent.requestSource,
                this.parentComponent.adapterConfig,
                1));

        // A second TokenFactory whose inputs include tokenSupplier itself. tableSupplier and
        // colorSupplier later take the same three inputs: pageSupplier, the shared service and
        // tokenSupplier.
        this.nativeSupplier = CachedProvider.of(new TokenFactory(
                this.pageSupplier,
                AssetModule.SHARED_SERVICE,
                this.tokenSupplier,
                0));

        // scheduler and drawBinder, both built on values above, become the two collection entries
        // of pageList.
        this.scheduler = new Scheduler(this.timer);

        this.drawBinder = new AnnotationHub(config, 3);

        this.drawHelper = CachedProvider.of(new DrawFactory(
                this.parentComponent.inspectorSource,
                this.dependencyCache,
                this.functionTwoSupplier,
                1));

        this.iconBinder = new ConnectionPoolFactory(this.drawHelper, AssetModule.SHARED_SERVICE, 0);

        // stateMachine takes the executor. stateSupplier then takes both, and templateHelper takes
        // stateMachine and stateSupplier, so these three must keep this order.
        this.stateMachine = new StateMachine(this.executor);

        this.stateSupplier = CachedProvider.of(new TimerFactory(
                this.executor,
                this.stateMachine,
                2));

        this.mediaSupplier = CachedProvider.of(new ConnectionPoolFactory(
                this.hostSupplier,
                this.executor,
                1));

        // A second TestModeHelper, built over the shared service. It is a separate object from
        // testModeHelper, which is built over the inspector source.
        this.cacheKeyHelper = new TestModeHelper(AssetModule.SHARED_SERVICE, 2);

        // The only value passed to the builder's k call below; every other registry entry goes
        // through l.
        this.cacheHelper = new CacheHelper(
                this.cacheKeyHelper,
                this.parentComponent.hostSource,
                2
        );

        this.bridgeSupplier = CachedProvider.of(new BridgeFactory(
                this.parentComponent.configSource,
                this.parentComponent.adapterConfig,
                this.dependencyCache,
                1
        ));

        // A CacheHelper over bridgeSupplier, held behind a provider. It is shared by cookieStore,
        // reportSender, cacheCleaner and the request-module helpers: sessionFactory,
        // storageHelper, frameHelper, fileHelper and pathSupplier.
        this.sessionSupplier = CachedProvider.of(new CacheHelper(
                this.parentComponent.configSource,
                this.bridgeSupplier,
                0
        ));

        this.cookieStore = new CookieStore(this.sessionSupplier);

        // Takes cookieStore and also the sessionSupplier that cookieStore wraps, plus
        // connectionPool, the cache and adapterFactory. cookieStore is reused later by
        // cardSupplier.
        this.reportSender = new ReportSender(
                this.cookieStore,
                this.parentComponent.reportSource,
                this.sessionSupplier,
                this.connectionPool,
                this.dependencyCache,
                this.adapterFactory
        );

        this.contextResolver = new ContextResolver(
                this.parentComponent.resolverSource,
                this.dependencyCache,
                this.parentComponent.context,
                this.parentComponent.historySource,
                0
        );

        this.pageTracker = new PageTracker(
                this.parentComponent.configSource,
                this.dependencyCache,
                2
        );

        // One-element provider set holding only the shared flow buffer. It is passed to both
        // tokenSource and clickHandler.
        List bufferProviders = new ArrayList<>(1);
        List bufferCollections = Collections.emptyList();
        bufferProviders.add(SdkHelpers.sharedFlowBufferOne);
        this.providerList = new ProviderSetFactory(bufferProviders, bufferCollections);

        this.tokenSource = new TokenSource(
                AssetModule.SHARED_SERVICE,
                this.parentComponent.context,
                this.providerList,
                1
        );

        this.layoutCache = new LayoutCache(
                AssetModule.SHARED_SERVICE,
                this.parentComponent.layoutSource,
                this.parentComponent.layoutConfig,
                this.parentComponent.layoutExtras,
                1
        );

        this.dispatchQueue = new DispatchQueue(
                this.executor,
                AssetModule.SHARED_SERVICE,
                3
        );

        // A second ScriptFactory, built over providerList. It is separate from the one inside
        // scriptSupplier, which is built over the built-ins supplier.
        this.clickHandler = new ScriptFactory(
                this.providerList,
                2
        );

        this.intentFactory = new IntentFactory(nativeHost);

        // Takes intentFactory, which is built from the native host just above.
        this.lookupHelper = new LookupHelper(
                AssetModule.SHARED_SERVICE,
                this.intentFactory,
                5
        );

        this.viewPager = new ViewPagerFactory(this.parentComponent.context, 2);

        this.templateHelper = new PollerFactory(
                this.stateMachine,
                this.stateSupplier,
                5
        );

        // Receives pagePolicy, so it sees the same page module wrapper as loaderSupplier.
        this.frameCache = new FrameCache(
                this.pagePolicy,
                4
        );

        this.pageRouter = new PageRouter(
                this.dependencyCache,
                this.parentComponent.flags,
                this.parentComponent.adapterConfig
        );

        this.linkResolver = new LinkResolver(
                AssetModule.SHARED_SERVICE,
                this.parentComponent.context,
                1
        );

        this.tileSource = CachedProvider.of(new TileSourceFactory(
                this.parentComponent.storageSource,
                this.parentComponent.context,
                AssetModule.SHARED_SERVICE,
                3
        ));

        this.drawHelper2 = new DrawHelper(this.tileSource, 1);

        this.eventLogger = new EventLogger(
                AssetModule.SHARED_SERVICE,
                this.parentComponent.context,
                this.parentComponent.flags,
                1
        );

        // A second LinkResolver with the same first two inputs as linkResolver but a different
        // trailing argument, so the two are distinct registry entries.
        this.urlBuilder = new LinkResolver(
                AssetModule.SHARED_SERVICE,
                this.parentComponent.context,
                2
        );

        this.bannerLoader = new ClockFactory(
                AssetModule.SHARED_SERVICE,
                1
        );

        this.cacheStore = new ContextSupplierFactory(
                this.parentComponent.cacheSource,
                this.parentComponent.context,
                1
        );

        this.parser = new Parser(
                AssetModule.SHARED_SERVICE,
                2
        );

        this.scriptRunner = new ScriptRunner(
                AssetModule.SHARED_SERVICE,
                this.parentComponent.browserSource,
                1
        );

        this.inputFilter = new DispatchQueue(
                AssetModule.SHARED_SERVICE,
                this.parentComponent.historySource,
                2
        );

        // Shared by networkAdapter here and by matcherHelper later.
        this.uiSupplier = CachedProvider.of(new UiFactory(this.parentComponent.layoutSource, 2));

        this.networkAdapter = new NetworkAdapter(
                this.parentComponent.hostSource,
                SdkHelpers.sharedFlowBufferOne,
                this.parentComponent.networkSource,
                this.executor,
                this.dependencyCache,
                this.uiSupplier,
                this.parentComponent.layoutSource,
                this.parentComponent.networkExtras
        );

        this.measureHelper = new MeasureHelper(
                AssetModule.SHARED_SERVICE,
                this.parentComponent.context,
                3
        );

        // Follows the same pattern as pageModule: one wrapper is kept as pickerSupplier, and the
        // same wrapper is given untyped to sizeCache.
        ProviderBase pickerFactory = InstanceProvider.ofNullable(pickerModule);
        this.pickerSupplier = (InstanceProvider) pickerFactory;

        this.sizeCache = new AnnotationHub(pickerFactory, 1);

        this.textFormatter = new PageTracker(
                this.builtInsSupplier,
                this.functionTwoSupplier,
                3
        );

        this.imageLoader = new ContextResolver(
                AssetModule.SHARED_SERVICE,
                this.parentComponent.imageSource,
                this.dependencyCache,
                SdkHelpers.sharedFlowBufferOne,
                1
        );

        this.touchHandler = new LoaderFactory(
                AssetModule.SHARED_SERVICE,
                this.parentComponent.inspectorSource,
                3
        );

        this.clientState = new ClientState(
                this.parentComponent.hostSource,
                SdkHelpers.sharedFlowBufferOne,
                this.executor,
                this.dependencyCache,
                this.parentComponent.signalsConfig
        );

        this.windowManager = new RequestQueueFactory(
                AssetModule.SHARED_SERVICE,
                this.dependencyCache,
                1
        );

        this.uriResolver = new UriResolver(
                this.parentComponent.context,
                this.parentComponent.historySource,
                this.parentComponent.hostSource,
                AssetModule.SHARED_SERVICE,
                1
        );

        this.logSink = new TileSourceFactory(
                AssetModule.SHARED_SERVICE,
                this.dependencyCache,
                this.parentComponent.logSource,
                4
        );

        this.assetStore = new Parser(
                this.parentComponent.context,
                1
        );

        this.mediaPlayer = new MediaPlayback(
                this.parentComponent.context,
                this.dependencyCache,
                this.parentComponent.flags
        );

        // The constructor arguments 35 and 1 match the thirty-five l calls and the single k call
        // below. The order of the calls is the order in which the entries are given to the
        // builder.
        androidx.appcompat.widget.l_2 builder = new androidx.appcompat.widget.l_2(35, 1);
        builder.k(this.cacheHelper);
        builder.l(this.reportSender);
        builder.l(this.contextResolver);
        builder.l(this.pageTracker);
        builder.l(this.tokenSource);
        builder.l(this.layoutCache);
        builder.l(this.dispatchQueue);
        builder.l(this.clickHandler);
        builder.l(this.lookupHelper);
        builder.l(this.viewPager);
        builder.l(this.templateHelper);
        builder.l(this.frameCache);
        builder.l(this.pageRouter);
        builder.l(this.linkResolver);
        builder.l(this.drawHelper2);
        builder.l(this.eventLogger);
        // Two entries come from the parent itself, resolverSource and extraComponents; all the
        // others are fields of this component.
        builder.l(this.parentComponent.resolverSource);
        builder.l(this.urlBuilder);
        builder.l(this.parentComponent.extraComponents);
        builder.l(this.bannerLoader);
        builder.l(this.cacheStore);
        builder.l(this.parser);
        builder.l(this.scriptRunner);
        builder.l(this.inputFilter);
        builder.l(this.networkAdapter);
        builder.l(this.measureHelper);
        builder.l(this.sizeCache);
        builder.l(this.textFormatter);
        builder.l(this.imageLoader);
        builder.l(this.touchHandler);
        builder.l(this.clientState);
        builder.l(this.windowManager);
        builder.l(this.uriResolver);
        builder.l(this.logSink);
        builder.l(this.assetStore);
        builder.l(this.mediaPlayer);
        // Produced only after every entry above exists. permissionChecker takes it next, so
        // changing the list above changes what permissionChecker receives.
        this.componentRegistry = builder.m();

        // Starts the chain that ends at getRendererPoolItem. From here, permissionChecker feeds
        // adLoader, then tokenStore, fontCache, cacheSupplier, pageList and rendererPoolSupplier,
        // in that order.
        this.permissionChecker = new PermissionChecker(
                this.parentComponent.context,
                this.componentRegistry,
                this.clock,
                this.parentComponent.permissionSource
        );

        // Takes ten inputs, including hostSupplier, stateMachine, stateSupplier, mediaSupplier and
        // permissionChecker. adLoader itself feeds tokenStore and rendererPool.
        this.adLoader = new AdLoader(
                this.hostSupplier,
                this.parentComponent.flags,
                this.stateMachine,
                this.pageProvider,
                this.stateSupplier,
                this.mediaSupplier,
                this.parentComponent.sourceSettings,
                this.builtInsSupplier,
                this.permissionChecker,
                this.dependencyCache
        );

        // Reuses activitySupplier and offsetHelper from the data chain near the top, alongside
        // adLoader.
        this.tokenStore = new TokenStore(
                this.parentComponent.context,
                this.adLoader,
                this.activitySupplier,
                this.offsetHelper,
                this.parentComponent.sourceSettings
        );

        // fontCache feeds two wrappers: cacheSupplier just below and slotSupplier near the end.
        this.fontCache = CachedProvider.of(new FontCacheFactory(
                this.tokenStore,
                this.parentComponent.sourceSettings,
                3));

        this.cacheSupplier = CachedProvider.of(new ViewPagerFactory(this.fontCache, 1));

        // Capacities match the counts: five providers and two collections. Provider order is
        // singletonHelper, bannerSupplier, nativeSupplier, iconBinder, cacheSupplier; collection
        // order is scheduler, drawBinder, whatever the order of the add calls.
        List pageProviders = new ArrayList<>(5);
        List pageCollections = new ArrayList<>(2);
        pageProviders.add(this.singletonHelper);
        pageProviders.add(this.bannerSupplier);
        pageProviders.add(this.nativeSupplier);
        pageCollections.add(this.scheduler);
        pageCollections.add(this.drawBinder);
        pageProviders.add(this.iconBinder);
        pageProviders.add(this.cacheSupplier);
        this.pageList = new ProviderSetFactory(pageProviders, pageCollections);

        // Provider behind getRendererPoolItem. It takes pageList, so every entry of that set must
        // be built before it.
        this.rendererPoolSupplier = CachedProvider.of(new ExecutorFactory(
                config,
                this.pageList,
                1
        ));

        this.rendererHelper = new RendererHelper(nativeHost);

        this.idSupplier = CachedProvider.of(ResourceFactories.ID_SUPPLIER);

        // Gathers ten inputs: the engine, flags, cookieStore, the report source, the executor,
        // rendererHelper, idSupplier, and the config and storage sources. Its only consumer here
        // is adPresenter.
        this.cardSupplier = CachedProvider.of(new CardFactory(
                this.adEngineSupplier,
                this.parentComponent.flags,
                this.cookieStore,
                this.parentComponent.reportSource,
                this.executor,
                this.rendererHelper,
                this.idSupplier,
                this.parentComponent.configSource,
                this.parentComponent.storageSource,
                1
        ));

        // The component binds itself for child factories
        ProviderBase selfFactory = InstanceProvider.of(this.self);
        // selfFactory uses of, not ofNullable, because self is this and never null. It goes to
        // mapHelper, firstPartyRenderer and thirdPartyHelper. Fields assigned after this point,
        // such as rendererMap, adPresenter and rendererPool, are still null until the constructor
        // finishes, so those objects must not read them through the wrapper while it runs.
        this.fakeSupplier = (InstanceProvider) selfFactory;

        this.mapHelper = new MapHelper(
                this.executor,
                selfFactory
        );

        this.matcherHelper = new MatcherHelper(this.uiSupplier);

        // Combines hostSupplier, the parent's app-open source, mapHelper and matcherHelper. It is
        // stored under the Rtb key of rendererMap.
        this.appOpenHelper = new AppOpenHelper(
                this.hostSupplier,
                this.parentComponent.appOpenSource,
                this.mapHelper,
                this.matcherHelper,
                0
        );

        this.appOpenSupplier = CachedProvider.of(new AppOpenFactory(
                this.parentComponent.context,
                this.parentComponent.hostSource,
                this.parentComponent.appOpenConfig,
                this.clock
        ));

        this.ampSupplier = new AmpFactory(
                this.parentComponent.ampSource,
                1
        );

        // Takes appOpenSupplier and ampSupplier, so both are built just above. firstPartyRenderer
        // then receives it.
        this.dsSupplier = CachedProvider.of(new DsFactory(
                this.executor,
                this.parentComponent.storageSource,
                this.appOpenSupplier,
                this.parentComponent.flags,
                this.parentComponent.dsConfig,
                this.loaderPool,
                this.ampSupplier
        ));

        this.firstPartyRenderer = new FirstPartyRenderer(
                selfFactory,
                this.executor,
                this.parentComponent.firstPartySource,
                this.dsSupplier,
                this.dependencyCache,
                this.parentComponent.flags);

        this.cryptoHelper = new CryptoHelper(nativeHost);

        this.tokenHelper = new TokenHelper(config);

        // Built from cryptoHelper (native host), tokenHelper (config), the engine and the request
        // queue.
        this.recursiveRenderer = new RecursiveRenderer(
                this.parentComponent.signalsConfig,
                this.cryptoHelper,
                this.tokenHelper,
                this.adEngineSupplier,
                this.requestQueue
        );

        // Receives the self wrapper like firstPartyRenderer. thirdPartyRenderer takes it next.
        this.thirdPartyHelper = new ThirdPartyHelper(
                this.executor,
                selfFactory,
                AssetModule.SHARED_SERVICE,
                0
        );

        this.thirdPartyRenderer = new ThirdPartyRenderer(
                this.hostSupplier,
                this.parentComponent.appOpenSource,
                this.parentComponent.thirdPartySource,
                this.thirdPartyHelper
        );

        // Renderers keyed by renderer type
        MapBuilder rendererBuilder = new MapBuilder(4);
        // The builder was created with 4, matching the four renderers put here, each built just
        // above. The keys differ only in their prefix and share the AppOpenInterstitial suffix.
        rendererBuilder.put("RtbRendererAppOpenInterstitial", this.appOpenHelper);
        rendererBuilder.put("FirstPartyRendererAppOpenInterstitial", this.firstPartyRenderer);
        rendererBuilder.put("RecursiveRendererAppOpenInterstitial", this.recursiveRenderer);
        rendererBuilder.put("ThirdPartyRendererAppOpenInterstitial", this.thirdPartyRenderer);
        this.rendererMap = rendererBuilder.build();

        // Wraps the finished renderer map. adPresenter receives this provider, not the map itself.
        this.rendererMapSupplier = CachedProvider.of(new RendererMapFactory(this.rendererMap, 0));

        // Combines hostSupplier, adEngineSupplier, rendererPoolSupplier, cardSupplier,
        // rendererMapSupplier, requestQueue and the clock. It is one of rendererPool's inputs.
        this.adPresenter = new AdPresenter(
                this.parentComponent.context,
                this.hostSupplier,
                this.adEngineSupplier,
                this.rendererPoolSupplier,
                this.cardSupplier,
                this.parentComponent.engineSource,
                this.rendererMapSupplier,
                this.parentComponent.hostSource,
                this.requestQueue,
                this.clock
        );

        this.sessionFactory = new PageFactory(requestModule, this.sessionSupplier);

        this.networkSupplier = CachedProvider.of(new FontCacheFactory(
                this.loaderSupplier,
                AssetModule.SHARED_SERVICE,
                1
        ));

        // Provider order is sessionFactory, then networkSupplier, and the collection list is
        // empty. networkProvider is built over this set.
        List networkProviders = new ArrayList<>(2);
        List networkCollections = Collections.emptyList();
        networkProviders.add(this.sessionFactory);
        networkProviders.add(this.networkSupplier);
        this.networkList = new ProviderSetFactory(networkProviders, networkCollections);

        this.networkProvider = CachedProvider.of(new Parser(this.networkList, 0));

        // A provider over null, passed to rendererPool as its seventh input.
        this.nullSupplier = (InstanceProvider) InstanceProvider.ofNullable(null);

        this.urlHelper = new UrlHelper(this.parentComponent.context);

        // One LocaleHelper shared by eventHelper and rendererSettingsHelper, so it must precede
        // both.
        this.localeHelper = new LocaleHelper(this.parentComponent.localeConfig);

        // Takes the second shared flow buffer, which rendererSettingsHelper receives as well. It
        // feeds both requestHelper and chainHelper.
        this.eventHelper = new EventHelper(
                this.parentComponent.context,
                this.parentComponent.eventConfig,
                this.localeHelper,
                this.parentComponent.eventSource,
                FlowBuffers.sharedFlowBufferTwo,
                this.parentComponent.clockSource
        );

        this.requestHelper = new RequestHelper(
                this.urlHelper,
                this.eventHelper,
                this.parentComponent.clockSource,
                this.parentComponent.context,
                this.parentComponent.flags
        );

        this.handlerHelper = new HandlerHelper(this.executor);

        // Combines the executor-based handlerHelper with eventHelper. networkRenderer receives it.
        this.chainHelper = new ChainHelper(this.handlerHelper, this.eventHelper);

        this.networkRenderer = new NetworkRenderer(
                this.parentComponent.context,
                this.dependencyCache,
                this.chainHelper,
                this.parentComponent.hostSource,
                this.activitySupplier,
                this.clock
        );

        // Unlike the earlier maps, this single "Network" entry is inserted without null checks and
        // goes into a LazyProviderMapFactory, not a ProviderMapFactory.
        AbstractMap networkRenderers = new LinkedHashMap<>(CollectionSizes.capacityFor(1));
        networkRenderers.put("Network", this.networkRenderer);
        this.networkMap = new LazyProviderMapFactory(networkRenderers);

        // Like frameHelper, fileHelper and pathSupplier, it pairs requestModule with
        // sessionSupplier.
        this.storageHelper = new StorageHelper(
                requestModule,
                this.sessionSupplier,
                0
        );

        this.storageSupplier = CachedProvider.of(new LookupHelper(
                this.loaderSupplier,
                AssetModule.SHARED_SERVICE,
                4
        ));

        this.assetSupplier = CachedProvider.of(new AssetFactory(
                this.parentComponent.context,
                this.dependencyCache,
                this.parentComponent.flags,
                this.parentComponent.sourceSettings,
                this.parentComponent.layoutConfig,
                this.parentComponent.clockSource,
                SdkHelpers.sharedFlowBufferOne,
                0
        ));

        // Builds on assetSupplier, which is built from parent sources and the shared flow buffer
        // just above.
        this.assetProvider = CachedProvider.of(new AssetProviderFactory(
                assetModule,
                this.assetSupplier,
                0
        ));

        this.tableSupplier = CachedProvider.of(new BridgeFactory(
                this.pageSupplier,
                AssetModule.SHARED_SERVICE,
                this.tokenSupplier,
                2
        ));

        this.pingHelper = new TileSourceFactory(
                timerModule,
                this.timer
        );

        this.jsonHelper = new JsonHelper(config, 0);

        this.clockHelper = new SingletonHelper(this.drawHelper, 1);

        this.dbHelper = new DbHelper(
                this.parentComponent.context,
                this.parentComponent.cacheSource
        );

        this.dbSupplier = CachedProvider.of(new DrawHelper(this.dbHelper, 0));

        // Capacities match the counts: six providers and two collections. Provider order is
        // storageHelper, storageSupplier, assetProvider, tableSupplier, clockHelper, dbSupplier;
        // collections are pingHelper, then jsonHelper.
        List serviceProviders = new ArrayList<>(6);
        List serviceCollections = new ArrayList<>(2);
        serviceProviders.add(this.storageHelper);
        serviceProviders.add(this.storageSupplier);
        serviceProviders.add(this.assetProvider);
        serviceProviders.add(this.tableSupplier);
        serviceCollections.add(this.pingHelper);
        serviceCollections.add(this.jsonHelper);
        serviceProviders.add(this.clockHelper);
        serviceProviders.add(this.dbSupplier);
        this.serviceList = new ProviderSetFactory(serviceProviders, serviceCollections);

        this.serviceHelper = new ServiceHelper(this.serviceList);

        // Joins the lazy network map with serviceHelper. Both rendererPool and, through
        // serviceHelper, sessionManager see this service set.
        this.serviceRegistry = new ServiceRegistry(this.networkMap, this.serviceHelper);

        this.schemeHelper = new SchemeHelper(
                this.parentComponent.context,
                this.parentComponent.hostSource
        );

        this.keyHelper = new KeyHelper(this.schemeHelper);

        // Chain schemeHelper, keyHelper, adapterHelper, with hostSupplier joined at the last step.
        this.adapterHelper = new AdapterHelper(this.keyHelper, this.hostSupplier);

        this.timerHelper = new TimerHelper(
                this.parentComponent.context,
                this.parentComponent.hostSource
        );

        this.rendererSettingsHelper = new RendererSettingsHelper(
                this.parentComponent.context,
                this.parentComponent.rendererSettingsConfig,
                this.parentComponent.rendererSettingsExtras,
                FlowBuffers.sharedFlowBufferTwo,
                this.localeHelper
        );

        // Joins timerHelper and rendererSettingsHelper. sessionManager then takes it along with
        // serviceHelper and hostSupplier.
        this.configHelper = new ConfigHelper(
                this.timerHelper,
                this.rendererSettingsHelper
        );

        this.sessionManager = new SessionManager(
                this.serviceHelper,
                this.configHelper,
                this.hostSupplier,
                this.dependencyCache,
                this.parentComponent.flags,
                this.parentComponent.clockSource,
                this.clock,
                this.parentComponent.context
        );

        // The point where most of the graph meets: its thirteen inputs run from signalsProvider to
        // sessionManager, so it is built only after all of them. getRendererHolder returns its
        // value.
        this.rendererPool = CachedProvider.of(new RendererPoolFactory(
                this.signalsProvider,
                this.dependencyCache,
                this.hostSupplier,
                this.bridgeHelper,
                this.adPresenter,
                this.networkProvider,
                this.nullSupplier,
                this.requestHelper,
                this.adLoader,
                this.serviceRegistry,
                this.requestQueue,
                this.adapterHelper,
                this.sessionManager
        ));

        // A second ThirdPartyHelper, built over timerModule and the timer provider. It is separate
        // from thirdPartyHelper, which thirdPartyRenderer uses.
        this.hostHelper = new ThirdPartyHelper(timerModule, this.timer);

        this.keyStore = new KeyStoreHelper(config, 1);

        this.frameHelper = new FrameHelper(
                requestModule,
                this.sessionSupplier,
                0
        );

        this.rawHelper = new RawHelper(
                timerModule,
                this.timer
        );

        this.metricHelper = new MetricHelper(config, 1);

        this.encodingHelper = new EncodingHelper(nativeHost);

        this.fileHelper = new FileHelper(
                requestModule,
                this.sessionSupplier,
                0
        );

        this.tileSupplier = CachedProvider.of(new DispatchQueue(
                this.loaderSupplier,
                AssetModule.SHARED_SERVICE,
                1
        ));

        this.stateHelper = new StateHelper(this.timer);

        this.renderHelper = new RenderHelper(config, 2);

        this.inputHelper = new InputHelper(config, 0);

        // A DrawHelper built with one argument, sessionSupplier. It is distinct from drawHelper2,
        // which is built over tileSource, and from dbSupplier's DrawHelper.
        this.cacheCleaner = new DrawHelper(this.sessionSupplier);

        this.cleanerSupplier = CachedProvider.of(new CleanerFactory(this.loaderSupplier, 1));

        this.textHelper = new DrawFactory(timerModule, this.timer);

        this.rectHelper = new RectHelper(config, 1);

        this.emptyHelper = new EmptyHelper();

        this.pathHelper = new PathHelper(config, 2);

        this.pathSupplier = CachedProvider.of(new PathFactory(
                requestModule,
                this.sessionSupplier,
                0
        ));

        this.pathSupplier2 = CachedProvider.of(new MeasureHelper(
                this.loaderSupplier,
                AssetModule.SHARED_SERVICE,
                2
        ));

        this.colorSupplier = CachedProvider.of(new ColorFactory(
                this.pageSupplier,
                AssetModule.SHARED_SERVICE,
                this.tokenSupplier,
                2
        ));

        this.colorHelper = new ColorHelper(this.timer);

        this.vibrator = new VibrationHelper(config, 1);

        this.slotHelper = new SlotHelper(config, 1);

        // A second CleanerFactory, this one over fontCache, while cleanerSupplier is built over
        // loaderSupplier.
        this.slotSupplier = CachedProvider.of(new CleanerFactory(this.fontCache, 2));

        this.sizeHelper = new SizeHelper(
                timerModule,
                this.timer
        );

        this.boundsHelper = new BoundsHelper(config, 0);

        // The provider list is empty and immutable, so this set carries only its two collection
        // entries, sizeHelper then boundsHelper.
        List boundsProviders = Collections.emptyList();
        List boundsCollections = new ArrayList<>(2);
        boundsCollections.add(this.sizeHelper);
        boundsCollections.add(this.boundsHelper);
        this.boundsList = new ProviderSetFactory(boundsProviders, boundsCollections);

        // A PathHelper over the bounds set, separate from pathHelper, which is built over config.
        this.boundsSupplier = CachedProvider.of(new PathHelper(this.boundsList, 1));

        this.layoutHelper = new LayoutHelper(config, 3);

        this.idGenerator = new IdGenerator();

        this.audioHelper = new ClockFactory(config, 3);

        this.audioSource = new AudioSourceFactory(config, 1);

        // Same shape as the bounds set: no providers and one collection entry, audioSource.
        List audioProviders = Collections.emptyList();
        List audioCollections = new ArrayList<>(1);
        audioCollections.add(this.audioSource);
        this.audioList = new ProviderSetFactory(audioProviders, audioCollections);

        this.audioSupplier = CachedProvider.of(new AmpFactory(this.audioList, 2));

        this.hostBinder = new HostBinder(config, 0);

        this.hostHelper2 = new HostHelper(config, 1);

    }

    @Override
    public final PageState getPageState() {
        // Read from the host on every call instead of being stored at construction, so it reflects
        // the host's current field. The check keeps a null state from being returned.
        PageState state = this.nativeHost.pageState;
        Preconditions.checkNotNull(state);
        return state;
    }

    @Override
    public final RendererPoolItem getRendererPoolItem() {
        // Reads rendererPoolSupplier, not rendererPool. The cast is needed because Provider is
        // used raw, and it throws ClassCastException if the provider yields another type.
        return (RendererPoolItem) this.rendererPoolSupplier.get();
    }

    @Override
    public final RendererSettings getRendererSettings() {
        // Returned directly from config on every call, with no provider in between.
        return this.config.rendererSettings;
    }

    @Override
    public final Clock getClock() {
        // Goes through the same clock provider that the constructor passed to the other consumers.
        return (Clock) this.clock.get();
    }

    @Override
    public final SessionComponent createSession(LocaleHolder locale, SessionOptions options, SessionParams params) {
        // Creates a new session component on each call and passes both the parent and this
        // component, through self, so the session can use the graph built here.
        return new SessionComponentImpl(this.parentComponent, this.self, locale, options, params);
    }

    @Override
    public final RendererHolder getRendererHolder() {
        // Reads the RendererPoolFactory-backed provider that is built last among the renderer
        // parts. The cast is unchecked because Provider is raw.
        return (RendererHolder) this.rendererPool.get();
    }
}
