/*
 * Builds and holds the dependency graph for the ad component. The constructor creates factory and
 * provider objects in dependency order, each reading providers assigned earlier in the same
 * constructor or exposed by parentComponent, and stores each one in a public final field. Groups
 * of providers are gathered into ProviderSetFactory sets or into kind-keyed and string-keyed
 * provider maps, which are then passed on as single inputs. Settings, network, plugin, option,
 * auction, renderer-map, signal, loader and timer providers all flow into adAuctionProvider, which
 * getAuctionResult reads, while componentChain feeds componentProvider, which getRenderResult
 * reads. newSession hands parentComponent and this container to a new ComponentGraph for each
 * request.
 */
package ads.container;

import app.analytics3.AnalyticsTracker;
import auction.AuctionHelperFactory;
import bindings.ConfigProviderFactory;
import bindings.FirstPartyHelperFactory;
import bindings.TrackerAdapterFactory;
import collect.CollectionsHelper;
import environment.AirshipEnvironment;
import features.FeatureHelper;
import helpers.AppUtils;
import hooks.HookProviderFactory;
import interceptors.RequestInterceptors;
import locale.LocaleHolder;
import navigation.NavHostFinder;
import privacy.PrivacyHandlers;
import util.DateUtils;
import util.SharedResources;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Every graph node is a final field assigned exactly once in the constructor. Java rejects reading
 * a blank final field, even as this.name, before it is definitely assigned, so moving a step above
 * the steps it reads from stops compilation instead of yielding a null at runtime. Fields wrapped
 * with ScopedProvider.cached are typed ValueProvider; the rest keep their concrete factory type.
 */
public final class AdServiceContainer extends AdComponent {
    /**
     * A field initializer runs after the superclass constructor and before the constructor body,
     * so selfRef already refers to this object when selfSource wraps it and when newSession passes
     * it on.
     */
    public final AdServiceContainer selfRef = this;
    /**
     * Supplies most of the shared inputs: context, executor, clock, scheduler, network client,
     * request config and storage providers. It is assigned first in the constructor because nearly
     * every later step reads from it.
     */
    public final AppContext parentComponent;
    /**
     * The module passed straight to many factories: flagResolver, componentProvider,
     * recursiveSource, nativeHolder and most of the hook, session and tracker factories.
     */
    public final AdModule appContext;
    /**
     * One wrapper shared by sharedProvider and adManager, so both receive the same provider
     * object.
     */
    public final ValueProvider dispatcherProvider;
    public final SharedProviderFactory sharedProvider;
    public final SessionStoreFactory sessionStore;
    public final ValueProvider clockSource;
    public final ValueProvider requestFactory;
    /**
     * Wraps the possibly null configState constructor argument. The same object is passed to
     * settingsProvider and later to loggingHelper.
     */
    public final ConstantProvider configSource;
    public final ValueProvider settingsProvider;
    /**
     * Sits on the path settingsProvider to keyLoader to componentChain, which ends in
     * getRenderResult.
     */
    public final ValueProvider keyLoader;
    /**
     * Built from navHolder and passed to more factories than any other field in this class, among
     * them rendererRegistry, adManager, sessionManager, pluginHost, componentFactory,
     * networkRenderer, timerRouter and adAuctionProvider.
     */
    public final StringCodecFactory stringCodec;
    public final ValueProvider scheduler;
    public final ValueProvider rendererRegistry;
    public final ValueProvider adLoader;
    public final ValueProvider timeSource;
    public final ValueProvider eventLog;
    public final ValueProvider adPipeline;
    public final ValueProvider loggerProvider;
    public final MetricsReporterFactory metricsReporter;
    public final ResolverFactory flagResolver;
    public final ValueProvider bannerProvider;
    public final DispatcherFactory recordStore;
    public final ValueProvider signalSourceProvider;
    public final ValueProvider rendererProvider;
    /**
     * Two-entry map keyed by ServiceKind, read only by serviceLocator.
     */
    public final ProviderMapFactory providerMap;
    public final ServiceLocatorFactory serviceLocator;
    public final ValueProvider reporterProvider;
    public final ProviderSetFactory interceptorChain;
    public final ValueProvider chainProvider;
    public final ProviderSetFactory handlerChain;
    public final ValueProvider handlerProvider;
    public final ValueProvider dispatchProvider;
    public final EventDispatcherFactory eventDispatcher;
    /**
     * One wrapper shared by trackingHub, pluginDispatcher and networkRenderer.
     */
    public final ValueProvider logSink;
    public final TimerBuilderFactory timerBuilder;
    public final TimerSchedulerFactory timerScheduler;
    public final TrackingStoreFactory trackingStore;
    public final TrackingHubFactory trackingHub;
    public final ValueProvider trackingProvider;
    public final ProviderSetFactory listenerChain;
    public final ListenerAdapterFactory listenerAdapter;
    /**
     * Built over listenerAdapter, so the listener set reaches every consumer of this provider:
     * loaderProvider, pluginHost, rtbRenderer, thirdPartyRenderer, customRenderer,
     * auctionCoordinator, timerHolder, timerRouter and adAuctionProvider.
     */
    public final ValueProvider networkProvider;
    /**
     * Built from navHolder and the context provider. Adapter, renderer, event and network
     * factories throughout the constructor take it as an input.
     */
    public final ValueProvider adapterSource;
    public final AdapterHolderFactory adapterHolder;
    public final ValueProvider adapterRegistry;
    public final ValueProvider loaderProvider;
    public final ConfigBuilderFactory configBuilder;
    public final ConfigHolderFactory configHolder;
    public final ValueProvider configProvider;
    /**
     * Reused by settingsHolder, adManager, interceptor, bannerLoader, hookSource, hookRecorder,
     * hookProxy and sessionCache.
     */
    public final ValueProvider settingsSource;
    public final SettingsHolderFactory settingsHolder;
    public final AdManagerFactory adManager;
    public final AdRequestBuilderFactory adRequestFactory;
    public final AdConfiguratorFactory adConfigurator;
    public final ProviderSetFactory rendererChain;
    public final ResponseParserFactory adResponseParser;
    public final CacheManagerFactory adCacheManager;
    public final EventHandlerFactory adEventHandler;
    public final TimeSourceFactory adPolicy;
    public final ConsentStateFactory consentState;
    public final ConsentManagerFactory consentManager;
    public final ConsentStoreFactory consentStore;
    public final KeyLoaderFactory privacyProvider;
    public final LoggingHelperFactory loggingHelper;
    public final SessionManagerFactory sessionManager;
    public final SessionTrackerFactory sessionTracker;
    public final ValueProvider sessionProvider;
    public final SessionHolderFactory sessionHolder;
    public final RenderCacheFactory renderCache;
    public final SessionTrackerFactory renderTracker;
    public final TimeoutPolicyFactory timeoutPolicy;
    public final BackoffPolicyFactory backoffPolicy;
    public final RetryPolicyFactory retryPolicy;
    public final BidStoreFactory bidStore;
    public final EventHandlerFactory bidHandler;
    public final ValueProvider bidProvider;
    public final RenderRequestFactory renderRequestFactory;
    public final RendererBuilderFactory rendererFactory;
    public final ConstantProvider rendererSource;
    public final ResolverFactory rendererHolder;
    public final AdConfiguratorFactory sessionConfig;
    public final AdRequestBuilderFactory sessionRequestFactory;
    public final SettingsProviderFactory sessionSettings;
    public final ViewFactory viewFactory;
    public final ViewBinderFactory viewBinder;
    public final ViewControllerFactory viewController;
    public final ViewProviderFactory viewProvider;
    public final RetryPolicyFactory viewPolicy;
    public final ViewLoaderFactory viewLoader;
    /**
     * A set holding 36 entries, assembled in the constructor and read only by pluginManager.
     */
    public final ProviderSetFactory pluginRegistry;
    /**
     * A cached provider over the parent plugin config, shared by pluginManager, componentFactory,
     * firstPartyProvider, auctionCoordinator, networkRenderer and timerRouter.
     */
    public final ValueProvider pluginLoader;
    public final PluginManagerFactory pluginManager;
    public final PluginHostFactory pluginHost;
    public final PluginDispatcherFactory pluginDispatcher;
    public final ValueProvider pluginProvider;
    public final ValueProvider pluginRegistryProvider;
    public final ProviderSetFactory componentChain;
    /**
     * Read by getRenderResult and also passed to auctionCoordinator, so both paths share one
     * wrapper.
     */
    public final ValueProvider componentProvider;
    public final ComponentFactory componentFactory;
    public final ResolverFactory measurementProvider;
    public final InspectorServerDataFactory inspectorProvider;
    public final ProviderMapFactory keyedProviders;
    public final TimeoutPolicyFactory cookieOptionProvider;
    public final RenderInBrowserFactory renderInBrowserOption;
    /**
     * The only one of the seven option providers wrapped with ScopedProvider.cached, which is why
     * it is typed ValueProvider.
     */
    public final ValueProvider optedOutProvider;
    public final VerticalOptOutFactory verticalOptedOut;
    public final MeasurementConsentFactory measurementConsent;
    public final InspectorGestureFactory inspectorGesture;
    public final ConfigBuilderFactory testModeOption;
    public final ProviderMapFactory optionProviders;
    public final OptionsHolderFactory optionsHolder;
    public final CookieSourceFactory cookieSource;
    /**
     * Shared by auctionProvider, recursiveRenderer, auctionCoordinator and adAuctionProvider.
     */
    public final ValueProvider adUnitProvider;
    /**
     * Read by auctionRunner, recursiveRenderer and auctionCoordinator.
     */
    public final ValueProvider auctionProvider;
    public final AuctionConfigFactory auctionConfig;
    public final ValueProvider auctionHelper;
    public final ValueProvider auctionRunner;
    /**
     * Wraps selfRef and gives five renderer-side factories a way back into this container.
     */
    public final ConstantProvider selfSource;
    public final RenderContextFactory contextProvider;
    public final AsyncHelperFactory asyncHelper;
    public final RtbRendererFactory rtbRenderer;
    public final ThirdPartyAdapterFactory thirdPartyFactory;
    public final ThirdPartyRendererFactory thirdPartyRenderer;
    public final ValueProvider firstPartyProvider;
    public final FirstPartyHelperFactory firstPartyHelper;
    public final ValueProvider firstPartyRendererProvider;
    public final FirstPartyRendererFactory firstPartyRenderer;
    public final CustomRendererHelperFactory customRendererHelper;
    public final CustomRendererSourceFactory customRendererSource;
    public final CustomRendererFactory customRenderer;
    public final CustomTabsRendererFactory customTabsRenderer;
    public final RecursiveHelperFactory recursiveHelper;
    public final SecondaryHelperFactory thirdPartyHelperTwo;
    public final RecursiveSourceFactory recursiveSource;
    public final RecursiveRendererFactory recursiveRenderer;
    public final ProviderMapFactory rendererMap;
    public final ValueProvider rendererMapProvider;
    public final AuctionCoordinatorFactory auctionCoordinator;
    public final AdLoaderFactory interceptor;
    public final ValueProvider interceptorProvider;
    public final ProviderSetFactory interceptorList;
    public final ValueProvider interceptorPolicy;
    /**
     * Holds null, for the adAuctionProvider input that receives no value here.
     */
    public final ConstantProvider nullSource;
    public final SignalTimerFactory signalTimer;
    public final SignalAggregatorFactory signalAggregator;
    public final SignalCollectorFactory signalCollector;
    public final SignalRouterFactory signalRouter;
    public final NetworkAdapterFactory networkAdapter;
    public final NetworkRouterFactory networkRouter;
    public final NetworkRendererFactory networkRenderer;
    public final ValueMapFactory networkMap;
    public final BannerLoaderFactory bannerLoader;
    public final ValueProvider bannerConfigProvider;
    public final ValueProvider interstitialProvider;
    public final ValueProvider interstitialLoader;
    public final ValueProvider nativeProvider;
    public final ViewProviderFactory nativeAdapter;
    public final NativeHolderFactory nativeHolder;
    public final SharedProviderFactory nativeSharedProvider;
    public final EventRouterFactory eventRouter;
    public final ValueProvider eventProvider;
    public final ProviderSetFactory loaderChain;
    public final LoaderListFactory loaderList;
    public final LoaderHubFactory loaderHub;
    public final TimerCoordinatorFactory timerCoordinator;
    public final TimerFactory timerFactory;
    public final TimerHolderFactory timerHolder;
    public final TimerPolicyFactory timerPolicy;
    public final TimerDispatcherFactory timerDispatcher;
    public final TimerAggregatorFactory timerAggregator;
    public final TimerRouterFactory timerRouter;
    /**
     * Root of the auction path. It is assigned after all thirteen of its inputs, and
     * getAuctionResult reads it.
     */
    public final ValueProvider adAuctionProvider;
    public final HookRegistryFactory hookRegistry;
    public final HookHolderFactory hookHolder;
    public final HookSourceFactory hookSource;
    public final HookBuilderFactory hookBuilder;
    public final HookFactory hookFactory;
    public final ValueProvider hookProvider;
    public final HookPolicyFactory hookPolicy;
    public final HookConfigFactory hookConfig;
    public final HookRecorderFactory hookRecorder;
    public final ValueProvider hookFeed;
    public final HookQueueFactory hookQueue;
    public final HookMonitorFactory hookMonitor;
    public final HookLimiterFactory hookLimiter;
    public final SessionHolderFactory hookProxy;
    public final ValueProvider hookCache;
    public final BannerProviderFactory hookStore;
    public final HookGateFactory hookGate;
    public final SessionGuardFactory sessionGuard;
    public final SessionLimiterFactory sessionLimiter;
    public final ValueProvider sessionCache;
    public final ValueProvider sessionFactoryProvider;
    public final ValueProvider sessionBuilderProvider;
    public final SessionQueueFactory sessionQueue;
    public final SessionMonitorFactory sessionMonitor;
    public final SessionAuditorFactory sessionAuditor;
    public final ValueProvider sessionCacheProvider;
    public final TrackerFactory trackerFactory;
    public final TrackerPolicyFactory trackerPolicy;
    public final ProviderSetFactory trackerChain;
    public final ValueProvider trackerProvider;
    public final TrackerGateFactory trackerGate;
    public final TrackerNoopFactory trackerNoop;
    public final TimeoutPolicyFactory trackerTimeout;
    public final TrackerAdapterFactory trackerAdapter;
    public final ProviderSetFactory trackerList;
    public final ValueProvider trackerListProvider;
    public final TrackerHolderFactory trackerHolder;
    public final TrackerDispatcherFactory trackerDispatcher;

    /**
     * Only creates and links factory objects; it calls get() on none of them, so values come later
     * through the two getters or through whoever reads the public fields. Steps run top to bottom,
     * and each one reads only constructor parameters, parentComponent members, static instances
     * and fields assigned above it.
     */
    public AdServiceContainer(
            AppContext parentComponent,
            NavHostFinder navHostFinder,
            AppUtils appUtils,
            FeatureHelper featureHelper,
            AirshipEnvironment airshipEnvironment,
            AdModule appContext,
            NavHolder navHolder,
            AuctionModule auctionModule,
            NetHelper netHelper,
            ConfigState configState,
            RendererSettings rendererSettings
    ) {
        // Must come before every parentComponent.* read below; assigning it later would fail
        // compilation under the definite-assignment rule for final fields.
        this.parentComponent = parentComponent;
        this.appContext = appContext;

        // Built first because sharedProvider on the next line takes it. The DispatcherFactory
        // class is also built at two other steps with different arguments, so the class name alone
        // does not tell which node a field is.
        this.dispatcherProvider = ScopedProvider.cached(new DispatcherFactory(parentComponent.contextProvider, parentComponent.clockProvider, 2));
        this.sharedProvider = new SharedProviderFactory(this.dispatcherProvider);

        // A plain factory over the context provider, read by requestFactory and later by
        // pluginHost.
        this.sessionStore = new SessionStoreFactory(parentComponent.contextProvider);

        this.clockSource = ScopedProvider.cached(AppUtils.builtInsCache);
        // Combines the context provider, sessionStore, the executor, RequestDefaults.defaults and
        // clockSource. It is read by settingsProvider, serviceLocator and
        // firstPartyRendererProvider, so all three share this one wrapper.
        this.requestFactory = ScopedProvider.cached(new RequestFactorySource(
                parentComponent.contextProvider,
                this.sessionStore,
                parentComponent.executorProvider,
                RequestDefaults.defaults,
                this.clockSource));

        Supplier configBinding;
        // ConstantProvider.ofNullable accepts a null configState. The single result is held in two
        // Supplier locals and cast back for the field, so configSource and the argument given to
        // settingsProvider are the same object. The cast holds only while ofNullable returns a
        // ConstantProvider.
        Supplier configArgument = configBinding = ConstantProvider.ofNullable(configState);
        this.configSource = (ConstantProvider) configBinding;
        // Read later by keyLoader, interceptorProvider, bannerConfigProvider, hookFeed, hookCache
        // and sessionFactoryProvider.
        this.settingsProvider = ScopedProvider.cached(new SettingsProviderFactory(this.requestFactory, configArgument, 1));
        this.keyLoader = ScopedProvider.cached(new KeyLoaderFactory(this.settingsProvider, FeatureHelper.defaultFlags, 3));

        this.stringCodec = new StringCodecFactory(navHolder);

        this.scheduler = ScopedProvider.cached(AnalyticsTracker.FUNCTION_TWO);
        // Draws on two parent providers, stringCodec, scheduler and the shared lock. adLoader,
        // chainProvider, adManager and componentFactory all take this one wrapper.
        this.rendererRegistry = ScopedProvider.cached(new RendererRegistryFactory(
                parentComponent.loaderConfigProvider,
                parentComponent.clockProvider,
                this.stringCodec,
                this.scheduler,
                SharedResources.sharedLock));

        // Read by adPipeline, nativeProvider and sessionBuilderProvider.
        this.adLoader = ScopedProvider.cached(new AdLoaderFactory(this.rendererRegistry, parentComponent.loaderConfigProvider, 0));

        // Starts the chain timeSource to eventLog to adPipeline. The EventLogFactory class appears
        // twice with different argument shapes, and the second use takes eventLog as an input, so
        // the order of these three lines is fixed.
        this.timeSource = ScopedProvider.cached(new TimeSourceFactory(this.clockSource, 1));
        this.eventLog = ScopedProvider.cached(new EventLogFactory(this.timeSource, this.parentComponent.eventStoreProvider, this.parentComponent.clockProvider, 1));
        this.adPipeline = ScopedProvider.cached(new EventLogFactory(this.adLoader, FeatureHelper.defaultFlags, this.eventLog, 0));

        // Built from the parent log config and app instance. It feeds metricsReporter,
        // eventDispatcher, nativeAdapter and several hook, session and tracker factories.
        this.loggerProvider = ScopedProvider.cached(new LoggerFactory(this.parentComponent.logConfigProvider, this.parentComponent.appInstance, 1));
        this.metricsReporter = new MetricsReporterFactory(this.loggerProvider);

        // Holds appContext directly and enters componentChain through its second list.
        this.flagResolver = new ResolverFactory(appContext, 3);

        // Read by recordStore on the next line and later by nativeSharedProvider.
        this.bannerProvider = ScopedProvider.cached(new BannerProviderFactory(this.parentComponent.debugSettingsProvider, this.stringCodec, this.scheduler, 1));
        this.recordStore = new DispatcherFactory(this.bannerProvider, FeatureHelper.defaultFlags, 0);

        this.signalSourceProvider = ScopedProvider.cached(SignalsFactory.instance);
        this.rendererProvider = ScopedProvider.cached(CollectionsHelper.rendererBinding);

        // LinkedHashMap keeps insertion order, so SIGNALS comes before RENDERER. Each
        // requireNonNull throws a NullPointerException whose message is key or provider during
        // construction, rather than leaving a null in the map. A put with an equal key would
        // replace the earlier provider.
        AbstractMap kindProviders = new LinkedHashMap<>(MapSizing.capacity(2));
        Objects.requireNonNull(ServiceKind.SIGNALS, "key");
        Objects.requireNonNull(this.signalSourceProvider, "provider");
        kindProviders.put(ServiceKind.SIGNALS, this.signalSourceProvider);
        Objects.requireNonNull(ServiceKind.RENDERER, "key");
        Objects.requireNonNull(this.rendererProvider, "provider");
        kindProviders.put(ServiceKind.RENDERER, this.rendererProvider);
        this.providerMap = new ProviderMapFactory(kindProviders);

        // Combines requestFactory with the kind map. Its only consumer is reporterProvider.
        this.serviceLocator = new ServiceLocatorFactory(this.requestFactory, this.providerMap);

        this.reporterProvider = ScopedProvider.cached(new ReporterFactory(FeatureHelper.defaultFlags, this.serviceLocator, 2));

        // The two lists are the two sides of a ProviderSetFactory. The second list here is
        // Collections.emptyList(), which is immutable, so a call to add on it throws
        // UnsupportedOperationException. To give this set a second-side entry, replace it with an
        // ArrayList, as the listener set does.
        List interceptorItems = new ArrayList<>(2);
        List interceptorCollections = Collections.emptyList();
        interceptorItems.add(RequestInterceptors.primary);
        interceptorItems.add(DateUtils.timestampInterceptor);
        this.interceptorChain = new ProviderSetFactory(interceptorItems, interceptorCollections);

        // Joins rendererRegistry, the two-entry interceptor set and the parent request config. It
        // reaches the listener set only through dispatchProvider.
        this.chainProvider = ScopedProvider.cached(new ChainFactory(this.rendererRegistry, this.interceptorChain, this.parentComponent.requestConfigProvider, 1));

        // Follows the same two-list pattern with one entry, PrivacyHandlers.defaultHandler, and an
        // empty immutable second list.
        List handlerItems = new ArrayList<>(1);
        List handlerCollections = Collections.emptyList();
        handlerItems.add(PrivacyHandlers.defaultHandler);
        this.handlerChain = new ProviderSetFactory(handlerItems, handlerCollections);

        this.handlerProvider = ScopedProvider.cached(new HandlerFactory(this.handlerChain, this.timeSource, 1));

        // The BackoffPolicyFactory class is built here over chainProvider and handlerProvider. It
        // is built again later with parent providers, and the two uses produce separate nodes.
        this.dispatchProvider = ScopedProvider.cached(new BackoffPolicyFactory(this.chainProvider, this.handlerProvider, 0));
        this.eventDispatcher = new EventDispatcherFactory(this.loggerProvider);

        this.logSink = ScopedProvider.cached(androidx.activity.q_2.k);

        // A linear chain: timerBuilder to timerScheduler to trackingStore to trackingHub, then
        // trackingProvider. timerScheduler is also reused by pluginDispatcher, so it cannot be
        // folded into the chain.
        this.timerBuilder = new TimerBuilderFactory(parentComponent.contextProvider);
        this.timerScheduler = new TimerSchedulerFactory(this.timerBuilder, parentComponent.timerProvider);
        this.trackingStore = new TrackingStoreFactory(this.timerScheduler, parentComponent.schedulerProvider);
        this.trackingHub = new TrackingHubFactory(this.logSink, this.trackingStore);

        this.trackingProvider = ScopedProvider.cached(new KeyLoaderFactory(this.trackingHub, FeatureHelper.defaultFlags, 4));

        // Adds alternate between the two lists, but each list keeps its own order. The first list
        // holds dispatchProvider then trackingProvider, and the second holds reporterProvider then
        // eventDispatcher. Moving an add between lists changes which side of the set a provider
        // sits on.
        List listenerItems = new ArrayList<>(2);
        List listenerCollections = new ArrayList<>(2);
        listenerCollections.add(this.reporterProvider);
        listenerItems.add(this.dispatchProvider);
        listenerCollections.add(this.eventDispatcher);
        listenerItems.add(this.trackingProvider);
        this.listenerChain = new ProviderSetFactory(listenerItems, listenerCollections);

        // Wraps the listener set so networkProvider can take it as a single input.
        this.listenerAdapter = new ListenerAdapterFactory(this.listenerChain);

        this.networkProvider = ScopedProvider.cached(new NetworkProviderFactory(FeatureHelper.defaultFlags, this.parentComponent.networkClientProvider, this.listenerAdapter, 1));

        // adapterSource feeds adapterHolder, and both feed adapterRegistry, which reuses the
        // LoggerFactory class with a different argument shape from loggerProvider. loaderProvider
        // then pairs networkProvider with adapterSource.
        this.adapterSource = ScopedProvider.cached(new AdapterSourceFactory(navHolder, this.parentComponent.contextProvider, 0));
        this.adapterHolder = new AdapterHolderFactory(this.adapterSource);
        this.adapterRegistry = ScopedProvider.cached(new LoggerFactory(this.adapterSource, this.adapterHolder, 2));
        this.loaderProvider = ScopedProvider.cached(new DispatcherFactory(this.networkProvider, this.adapterSource, 1));

        // configHolder comes from configBuilder and the parent network client. It is the first
        // entry given to the plugin-set builder, through a different builder call from the other
        // 35.
        this.configBuilder = new ConfigBuilderFactory(FeatureHelper.defaultFlags, 2);
        this.configHolder = new ConfigHolderFactory(this.configBuilder, this.parentComponent.networkClientProvider, 2);

        // configProvider feeds settingsSource, which reuses ConfigHolderFactory with other inputs
        // than configHolder. settingsHolder wraps settingsSource. adManager and auctionRunner take
        // both settingsHolder and settingsSource.
        this.configProvider = ScopedProvider.cached(new ConfigProviderFactory(this.parentComponent.requestConfigProvider, this.parentComponent.clockProvider, this.stringCodec, 1));
        this.settingsSource = ScopedProvider.cached(new ConfigHolderFactory(this.parentComponent.requestConfigProvider, this.configProvider, 0));
        this.settingsHolder = new SettingsHolderFactory(this.settingsSource);

        // Takes dispatcherProvider, settingsSource and rendererRegistry, so it must follow all
        // three. It joins the plugin set.
        this.adManager = new AdManagerFactory(
                this.settingsHolder,
                this.parentComponent.adStoreProvider,
                this.settingsSource,
                this.dispatcherProvider,
                this.stringCodec,
                this.rendererRegistry);

        // Assembled from the parent request builder, context and device info together with
        // stringCodec.
        this.adRequestFactory = new AdRequestBuilderFactory(
                this.parentComponent.requestBuilderProvider,
                this.stringCodec,
                this.parentComponent.contextProvider,
                this.parentComponent.deviceInfoProvider,
                0);

        this.adConfigurator = new AdConfiguratorFactory(this.parentComponent.requestConfigProvider, this.stringCodec, 2);

        // A one-entry set holding the shared lock, with an empty immutable second list. It is read
        // by adResponseParser and by adPolicy.
        List rendererItems = new ArrayList<>(1);
        List rendererCollections = Collections.emptyList();
        rendererItems.add(SharedResources.sharedLock);
        this.rendererChain = new ProviderSetFactory(rendererItems, rendererCollections);
        this.adResponseParser = new ResponseParserFactory(FeatureHelper.defaultFlags, this.parentComponent.contextProvider, this.rendererChain, 1);

        // Built only from FeatureHelper.defaultFlags and three parent cache and storage providers.
        this.adCacheManager = new CacheManagerFactory(
                FeatureHelper.defaultFlags,
                this.parentComponent.cacheProvider,
                this.parentComponent.storageProvider,
                this.parentComponent.cachePolicyProvider,
                1);

        // The first of three EventHandlerFactory uses; bidHandler and hookFeed are the others,
        // each with different inputs.
        this.adEventHandler = new EventHandlerFactory(this.adapterSource, FeatureHelper.defaultFlags, 3);
        this.adPolicy = new TimeSourceFactory(this.rendererChain, 2);

        // consentState comes from navHolder and feeds consentManager. consentStore depends only on
        // the context provider. Only consentManager and consentStore enter the plugin set.
        this.consentState = new ConsentStateFactory(navHolder);
        this.consentManager = new ConsentManagerFactory(FeatureHelper.defaultFlags, this.consentState, 5);
        this.consentStore = new ConsentStoreFactory(this.parentComponent.contextProvider, 2);

        // A third KeyLoaderFactory use, this time over adapterHolder and adapterRegistry. It is
        // not the same node as keyLoader or trackingProvider.
        this.privacyProvider = new KeyLoaderFactory(this.adapterHolder, this.adapterRegistry, 5);

        // Reads configSource, so it sees the same possibly null configState wrapper that
        // settingsProvider received.
        this.loggingHelper = new LoggingHelperFactory(this.configSource, 4);

        // Joins stringCodec with the parent executor and clock providers.
        this.sessionManager = new SessionManagerFactory(
                this.stringCodec,
                this.parentComponent.executorProvider,
                this.parentComponent.clockProvider);
        // Built from the feature flags and context provider. renderTracker is a second, separate
        // instance of this class with a different trailing argument, and both enter the plugin
        // set.
        this.sessionTracker = new SessionTrackerFactory(FeatureHelper.defaultFlags, this.parentComponent.contextProvider, 1);

        // A cached provider over the parent web view and context providers. sessionHolder on the
        // following step wraps it, and only sessionHolder enters the plugin set.
        this.sessionProvider = ScopedProvider.cached(new ViewProviderFactory(
                this.parentComponent.webViewProvider,
                this.parentComponent.contextProvider,
                FeatureHelper.defaultFlags,
                3));
        this.sessionHolder = new SessionHolderFactory(this.sessionProvider, 1);

        // Built from the feature flags, context and executor providers.
        this.renderCache = new RenderCacheFactory(
                FeatureHelper.defaultFlags,
                this.parentComponent.contextProvider,
                this.parentComponent.executorProvider,
                1);

        this.renderTracker = new SessionTrackerFactory(FeatureHelper.defaultFlags, this.parentComponent.contextProvider, 2);
        // timeoutPolicy, backoffPolicy and retryPolicy are each built from flags or parent
        // providers only, so their relative order is free. All three join the plugin set.
        this.timeoutPolicy = new TimeoutPolicyFactory(FeatureHelper.defaultFlags, 1);
        this.backoffPolicy = new BackoffPolicyFactory(this.parentComponent.eventBusProvider, this.parentComponent.contextProvider, 1);
        this.retryPolicy = new RetryPolicyFactory(FeatureHelper.defaultFlags, 2);

        // bidStore and bidHandler use parent providers. bidProvider is cached over the parent
        // cache and read by renderRequestFactory and asyncHelper.
        this.bidStore = new BidStoreFactory(FeatureHelper.defaultFlags, this.parentComponent.browserProvider, 1);
        this.bidHandler = new EventHandlerFactory(FeatureHelper.defaultFlags, this.parentComponent.deviceInfoProvider, 2);
        this.bidProvider = ScopedProvider.cached(new BidProviderFactory(this.parentComponent.cacheProvider, 2));

        // Takes eight inputs, among them adapterSource, stringCodec and bidProvider, so it must
        // come after all three.
        this.renderRequestFactory = new RenderRequestFactory(
                this.parentComponent.networkClientProvider,
                SharedResources.sharedLock,
                this.parentComponent.renderRequestProvider,
                this.adapterSource,
                this.stringCodec,
                this.bidProvider,
                this.parentComponent.cacheProvider,
                this.parentComponent.renderOptionsProvider);

        // The RendererBuilderFactory class is reused later for sessionFactoryProvider with
        // different inputs.
        this.rendererFactory = new RendererBuilderFactory(FeatureHelper.defaultFlags, this.parentComponent.contextProvider, 3);

        Supplier rendererBinding;
        // Same pattern as configState: ofNullable accepts a null rendererSettings. The field keeps
        // the casted object, and rendererHolder receives the same object through the Supplier
        // alias.
        Supplier rendererArgument = rendererBinding = ConstantProvider.ofNullable(rendererSettings);
        this.rendererSource = (ConstantProvider) rendererBinding;
        this.rendererHolder = new ResolverFactory(rendererArgument, 1);

        // Reuses AdConfiguratorFactory with clockSource and scheduler instead of parent providers,
        // which makes it a separate node from adConfigurator.
        this.sessionConfig = new AdConfiguratorFactory(this.clockSource, this.scheduler, 3);

        // A second AdRequestBuilderFactory use with five inputs, among them the parent session
        // request provider and the shared lock.
        this.sessionRequestFactory = new AdRequestBuilderFactory(
                FeatureHelper.defaultFlags,
                this.parentComponent.sessionRequestProvider,
                this.stringCodec,
                SharedResources.sharedLock,
                1);

        // Reuses SettingsProviderFactory over the parent debug settings. It is separate from
        // settingsProvider.
        this.sessionSettings = new SettingsProviderFactory(FeatureHelper.defaultFlags, this.parentComponent.debugSettingsProvider, 3);

        // Built from the network client, shared lock, adapterSource, stringCodec and app instance.
        this.viewFactory = new ViewFactory(
                this.parentComponent.networkClientProvider,
                SharedResources.sharedLock,
                this.adapterSource,
                this.stringCodec,
                this.parentComponent.appInstance);
        // viewBinder, viewController, viewProvider, viewPolicy and viewLoader use only flags,
        // stringCodec and parent providers, and all of them enter the plugin set below.
        this.viewBinder = new ViewBinderFactory(FeatureHelper.defaultFlags, this.stringCodec, 1);

        this.viewController = new ViewControllerFactory(
                this.parentComponent.contextProvider,
                this.parentComponent.deviceInfoProvider,
                this.parentComponent.networkClientProvider,
                FeatureHelper.defaultFlags,
                1);

        this.viewProvider = new ViewProviderFactory(FeatureHelper.defaultFlags, this.stringCodec, this.parentComponent.viewStateProvider, 4);
        this.viewPolicy = new RetryPolicyFactory(this.parentComponent.contextProvider, 1);
        this.viewLoader = new ViewLoaderFactory(this.parentComponent.contextProvider, this.stringCodec, this.parentComponent.executorProvider);

        // Sized for 35 single providers and 1 collection provider
        androidx.appcompat.widget.l_2 builder = new androidx.appcompat.widget.l_2(35, 1);
        // Of the 36 entries, 34 are fields from this container and two, requestBuilderProvider and
        // extraBindingProvider, come from parentComponent. Keep the counts given to the builder in
        // step with the entries added here.
        builder.k(this.configHolder);
        builder.l(this.adManager);
        builder.l(this.adRequestFactory);
        builder.l(this.adConfigurator);
        builder.l(this.adResponseParser);
        builder.l(this.adCacheManager);
        builder.l(this.adEventHandler);
        builder.l(this.adPolicy);
        builder.l(this.consentManager);
        builder.l(this.consentStore);
        builder.l(this.privacyProvider);
        builder.l(this.loggingHelper);
        builder.l(this.sessionManager);
        builder.l(this.sessionTracker);
        builder.l(this.sessionHolder);
        builder.l(this.renderCache);
        builder.l(this.parentComponent.requestBuilderProvider);
        builder.l(this.renderTracker);
        builder.l(this.parentComponent.extraBindingProvider);
        builder.l(this.timeoutPolicy);
        builder.l(this.backoffPolicy);
        builder.l(this.retryPolicy);
        builder.l(this.bidStore);
        builder.l(this.bidHandler);
        builder.l(this.renderRequestFactory);
        builder.l(this.rendererFactory);
        builder.l(this.rendererHolder);
        builder.l(this.sessionConfig);
        builder.l(this.sessionRequestFactory);
        builder.l(this.sessionSettings);
        builder.l(this.viewFactory);
        builder.l(this.viewBinder);
        builder.l(this.viewController);
        builder.l(this.viewProvider);
        builder.l(this.viewPolicy);
        builder.l(this.viewLoader);
        // The assembled set is read only by pluginManager on the next step.
        this.pluginRegistry = builder.m();

        // A cached provider over the parent plugin config. It is created after the plugin set and
        // is not a member of it.
        this.pluginLoader = ScopedProvider.cached(new TimeoutPolicyFactory(this.parentComponent.pluginConfigProvider, 2));
        // Joins the plugin set with pluginLoader and the parent plugin store. pluginHost is its
        // only consumer.
        this.pluginManager = new PluginManagerFactory(
                this.parentComponent.contextProvider,
                this.pluginRegistry,
                this.pluginLoader,
                this.parentComponent.pluginStoreProvider);

        // Takes ten inputs from across the graph, among them networkProvider, the adapter trio,
        // loaderProvider, sessionStore, clockSource and pluginManager. It is read by
        // pluginDispatcher and by adAuctionProvider.
        this.pluginHost = new PluginHostFactory(
                this.networkProvider,
                this.parentComponent.executorProvider,
                this.adapterHolder,
                this.sessionStore,
                this.adapterRegistry,
                this.loaderProvider,
                this.parentComponent.schedulerProvider,
                this.clockSource,
                this.pluginManager,
                this.stringCodec);

        // Continues the plugin chain pluginHost to pluginDispatcher to pluginProvider to
        // pluginRegistryProvider, the last of which enters componentChain. pluginProvider also
        // feeds sessionCacheProvider.
        this.pluginDispatcher = new PluginDispatcherFactory(
                this.parentComponent.contextProvider,
                this.pluginHost,
                this.logSink,
                this.timerScheduler,
                this.parentComponent.schedulerProvider);

        this.pluginProvider = ScopedProvider.cached(new PluginProviderFactory(
                this.pluginDispatcher,
                this.parentComponent.schedulerProvider,
                3));
        // Reuses the ConsentStoreFactory class over pluginProvider. It is separate from
        // consentStore.
        this.pluginRegistryProvider = ScopedProvider.cached(new ConsentStoreFactory(this.pluginProvider, 1));

        // The first list holds sharedProvider, keyLoader, adPipeline, recordStore and
        // pluginRegistryProvider in that order. The second list holds metricsReporter then
        // flagResolver. The initial ArrayList capacities match these counts but do not cap them.
        List componentItems = new ArrayList<>(5);
        List componentCollections = new ArrayList<>(2);
        componentItems.add(this.sharedProvider);
        componentItems.add(this.keyLoader);
        componentItems.add(this.adPipeline);
        componentCollections.add(this.metricsReporter);
        componentCollections.add(this.flagResolver);
        componentItems.add(this.recordStore);
        componentItems.add(this.pluginRegistryProvider);
        this.componentChain = new ProviderSetFactory(componentItems, componentCollections);

        // Reuses AdapterSourceFactory with appContext and componentChain. It feeds getRenderResult
        // and auctionCoordinator.
        this.componentProvider = ScopedProvider.cached(new AdapterSourceFactory(appContext, this.componentChain, 1));
        // Takes pluginLoader and rendererRegistry along with parent and shared inputs.
        // adAuctionProvider is its only consumer.
        this.componentFactory = new ComponentFactory(
                this.parentComponent.appInstance,
                this.parentComponent.contextProvider,
                this.parentComponent.executorProvider,
                this.stringCodec,
                SharedResources.sharedLock,
                this.pluginLoader,
                this.rendererRegistry);

        // Two debug-side providers for the keyed option map below.
        this.measurementProvider = new ResolverFactory(this.parentComponent.measurementSettings, 0);
        this.inspectorProvider = new InspectorServerDataFactory(this.parentComponent.debugSettingsProvider, 0);

        // Follows the same null-checked LinkedHashMap pattern as the kind map, but with string
        // keys. The literal keys cannot be null, and the providers come from new, so neither check
        // can fail here.
        AbstractMap keyedMap = new LinkedHashMap<>(MapSizing.capacity(2));
        Objects.requireNonNull("setAppMeasurementNPA", "key");
        Objects.requireNonNull(this.measurementProvider, "provider");
        keyedMap.put("setAppMeasurementNPA", this.measurementProvider);
        Objects.requireNonNull("setInspectorServerData", "key");
        Objects.requireNonNull(this.inspectorProvider, "provider");
        keyedMap.put("setInspectorServerData", this.inspectorProvider);
        this.keyedProviders = new ProviderMapFactory(keyedMap);

        // Seven option factories. All but optedOutProvider are plain factories over a single
        // parent provider or adapterSource.
        this.cookieOptionProvider = new TimeoutPolicyFactory(this.adapterSource, 0);
        this.renderInBrowserOption = new RenderInBrowserFactory(this.parentComponent.browserProvider, 0);
        this.optedOutProvider = ScopedProvider.cached(new UrlOptOutFactory(this.parentComponent.schedulerProvider, 0));
        this.verticalOptedOut = new VerticalOptOutFactory(this.parentComponent.schedulerProvider, 0);
        this.measurementConsent = new MeasurementConsentFactory(this.parentComponent.contextProvider, 0);
        this.inspectorGesture = new InspectorGestureFactory(this.parentComponent.debugSettingsProvider, 0);
        this.testModeOption = new ConfigBuilderFactory(this.parentComponent.debugSettingsProvider, 0);

        // The size given to the builder matches the seven puts. No key here repeats one in the
        // keyed map, so optionsHolder sees nine distinct keys in all.
        ProviderMapBuilder optionsBuilder = new ProviderMapBuilder(7);
        optionsBuilder.put("setCookie", this.cookieOptionProvider);
        optionsBuilder.put("setRenderInBrowser", this.renderInBrowserOption);
        optionsBuilder.put("contentUrlOptedOutSetting", this.optedOutProvider);
        optionsBuilder.put("contentVerticalOptedOutSetting", this.verticalOptedOut);
        optionsBuilder.put("setAppMeasurementConsentConfig", this.measurementConsent);
        optionsBuilder.put("setInspectorGesture", this.inspectorGesture);
        optionsBuilder.put("setTestMode", this.testModeOption);
        this.optionProviders = optionsBuilder.build();

        // Takes the two-entry keyed map and the seven-entry option map as separate inputs and
        // feeds adAuctionProvider.
        this.optionsHolder = new OptionsHolderFactory(this.keyedProviders, this.optionProviders);

        // Built from four parent store and policy providers. auctionProvider is its only consumer.
        this.cookieSource = new CookieSourceFactory(
                this.parentComponent.cookieStoreProvider,
                this.parentComponent.cookiePolicyProvider,
                this.parentComponent.pluginStoreProvider,
                this.parentComponent.eventStoreProvider);

        // A cached ViewBinderFactory use over navHolder and scheduler, separate from viewBinder.
        this.adUnitProvider = ScopedProvider.cached(new ViewBinderFactory(navHolder, this.scheduler));

        // Combines auctionModule, the parent request and auction config, cookieSource and
        // adUnitProvider.
        this.auctionProvider = ScopedProvider.cached(new AuctionProviderFactory(
                auctionModule,
                this.parentComponent.requestConfigProvider,
                this.cookieSource,
                this.adUnitProvider,
                this.parentComponent.auctionConfigProvider));

        // auctionConfig and auctionHelper feed only auctionRunner, which joins ten inputs and is
        // then read by auctionCoordinator.
        this.auctionConfig = new AuctionConfigFactory(navHolder);
        this.auctionHelper = ScopedProvider.cached(AuctionHelperFactory.instance);

        this.auctionRunner = ScopedProvider.cached(new AuctionRunnerFactory(
                this.auctionProvider,
                this.parentComponent.executorProvider,
                this.settingsHolder,
                this.parentComponent.adStoreProvider,
                this.adapterSource,
                this.auctionConfig,
                this.auctionHelper,
                this.parentComponent.requestConfigProvider,
                this.parentComponent.webViewProvider,
                1));

        // Uses of rather than ofNullable because selfRef is never null. contextProvider,
        // thirdPartyFactory, firstPartyRenderer, customRendererSource and customTabsRenderer
        // receive it, which lets those renderers reach this container's fields.
        this.selfSource = (ConstantProvider) ConstantProvider.of(this.selfRef);
        this.contextProvider = new RenderContextFactory(this.adapterSource, this.selfSource);
        this.asyncHelper = new AsyncHelperFactory(this.bidProvider);

        // Takes networkProvider, the parent renderer config, the render context and asyncHelper,
        // which wraps bidProvider.
        this.rtbRenderer = new RtbRendererFactory(
                this.networkProvider,
                this.parentComponent.rendererConfigProvider,
                this.contextProvider,
                this.asyncHelper,
                1);

        // thirdPartyFactory takes selfSource, and thirdPartyRenderer joins it with networkProvider
        // and two parent config providers.
        this.thirdPartyFactory = new ThirdPartyAdapterFactory(
                this.adapterSource,
                this.parentComponent.executorProvider,
                this.selfSource);
        this.thirdPartyRenderer = new ThirdPartyRendererFactory(
                this.networkProvider,
                this.parentComponent.rendererConfigProvider,
                this.parentComponent.thirdPartyConfigProvider,
                this.thirdPartyFactory);

        // The first-party chain runs firstPartyProvider to firstPartyRendererProvider, which also
        // takes requestFactory and firstPartyHelper, to firstPartyRenderer, which also takes
        // selfSource and the custom tabs provider.
        this.firstPartyProvider = ScopedProvider.cached(new FirstPartyProviderFactory(
                this.parentComponent.contextProvider,
                this.parentComponent.networkClientProvider,
                this.parentComponent.firstPartySettings,
                this.pluginLoader));
        this.firstPartyHelper = new FirstPartyHelperFactory(this.parentComponent.firstPartyHelperSource, 1);
        this.firstPartyRendererProvider = ScopedProvider.cached(new FirstPartySourceFactory(
                this.adapterSource,
                this.parentComponent.webViewProvider,
                this.firstPartyProvider,
                this.parentComponent.executorProvider,
                this.parentComponent.firstPartyRendererSettings,
                this.requestFactory,
                this.firstPartyHelper));
        this.firstPartyRenderer = new FirstPartyRendererFactory(
                this.adapterSource,
                this.parentComponent.executorProvider,
                this.stringCodec,
                this.parentComponent.customTabsProvider,
                this.selfSource,
                this.firstPartyRendererProvider);

        // Built from netHelper, the same input as thirdPartyHelperTwo. customRendererSource wraps
        // selfSource, and both feed customRenderer.
        this.customRendererHelper = new CustomRendererHelperFactory(netHelper);
        this.customRendererSource = new CustomRendererSourceFactory(this.selfSource);
        this.customRenderer = new CustomRendererFactory(
                this.networkProvider,
                this.parentComponent.rendererConfigProvider,
                this.customRendererHelper,
                this.customRendererSource,
                0);

        // Built from adapterSource, selfSource and two parent providers.
        this.customTabsRenderer = new CustomTabsRendererFactory(
                this.adapterSource,
                this.parentComponent.customTabsProvider,
                this.selfSource,
                this.parentComponent.browserProvider,
                2);

        // recursiveHelper comes from navHolder, thirdPartyHelperTwo from netHelper and
        // recursiveSource from appContext. recursiveRenderer adds auctionProvider and
        // adUnitProvider to them.
        this.recursiveHelper = new RecursiveHelperFactory(navHolder);
        this.thirdPartyHelperTwo = new SecondaryHelperFactory(netHelper);
        this.recursiveSource = new RecursiveSourceFactory(appContext);
        this.recursiveRenderer = new RecursiveRendererFactory(
                this.parentComponent.appInstance,
                this.recursiveHelper,
                this.thirdPartyHelperTwo,
                this.recursiveSource,
                this.auctionProvider,
                this.adUnitProvider);

        // Six distinct string keys, each mapped to one renderer built above, so no put replaces
        // another. The builder is sized for six entries.
        ProviderMapBuilder rendererBuilder = new ProviderMapBuilder(6);
        rendererBuilder.put("RtbRendererInterstitial", this.rtbRenderer);
        rendererBuilder.put("ThirdPartyRenderer", this.thirdPartyRenderer);
        rendererBuilder.put("FirstPartyRenderer", this.firstPartyRenderer);
        rendererBuilder.put("CustomRenderer", this.customRenderer);
        rendererBuilder.put("CustomTabsRenderer", this.customTabsRenderer);
        rendererBuilder.put("RecursiveRenderer", this.recursiveRenderer);
        this.rendererMap = rendererBuilder.build();

        // Wraps the six-entry map so auctionCoordinator can take it as a single provider.
        this.rendererMapProvider = ScopedProvider.cached(new RendererMapFactory(this.rendererMap, 0));

        // Joins ten inputs, among them both auction providers, componentProvider, auctionRunner,
        // the renderer map and pluginLoader. adAuctionProvider is its only consumer.
        this.auctionCoordinator = new AuctionCoordinatorFactory(
                this.parentComponent.contextProvider,
                this.networkProvider,
                this.auctionProvider,
                this.componentProvider,
                this.auctionRunner,
                this.parentComponent.auctionConfigProvider,
                this.rendererMapProvider,
                this.parentComponent.networkClientProvider,
                this.adUnitProvider,
                this.pluginLoader);

        // AdLoaderFactory is reused here over navHostFinder and settingsSource, separate from
        // adLoader. interceptorProvider reuses PluginProviderFactory over settingsProvider.
        this.interceptor = new AdLoaderFactory(navHostFinder, this.settingsSource);
        this.interceptorProvider = ScopedProvider.cached(new PluginProviderFactory(this.settingsProvider, FeatureHelper.defaultFlags, 1));

        // A two-entry set with an empty immutable second list. interceptorPolicy wraps it for
        // adAuctionProvider.
        List interceptorListItems = new ArrayList<>(2);
        List interceptorListCollections = Collections.emptyList();
        interceptorListItems.add(this.interceptor);
        interceptorListItems.add(this.interceptorProvider);
        this.interceptorList = new ProviderSetFactory(interceptorListItems, interceptorListCollections);

        this.interceptorPolicy = ScopedProvider.cached(new RetryPolicyFactory(this.interceptorList, 0));

        this.nullSource = (ConstantProvider) ConstantProvider.ofNullable(null);

        // signalAggregator is shared by signalCollector and timerDispatcher. signalCollector is
        // shared by signalRouter and networkRouter. signalRouter feeds adAuctionProvider.
        this.signalTimer = new SignalTimerFactory(this.parentComponent.contextProvider);
        this.signalAggregator = new SignalAggregatorFactory(this.parentComponent.signalSettings);
        this.signalCollector = new SignalCollectorFactory(
                this.parentComponent.contextProvider,
                this.parentComponent.signalCollectorSettings,
                this.signalAggregator,
                this.parentComponent.signalStoreProvider,
                SignalDefaults.defaults,
                this.parentComponent.pluginConfigProvider);
        this.signalRouter = new SignalRouterFactory(
                this.signalTimer,
                this.signalCollector,
                this.parentComponent.pluginConfigProvider,
                this.parentComponent.contextProvider,
                this.parentComponent.executorProvider);

        // The network chain runs networkAdapter to networkRouter, which also takes
        // signalCollector, to networkRenderer.
        this.networkAdapter = new NetworkAdapterFactory(this.adapterSource);
        this.networkRouter = new NetworkRouterFactory(this.networkAdapter, this.signalCollector);
        this.networkRenderer = new NetworkRendererFactory(
                this.parentComponent.contextProvider,
                this.stringCodec,
                this.networkRouter,
                this.parentComponent.networkClientProvider,
                this.logSink,
                this.pluginLoader);

        // A single entry keyed Network. networkRenderer comes from new, so the value cannot be
        // null. networkMap and loaderList meet in loaderHub.
        AbstractMap networkEntries = new LinkedHashMap<>(MapSizing.capacity(1));
        networkEntries.put("Network", this.networkRenderer);
        this.networkMap = new ValueMapFactory(networkEntries);

        // Several classes are reused here with new inputs: ConsentManagerFactory over
        // settingsProvider, ConfigProviderFactory over adLoader and eventLog, ViewProviderFactory
        // over airshipEnvironment and loggerProvider, and SharedProviderFactory over
        // bannerProvider.
        this.bannerLoader = new BannerLoaderFactory(navHostFinder, this.settingsSource, 0);
        this.bannerConfigProvider = ScopedProvider.cached(new ConsentManagerFactory(this.settingsProvider, FeatureHelper.defaultFlags, 4));
        this.interstitialProvider = ScopedProvider.cached(new InterstitialProviderFactory(
                this.parentComponent.contextProvider,
                this.stringCodec,
                this.parentComponent.executorProvider,
                this.parentComponent.schedulerProvider,
                this.parentComponent.storageProvider,
                this.parentComponent.pluginConfigProvider,
                SharedResources.sharedLock,
                0));
        // The only use of the featureHelper constructor parameter. It wraps interstitialProvider.
        this.interstitialLoader = ScopedProvider.cached(new InterstitialLoaderFactory(featureHelper, this.interstitialProvider, 0));
        this.nativeProvider = ScopedProvider.cached(new ConfigProviderFactory(this.adLoader, FeatureHelper.defaultFlags, this.eventLog, 2));
        this.nativeAdapter = new ViewProviderFactory(airshipEnvironment, this.loggerProvider);
        this.nativeHolder = new NativeHolderFactory(appContext, 0);
        this.nativeSharedProvider = new SharedProviderFactory(this.bannerProvider, 1);

        // eventRouter uses two parent providers. eventProvider reuses SessionHolderFactory to wrap
        // it and is the last entry in the loader set's first list.
        this.eventRouter = new EventRouterFactory(this.parentComponent.contextProvider, this.parentComponent.eventBusProvider);
        this.eventProvider = ScopedProvider.cached(new SessionHolderFactory(this.eventRouter, 0));

        // The first list holds six providers, from bannerLoader to eventProvider. The second list
        // holds nativeAdapter then nativeHolder. The interleaved adds keep each list's own order.
        List loaderItems = new ArrayList<>(6);
        List loaderCollections = new ArrayList<>(2);
        loaderItems.add(this.bannerLoader);
        loaderItems.add(this.bannerConfigProvider);
        loaderItems.add(this.interstitialLoader);
        loaderItems.add(this.nativeProvider);
        loaderCollections.add(this.nativeAdapter);
        loaderCollections.add(this.nativeHolder);
        loaderItems.add(this.nativeSharedProvider);
        loaderItems.add(this.eventProvider);
        this.loaderChain = new ProviderSetFactory(loaderItems, loaderCollections);

        // loaderList is shared by loaderHub and timerRouter, and both of them feed
        // adAuctionProvider.
        this.loaderList = new LoaderListFactory(this.loaderChain);
        this.loaderHub = new LoaderHubFactory(this.networkMap, this.loaderList);

        // Two timer branches. timerCoordinator leads to timerFactory and then timerHolder, which
        // adds networkProvider. timerPolicy and timerDispatcher, which shares signalAggregator,
        // meet in timerAggregator. timerRouter then joins timerAggregator with loaderList and
        // plugin providers.
        this.timerCoordinator = new TimerCoordinatorFactory(this.parentComponent.contextProvider, this.parentComponent.networkClientProvider);
        this.timerFactory = new TimerFactory(this.timerCoordinator);
        this.timerHolder = new TimerHolderFactory(this.timerFactory, this.networkProvider);
        this.timerPolicy = new TimerPolicyFactory(this.parentComponent.contextProvider, this.parentComponent.networkClientProvider);
        this.timerDispatcher = new TimerDispatcherFactory(
                this.parentComponent.contextProvider,
                this.parentComponent.timerSettings,
                this.parentComponent.timerDispatchSettings,
                SignalDefaults.defaults,
                this.signalAggregator);
        this.timerAggregator = new TimerAggregatorFactory(this.timerPolicy, this.timerDispatcher);
        this.timerRouter = new TimerRouterFactory(
                this.loaderList,
                this.timerAggregator,
                this.networkProvider,
                this.stringCodec,
                this.parentComponent.executorProvider,
                this.parentComponent.pluginConfigProvider,
                this.pluginLoader,
                this.parentComponent.contextProvider);

        // Takes thirteen inputs that join the component, option, auction, interceptor, signal,
        // plugin, loader and timer branches. It must stay below every one of them; nullSource
        // fills one argument with null.
        this.adAuctionProvider = ScopedProvider.cached(new AdAuctionFactory(
                this.componentFactory,
                this.stringCodec,
                this.networkProvider,
                this.optionsHolder,
                this.auctionCoordinator,
                this.interceptorPolicy,
                this.nullSource,
                this.signalRouter,
                this.pluginHost,
                this.loaderHub,
                this.adUnitProvider,
                this.timerHolder,
                this.timerRouter));

        // Each hook factory takes only constructor parameters, loggerProvider, settingsSource,
        // settingsProvider or hookProvider. Within this block, order matters only for hookPolicy,
        // which must follow hookProvider.
        this.hookRegistry = new HookRegistryFactory(airshipEnvironment, this.loggerProvider);

        this.hookHolder = new HookHolderFactory(appContext, 1);
        this.hookSource = new HookSourceFactory(navHostFinder, this.settingsSource, 0);
        this.hookBuilder = new HookBuilderFactory(airshipEnvironment, this.loggerProvider);
        this.hookFactory = new HookFactory(appContext, 1);
        this.hookProvider = ScopedProvider.cached(HookProviderFactory.instance);
        this.hookPolicy = new HookPolicyFactory(this.hookProvider, 0);
        this.hookConfig = new HookConfigFactory(navHolder);
        this.hookRecorder = new HookRecorderFactory(navHostFinder, this.settingsSource, 0);
        this.hookFeed = ScopedProvider.cached(new EventHandlerFactory(this.settingsProvider, FeatureHelper.defaultFlags, 1));
        this.hookQueue = new HookQueueFactory(this.loggerProvider);
        this.hookMonitor = new HookMonitorFactory(appContext, 2);
        this.hookLimiter = new HookLimiterFactory(appContext, 0);
        this.hookProxy = new SessionHolderFactory(this.settingsSource);
        this.hookCache = ScopedProvider.cached(new CacheFactory(this.settingsProvider, 1));
        this.hookStore = new BannerProviderFactory(airshipEnvironment, this.loggerProvider);
        this.hookGate = new HookGateFactory(appContext, 1);

        // sessionGuard takes no inputs. sessionBuilderProvider needs adLoader and eventLog, and
        // sessionCacheProvider reuses CacheFactory over pluginProvider, so this block must stay
        // below those fields.
        this.sessionGuard = new SessionGuardFactory();
        this.sessionLimiter = new SessionLimiterFactory(appContext, 2);
        this.sessionCache = ScopedProvider.cached(new SessionCacheFactory(navHostFinder, this.settingsSource, 0));
        this.sessionFactoryProvider = ScopedProvider.cached(new RendererBuilderFactory(this.settingsProvider, FeatureHelper.defaultFlags, 2));
        this.sessionBuilderProvider = ScopedProvider.cached(new SessionBuilderFactory(this.adLoader, FeatureHelper.defaultFlags, this.eventLog, 2));
        this.sessionQueue = new SessionQueueFactory(this.loggerProvider);
        this.sessionMonitor = new SessionMonitorFactory(appContext, 1);
        this.sessionAuditor = new SessionAuditorFactory(appContext, 1);
        this.sessionCacheProvider = ScopedProvider.cached(new CacheFactory(this.pluginProvider, 2));

        // The first list of the tracker set is empty and immutable. Both entries, trackerFactory
        // then trackerPolicy, go in the second list.
        this.trackerFactory = new TrackerFactory(airshipEnvironment, this.loggerProvider);
        this.trackerPolicy = new TrackerPolicyFactory(appContext, 0);

        List trackerItems = Collections.emptyList();
        List trackerCollections = new ArrayList<>(2);
        trackerCollections.add(this.trackerFactory);
        trackerCollections.add(this.trackerPolicy);
        this.trackerChain = new ProviderSetFactory(trackerItems, trackerCollections);

        // SessionLimiterFactory is reused here over trackerChain, separate from sessionLimiter.
        this.trackerProvider = ScopedProvider.cached(new SessionLimiterFactory(this.trackerChain, 1));
        this.trackerGate = new TrackerGateFactory(appContext, 3);
        this.trackerNoop = new TrackerNoopFactory();
        this.trackerTimeout = new TimeoutPolicyFactory(appContext, 3);

        // trackerAdapter is the only entry in the second list of trackerList. trackerListProvider
        // reuses FirstPartyHelperFactory to wrap that set.
        this.trackerAdapter = new TrackerAdapterFactory(appContext, 1);

        List trackerListItems = Collections.emptyList();
        List trackerListCollections = new ArrayList<>(1);
        trackerListCollections.add(this.trackerAdapter);
        this.trackerList = new ProviderSetFactory(trackerListItems, trackerListCollections);

        this.trackerListProvider = ScopedProvider.cached(new FirstPartyHelperFactory(this.trackerList, 2));
        this.trackerHolder = new TrackerHolderFactory(appContext, 0);
        this.trackerDispatcher = new TrackerDispatcherFactory(appContext, 1);

    }

    /**
     * Calls get() on adAuctionProvider and casts the result. A value of another type makes the
     * cast throw ClassCastException.
     */
    @Override
    public final AuctionResult getAuctionResult() {
        return (AuctionResult) adAuctionProvider.get();
    }

    /**
     * Reads through componentProvider, which is built over componentChain and appContext; the cast
     * has the same failure mode as in getAuctionResult.
     */
    @Override
    public final RenderResult getRenderResult() {
        return (RenderResult) componentProvider.get();
    }

    /**
     * Every call creates a new ComponentGraph around the same parentComponent and this container,
     * so each session gets its own graph while sharing this container's providers.
     */
    @Override
    public final AdSession newSession(LocaleHolder locale, SessionRequest request) {
        return new ComponentGraph(this.parentComponent, this.selfRef, locale, request);
    }
}
