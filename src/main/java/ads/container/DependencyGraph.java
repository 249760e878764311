/*
 * Wires one graph of providers from four inputs: the app-wide scope root, the parent component,
 * the host arguments and the launch params. The constructor builds each factory from fields
 * assigned in earlier steps and wraps most of them with Providers.of. It gathers related providers
 * into element lists and collection lists and hands each pair to MultiBindings, which a further
 * factory then wraps. The constructor makes no get call on any provider. All get calls happen in
 * buildRunner, buildViewState and the getters, which read values from these providers and from the
 * parent component.
 */
package ads.container;

import android.content.Context;

import env.AirshipEnvironment;
import exec.ExecutorSources;
import helpers.CollectionsHelper;
import host.LocaleHolder;
import schedule.SchedulerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class DependencyGraph extends ComponentGraph {
    /**
     * Scope root holding the app-wide sources: context, time, clock, config, flags, database,
     * preferences, package, worker, network, executors, user agent, monitor, router and device.
     * The constructor reads all of these except the device source, which buildRunner reads.
     */
    public final AppContext scopeRoot;
    /**
     * Parent component holding the context, config, request, loader and thread-policy inputs and
     * the per-group collection providers merged into this graph's sets. Its identity, label,
     * viewport, app info, session state and lifecycle providers are read only when a Runner or
     * ViewState is built.
     */
    public final ParentComponent component;

    /**
     * Only sessionProvider and accountSessionProvider receive this set, so it is the state those
     * two bindings share.
     */
    public final ObserverSet observers;

    /**
     * Created with a null argument and passed only to callbackSession, which becomes an element of
     * the snapshot set.
     */
    public final CollectionsHelper callbackRegistry;

    /**
     * Host arguments feed storeFactory, formatterFactory and resolverFactory. In buildRunner they
     * also supply the request info, the request config, the request id and the built params.
     */
    public final LocaleHolder hostArguments;

    /**
     * Launch params are used by the dispatcher, the cacheHelper field and many listener factories.
     * In buildRunner they also give the callbacks, the frame monitor and the set derived from the
     * catalog source.
     */
    public final LaunchParams launchParams;

    /**
     * Passed only to queueProvider, so the queue binding alone holds this set.
     */
    public final ObserverSet pendingQueue;

    /**
     * Passed only to the DispatchFactory behind routerProvider.
     */
    public final AirshipEnvironment eventRouter;

    /**
     * Built from hostArguments and passed to most factories in the constructor, so it is created
     * before all of them.
     */
    public final StoreFactory storeFactory;

    public final Provider accountProvider;

    public final Provider sessionProvider;

    public final Provider clockProvider;

    public final Provider networkProvider;

    /**
     * Built from the scope root's executor source, networkProvider and the parent's request
     * options. Both tokenProvider and profileProvider depend on it.
     */
    public final Provider authProvider;

    public final Provider tokenProvider;

    public final Provider profileProvider;

    /**
     * Combines the clock, token, profile, time and settings sources. It feeds the settings,
     * user-network, user-settings, user-connection and document-store bindings.
     */
    public final Provider userProvider;

    public final Provider settingsProvider;

    /**
     * Created from launchParams. The same instance reaches dispatchHelper, requestProvider and
     * dispatchProvider.
     */
    public final Dispatcher dispatcher;

    public final DispatchHelper dispatchHelper;

    public final SessionFactory callbackSession;
    public final MultiBindings snapshotBindings;
    public final Provider snapshotProvider;
    public final Provider schedulerProvider;
    public final Provider schedulerListenerProvider;
    public final FormatterFactory formatterFactory;
    public final ResolverFactory resolverFactory;
    public final Provider resolverProvider;
    public final CacheHelper cacheHelper;
    public final Provider requestProvider;
    public final ServiceWrapper serviceWrapper;
    public final Provider storageProvider;
    public final Provider cacheStoreProvider;
    public final Provider storageListenerProvider;
    public final Provider schedulerCatalogProvider;
    public final Provider schedulerStateProvider;
    public final MultiBindings stateBindings;
    public final Provider stateProvider;
    public final SyncWrapper syncWrapper;
    public final RequestListenerFactory requestListener;
    public final Provider userNetworkProvider;
    public final Provider dispatchProvider;
    public final DispatchListenerFactory dispatchListener;
    public final MultiBindings catalogBindings;
    public final Provider catalogProvider;
    public final Provider catalogSourceProvider;
    public final ServiceWrapper catalogServiceWrapper;
    public final MonitorFactory monitorFactory;
    public final MonitorConfigFactory monitorConfig;
    public final Provider monitorProvider;
    public final MonitorListenerFactory monitorListener;
    public final MultiBindings analyticsBindings;
    public final Provider analyticsProvider;
    public final Provider storageLoaderProvider;
    public final Provider schedulerLoaderProvider;
    public final RequestLoaderFactory requestLoader;
    public final MultiBindings loaderBindings;
    public final Provider loaderProvider;
    public final Provider storeStateProvider;
    public final StoreStateListenerFactory storeStateListener;
    public final MultiBindings storeStateBindings;
    public final Provider storeStateSetProvider;
    public final Provider schedulerFeedProvider;
    public final MultiBindings feedBindings;
    public final Provider feedProvider;
    public final Provider accountSessionProvider;
    public final TokenFactory requestToken;
    public final DispatchTrackerFactory dispatchTracker;
    public final ContextTrackerFactory contextTracker;
    public final MultiBindings trackerBindings;
    public final Provider trackerProvider;
    public final Provider analyticsCacheProvider;
    public final AnalyticsCacheListenerFactory analyticsCacheListener;
    public final Provider schedulerStoreProvider;
    public final Provider userSettingsProvider;
    public final StoreStateListenerFactory dispatchStateListener;
    public final MultiBindings registryBindings;
    public final Provider registryProvider;
    public final MultiBindings resultBindings;
    public final Provider resultProvider;
    public final Provider storageUpdateProvider;
    public final CatalogUpdateFactory catalogUpdate;
    public final MultiBindings updateBindings;
    public final Provider updateProvider;
    public final Provider schedulerEventProvider;
    public final RequestEventFactory requestEvent;
    public final CatalogEventFactory catalogEvent;
    public final Provider eventSinkProvider;
    public final SessionFactory eventSinkSession;
    public final MultiBindings eventBindings;
    public final EventSetFactory eventSetFactory;
    public final Provider storageEventProvider;
    public final MultiBindings storageEventBindings;
    public final Provider eventHubProvider;
    public final Provider snapshotLoaderProvider;
    public final LoaderSource snapshotLoaderSource;
    public final AccountSessionFactory eventSinkBinding;
    public final MultiBindings settingsBindings;
    public final Provider settingsSetProvider;
    public final Provider settingsCacheProvider;
    public final Provider analyticsStoreProvider;
    public final AnalyticsStoreFactory analyticsStoreBinding;
    public final MultiBindings filterBindings;
    public final Provider filterProvider;
    public final Provider userConnectionProvider;
    public final CatalogConnectionFactory catalogConnection;
    public final MultiBindings connectionBindings;
    public final Provider connectionProvider;
    public final Provider routerProvider;
    public final Provider queueProvider;
    public final LaunchBindingFactory launchBinding;
    public final MultiBindings launchBindings;
    public final Provider launchProvider;
    public final Provider documentStoreProvider;
    public final Provider preferencesProvider;

    /**
     * Assigns every field in dependency order, because a field can be passed to a factory only
     * after it has been assigned. Moving a step above the step that assigns one of its inputs
     * breaks the chain. Several factory classes are reused with different inputs and a different
     * trailing number: StateFactory, for example, is built with 2, 1, 6 and 3. A class name alone
     * therefore does not tell which binding a line builds.
     */
    public DependencyGraph(AppContext scopeRoot, ParentComponent component, LocaleHolder hostArguments, LaunchParams launchParams) {
        this.scopeRoot = scopeRoot;
        this.component = component;
        this.observers = new ObserverSet();
        this.callbackRegistry = new CollectionsHelper(null);
        this.hostArguments = hostArguments;
        this.launchParams = launchParams;
        this.pendingQueue = new ObserverSet();
        this.eventRouter = new AirshipEnvironment();
        this.storeFactory = new StoreFactory(hostArguments);
        Provider contextProvider = component.contextProvider;

        ContextModule contextModule = scopeRoot.contextModule;
        // The account binding joins the parent's context provider, storeFactory and the scope
        // root's context module.
        this.accountProvider = Providers.of(new AccountFactory(contextProvider, this.storeFactory, contextModule, 0));

        // sessionProvider and the later accountSessionProvider both take observers,
        // accountProvider and the number 1, but they use different factory classes.
        this.sessionProvider = Providers.of(new SessionFactory(this.observers, this.accountProvider, 1));

        Provider clockSource = scopeRoot.clockSource;
        this.clockProvider = Providers.of(new ClockFactory(clockSource, 1));

        this.networkProvider = Providers.of(new NetworkFactory(this.storeFactory, 1));

        ExecutorSource executorSource = scopeRoot.executorSource;
        RequestOptions requestOptions = component.requestOptions;
        this.authProvider = Providers.of(new AuthFactory(executorSource, this.networkProvider, requestOptions, 0));

        ContextSource contextSource = scopeRoot.contextSource;
        this.tokenProvider = Providers.of(new TokenFactory(contextSource, this.authProvider, 0));

        // The tick source comes from SharedInstances and not from the scope root.
        TickSource timer = SharedInstances.timer;
        this.profileProvider = Providers.of(new ProfileFactory(this.authProvider, this.clockProvider, timer, 0));

        Provider timeSource = scopeRoot.timeSource;
        Provider settingsSource = scopeRoot.settingsSource;
        this.userProvider = Providers.of(new UserFactory(this.clockProvider, this.tokenProvider, timeSource, this.profileProvider, settingsSource, 0));

        // One background executor from ExecutorSources is reused by the settings-free service,
        // storage, sync, user-network, loader, store-state, token, update, storage-event and
        // event-hub factories below.
        BackgroundExecutor executor = ExecutorSources.background;
        this.settingsProvider = Providers.of(new SettingsFactory(this.userProvider, this.networkProvider));

        this.dispatcher = new Dispatcher(launchParams);
        this.dispatchHelper = new DispatchHelper(this.dispatcher);

        // Session factory over callbackRegistry and dispatchHelper with number 3. It is the second
        // element of the snapshot set.
        this.callbackSession = new SessionFactory(this.callbackRegistry, this.dispatchHelper, 3);

        int sentinel = MultiBindings.sentinel;
        // Snapshot set: the elements are sessionProvider and callbackSession, and the collections
        // are the parent's two snapshot providers plus settingsProvider. The initial capacities of
        // 2 and 3 match these counts, as they do for every list this constructor sizes.
        List snapshotElements = new ArrayList<>(2);
        List snapshotCollections = new ArrayList<>(3);
        snapshotCollections.add(component.snapshotCollectionProvider);
        snapshotCollections.add(component.snapshotExtraCollectionProvider);
        snapshotElements.add(this.sessionProvider);
        snapshotCollections.add(this.settingsProvider);
        snapshotElements.add(this.callbackSession);

        this.snapshotBindings = new MultiBindings(snapshotElements, snapshotCollections);

        // snapshotProvider backs buildRunner, getSnapshot and the snapshot loader built further
        // down.
        this.snapshotProvider = Providers.of(new SnapshotFactory(this.snapshotBindings, 0));

        // A shared SchedulerFactory instance supplies the scheduler. The listener, catalog, state,
        // loader, feed, store and event bindings each pair this scheduler with the scope root's
        // time source.
        this.schedulerProvider = Providers.of(SchedulerFactory.instance);
        Provider schedulerTime = scopeRoot.timeSource;
        this.schedulerListenerProvider = Providers.of(new SchedulerListenerFactory(this.schedulerProvider, schedulerTime));

        this.formatterFactory = new FormatterFactory(hostArguments);
        this.resolverFactory = new ResolverFactory(hostArguments);

        // The resolver reads the config and flag sources from the scope root, storeFactory,
        // resolverFactory and the parent's config provider.
        Provider configSource = scopeRoot.configSource;
        Provider flagSource = scopeRoot.flagSource;
        Provider configProvider = component.configProvider;
        // The locals dispatcher and userProvider only alias fields. The request, user-network and
        // dispatch steps further down read them.
        Dispatcher dispatcher = this.dispatcher;
        Provider userProvider = this.userProvider;
        this.resolverProvider = Providers.of(new ResolverBinding(configSource, flagSource, this.storeFactory, this.resolverFactory, configProvider));

        // Built from launchParams with number 3 and passed only to the request factory. The
        // CacheHelper instances built later wrap other inputs.
        this.cacheHelper = new CacheHelper(launchParams, 3);

        ContextSource requestContext = scopeRoot.contextSource;
        Provider requestTime = scopeRoot.timeSource;
        Provider workerSource = scopeRoot.workerSource;
        Provider requestConfigProvider = component.requestConfigProvider;
        Provider networkSource = scopeRoot.networkSource;
        Provider requestAdapterProvider = component.requestAdapterProvider;
        UserAgentSource userAgentSource = scopeRoot.userAgentSource;
        // This local is the parent's configProvider, which is distinct from requestConfigProvider
        // two lines above. The request factory receives both.
        Provider requestConfig = component.configProvider;
        RequestHandler requestHandler = component.requestHandler;
        // The request factory joins fourteen inputs: scope sources, formatter, store, resolver,
        // cacheHelper, dispatcher, user agent, and the parent's request config, adapter, handler
        // and config. Its provider backs serviceWrapper, requestListener, requestLoader,
        // requestToken and requestEvent.
        this.requestProvider = Providers.of(new RequestFactory(requestContext, requestTime, workerSource, this.formatterFactory, this.storeFactory, requestConfigProvider, this.resolverProvider, this.cacheHelper, dispatcher, networkSource, requestAdapterProvider, userAgentSource, requestConfig, requestHandler));

        this.serviceWrapper = new ServiceWrapper(this.requestProvider, executor, 0);

        // Storage reads the context, database, preference and config sources. The cache store,
        // built next, swaps the preference source for the package source and the parent's cache
        // config provider.
        AppContext storageRoot = this.scopeRoot;
        ContextSource storageContext = storageRoot.contextSource;
        Provider databaseSource = storageRoot.databaseSource;
        Provider preferenceSource = storageRoot.preferenceSource;
        Provider storageConfig = storageRoot.configSource;
        this.storageProvider = Providers.of(new StorageFactory(storageContext, databaseSource, preferenceSource, this.formatterFactory, this.storeFactory, storageConfig));

        AppContext cacheRoot = this.scopeRoot;
        ContextSource cacheContext = cacheRoot.contextSource;
        Provider cacheDatabase = cacheRoot.databaseSource;
        Provider cacheConfig = cacheRoot.configSource;
        Provider packageSource = cacheRoot.packageSource;
        Provider cacheConfigProvider = this.component.cacheConfigProvider;
        this.cacheStoreProvider = Providers.of(new CacheStoreFactory(cacheContext, cacheDatabase, this.formatterFactory, this.storeFactory, cacheConfig, packageSource, cacheConfigProvider));

        // storageProvider, the background executor and cacheStoreProvider also feed three more
        // factories: the loader (1), the update (2) and the event (0). This one is the listener
        // (0).
        this.storageListenerProvider = Providers.of(new StorageListenerFactory(this.storageProvider, executor, this.cacheStoreProvider, 0));

        Provider catalogTime = this.scopeRoot.timeSource;
        this.schedulerCatalogProvider = Providers.of(new SchedulerBindingFactory(this.schedulerProvider, catalogTime, 1));

        Provider stateTime = this.scopeRoot.timeSource;
        this.schedulerStateProvider = Providers.of(new SchedulerStateFactory(this.schedulerProvider, stateTime, 0));

        // State set: one element, schedulerStateProvider, and the parent's state collection.
        // stateProvider wraps the set with storeFactory, and syncWrapper pairs that with the
        // background executor to become a catalog element.
        List stateElements = new ArrayList<>(1);
        List stateCollections = new ArrayList<>(1);
        stateCollections.add(this.component.stateCollectionProvider);
        stateElements.add(this.schedulerStateProvider);
        this.stateBindings = new MultiBindings(stateElements, stateCollections);

        this.stateProvider = Providers.of(new StateFactory(this.stateBindings, this.storeFactory, 2));

        this.syncWrapper = new SyncWrapper(this.stateProvider, executor, 0);

        this.requestListener = new RequestListenerFactory(this.requestProvider, 0);

        // The user-network binding is added to the catalog set as a collection, not as an element.
        this.userNetworkProvider = Providers.of(new UserNetworkFactory(userProvider, executor, this.networkProvider, 0));

        AppContext dispatchRoot = this.scopeRoot;
        ContextSource dispatchContext = dispatchRoot.contextSource;
        ExecutorSource dispatchExecutors = dispatchRoot.executorSource;
        LoaderSource loaderSource = this.component.loaderSource;
        // The dispatch binding joins context, dispatcher, storeFactory, executors and the parent's
        // loader source. dispatchListener, dispatchTracker and dispatchStateListener each pair it
        // with launchParams.
        this.dispatchProvider = Providers.of(new DispatchFactory(dispatchContext, dispatcher, this.storeFactory, dispatchExecutors, loaderSource));

        this.dispatchListener = new DispatchListenerFactory(launchParams, this.dispatchProvider, 1);

        // Catalog set: seven elements and three collections. The elements are the parent's two
        // catalog providers, the storage listener, the scheduler catalog binding, syncWrapper,
        // requestListener and dispatchListener. The collections are the parent's two providers and
        // userNetworkProvider.
        List catalogElements = new ArrayList<>(7);
        List catalogCollections = new ArrayList<>(3);
        catalogElements.add(this.component.catalogElementProvider);
        catalogElements.add(this.component.catalogExtraElementProvider);
        catalogCollections.add(this.component.catalogCollectionProvider);
        catalogCollections.add(this.component.catalogExtraCollectionProvider);
        catalogElements.add(this.storageListenerProvider);
        catalogElements.add(this.schedulerCatalogProvider);
        catalogElements.add(this.syncWrapper);
        catalogElements.add(this.requestListener);
        catalogCollections.add(this.userNetworkProvider);
        catalogElements.add(this.dispatchListener);

        this.catalogBindings = new MultiBindings(catalogElements, catalogCollections);

        this.catalogProvider = Providers.of(new CatalogFactory(this.catalogBindings, 2));

        Provider catalogWorker = this.scopeRoot.workerSource;
        // catalogSourceProvider sits on the catalog provider, storeFactory and a worker source.
        // catalogServiceWrapper, catalogUpdate, catalogEvent and catalogConnection each read it,
        // and buildRunner passes its value to launchParams.collect.
        this.catalogSourceProvider = Providers.of(new CatalogSourceFactory(this.catalogProvider, this.storeFactory, catalogWorker, 0));

        this.catalogServiceWrapper = new ServiceWrapper(launchParams, this.catalogSourceProvider);

        // The monitor binding combines four things: monitorFactory (context and the parent's
        // thread policy), monitorConfig from launchParams, the scope root's monitor source and the
        // parent's loader source. buildRunner wraps its value into the bundle listeners.
        AppContext monitorRoot = this.scopeRoot;
        ContextSource monitorContext = monitorRoot.contextSource;
        ParentComponent monitorComponent = this.component;
        ThreadPolicy threadPolicy = monitorComponent.threadPolicy;
        this.monitorFactory = new MonitorFactory(monitorContext, threadPolicy);

        this.monitorConfig = new MonitorConfigFactory(launchParams);

        ContextSource bindingContext = monitorRoot.contextSource;
        Provider monitorSource = monitorRoot.monitorSource;
        LoaderSource monitorLoaderSource = monitorComponent.loaderSource;
        this.monitorProvider = Providers.of(new MonitorBinding(this.monitorFactory, bindingContext, monitorSource, this.monitorConfig, monitorLoaderSource));

        this.monitorListener = new MonitorListenerFactory(launchParams, this.monitorProvider);

        // Analytics set: five elements, namely the parent's two providers, the scheduler listener,
        // serviceWrapper and monitorListener. Three collections: the parent's two providers and
        // catalogServiceWrapper.
        List analyticsElements = new ArrayList<>(5);
        List analyticsCollections = new ArrayList<>(3);
        analyticsElements.add(this.component.analyticsElementProvider);
        analyticsCollections.add(this.component.analyticsCollectionProvider);
        analyticsCollections.add(this.component.analyticsExtraCollectionProvider);
        analyticsElements.add(this.component.analyticsExtraElementProvider);
        analyticsElements.add(this.schedulerListenerProvider);
        analyticsElements.add(this.serviceWrapper);
        analyticsCollections.add(this.catalogServiceWrapper);
        analyticsElements.add(this.monitorListener);

        this.analyticsBindings = new MultiBindings(analyticsElements, analyticsCollections);

        // analyticsProvider feeds analyticsCacheProvider, the analytics store, the document store
        // and preferences, and is read by buildViewState and getAnalytics.
        this.analyticsProvider = Providers.of(new AnalyticsFactory(this.analyticsBindings, 0));

        this.storageLoaderProvider = Providers.of(new StorageLoaderFactory(this.storageProvider, executor, this.cacheStoreProvider, 1));

        Provider loaderTime = this.scopeRoot.timeSource;
        // StateFactory is reused here over the scheduler and time source with number 1, which is a
        // different binding from stateProvider.
        this.schedulerLoaderProvider = Providers.of(new StateFactory(this.schedulerProvider, loaderTime, 1));

        this.requestLoader = new RequestLoaderFactory(this.requestProvider, executor, 0);

        // Loader set: five elements (the parent's two providers, the storage loader, the scheduler
        // loader and requestLoader) and the parent's two collections.
        List loaderElements = new ArrayList<>(5);
        List loaderCollections = new ArrayList<>(2);
        loaderElements.add(this.component.loaderElementProvider);
        loaderElements.add(this.component.loaderExtraElementProvider);
        loaderCollections.add(this.component.loaderCollectionProvider);
        loaderCollections.add(this.component.loaderExtraCollectionProvider);
        loaderElements.add(this.storageLoaderProvider);
        loaderElements.add(this.schedulerLoaderProvider);
        loaderElements.add(this.requestLoader);

        this.loaderBindings = new MultiBindings(loaderElements, loaderCollections);

        this.loaderProvider = Providers.of(new LoaderFactory(this.loaderBindings, 0));

        // The store-state binding uses storeFactory and the flag source. Its listener is the only
        // element of the store-state set, beside the parent's collection.
        Provider storeFlags = this.scopeRoot.flagSource;
        this.storeStateProvider = Providers.of(new StoreStateFactory(this.storeFactory, storeFlags, 1));

        this.storeStateListener = new StoreStateListenerFactory(this.storeStateProvider, executor, 0);

        List storeStateElements = new ArrayList<>(1);
        List storeStateCollections = new ArrayList<>(1);
        storeStateCollections.add(this.component.storeStateCollectionProvider);
        storeStateElements.add(this.storeStateListener);

        this.storeStateBindings = new MultiBindings(storeStateElements, storeStateCollections);

        this.storeStateSetProvider = Providers.of(new StoreStateSetFactory(this.storeStateBindings, 1));

        // Feed set: one element, the scheduler feed binding, and the parent's feed collection.
        // feedProvider reaches the document store, preferences and buildViewState.
        Provider feedTime = this.scopeRoot.timeSource;
        this.schedulerFeedProvider = Providers.of(new SchedulerFeedFactory(this.schedulerProvider, feedTime, 0));

        List feedElements = new ArrayList<>(1);
        List feedCollections = new ArrayList<>(1);
        feedCollections.add(this.component.feedCollectionProvider);
        feedElements.add(this.schedulerFeedProvider);

        this.feedBindings = new MultiBindings(feedElements, feedCollections);

        this.feedProvider = Providers.of(new FeedFactory(this.feedBindings, 0));

        // Repeats sessionProvider's inputs with a different factory class, and joins the tracker
        // set instead of the snapshot set.
        this.accountSessionProvider = Providers.of(new AccountSessionFactory(this.observers, this.accountProvider, 1));

        this.requestToken = new TokenFactory(this.requestProvider, executor, 1);

        this.dispatchTracker = new DispatchTrackerFactory(launchParams, this.dispatchProvider);

        ParentComponent trackerComponent = this.component;
        Provider trackerContext = trackerComponent.contextProvider;
        ExecutorSource trackerExecutors = this.scopeRoot.executorSource;
        ThreadPolicy trackerPolicy = trackerComponent.threadPolicy;
        this.contextTracker = new ContextTrackerFactory(trackerContext, trackerExecutors, this.storeFactory, trackerPolicy);

        // Tracker set: eight elements, namely the parent's four element providers,
        // accountSessionProvider, requestToken, dispatchTracker and contextTracker. Three
        // collections, all from the parent.
        List trackerElements = new ArrayList<>(8);
        List trackerCollections = new ArrayList<>(3);
        trackerElements.add(this.component.trackerElementProvider);
        trackerElements.add(this.component.trackerExtraElementProvider);
        trackerElements.add(this.component.trackerAdditionalElementProvider);
        trackerCollections.add(this.component.trackerCollectionProvider);
        trackerCollections.add(this.component.trackerExtraCollectionProvider);
        trackerCollections.add(this.component.trackerAdditionalCollectionProvider);
        trackerElements.add(this.component.trackerOptionalElementProvider);
        trackerElements.add(this.accountSessionProvider);
        trackerElements.add(this.requestToken);
        trackerElements.add(this.dispatchTracker);
        trackerElements.add(this.contextTracker);

        this.trackerBindings = new MultiBindings(trackerElements, trackerCollections);

        this.trackerProvider = Providers.of(new TrackerFactory(this.trackerBindings, 0));

        // This CacheHelper wraps analyticsProvider with number 1. It differs from the cacheHelper
        // field, which is built from launchParams. buildRunner reads its value as the
        // AnalyticsCache.
        this.analyticsCacheProvider = Providers.of(new CacheHelper(this.analyticsProvider, 1));

        this.analyticsCacheListener = new AnalyticsCacheListenerFactory(this.analyticsCacheProvider);

        Provider storeTime = this.scopeRoot.timeSource;
        this.schedulerStoreProvider = Providers.of(new StoreStateFactory(this.schedulerProvider, storeTime, 0));

        this.userSettingsProvider = Providers.of(new UserSettingsFactory(this.userProvider, this.networkProvider));

        this.dispatchStateListener = new StoreStateListenerFactory(launchParams, this.dispatchProvider);

        // Registry set: three elements (analyticsCacheListener, schedulerStoreProvider and
        // dispatchStateListener) and two collections (the parent's provider and
        // userSettingsProvider).
        List registryElements = new ArrayList<>(3);
        List registryCollections = new ArrayList<>(2);
        registryCollections.add(this.component.registryCollectionProvider);
        registryElements.add(this.analyticsCacheListener);
        registryElements.add(this.schedulerStoreProvider);
        registryCollections.add(this.userSettingsProvider);
        registryElements.add(this.dispatchStateListener);

        this.registryBindings = new MultiBindings(registryElements, registryCollections);

        // registryProvider feeds settingsCacheProvider, the document store and preferences, and is
        // read by buildViewState and getRegistry.
        this.registryProvider = Providers.of(new CacheHelper(this.registryBindings, 2));

        // The result set has no local elements. It holds an empty element list and the parent's
        // single result collection.
        List resultElements = Collections.emptyList();
        List resultCollections = new ArrayList<>(1);
        resultCollections.add(this.component.resultCollectionProvider);

        this.resultBindings = new MultiBindings(resultElements, resultCollections);

        this.resultProvider = Providers.of(new ResultFactory(this.resultBindings));

        this.storageUpdateProvider = Providers.of(new StorageUpdateFactory(this.storageProvider, executor, this.cacheStoreProvider, 2));

        this.catalogUpdate = new CatalogUpdateFactory(launchParams, this.catalogSourceProvider, 1);

        // Update set: the storage update binding as its element and catalogUpdate as its
        // collection.
        List updateElements = new ArrayList<>(1);
        List updateCollections = new ArrayList<>(1);
        updateElements.add(this.storageUpdateProvider);
        updateCollections.add(this.catalogUpdate);

        this.updateBindings = new MultiBindings(updateElements, updateCollections);

        // SnapshotFactory is reused here with number 1 over the update set, so updateProvider is a
        // separate binding from snapshotProvider.
        this.updateProvider = Providers.of(new SnapshotFactory(this.updateBindings, 1));

        Provider eventTime = this.scopeRoot.timeSource;
        this.schedulerEventProvider = Providers.of(new SchedulerEventFactory(this.schedulerProvider, eventTime, 1));

        this.requestEvent = new RequestEventFactory(this.requestProvider, 0);

        this.catalogEvent = new CatalogEventFactory(launchParams, this.catalogSourceProvider, 1);

        ContextSource eventContext = this.scopeRoot.contextSource;
        Provider eventConfig = this.component.configProvider;
        // The event sink comes from StateFactory over context and config with number 6.
        // eventSinkSession and eventSinkBinding each wrap it with launchParams, and buildRunner
        // adds its value to the bundle listeners.
        this.eventSinkProvider = Providers.of(new StateFactory(eventContext, eventConfig, 6));

        this.eventSinkSession = new SessionFactory(launchParams, this.eventSinkProvider, 2);

        // Event set: three elements (the scheduler event binding, requestEvent and
        // eventSinkSession) and two collections (the parent's provider and catalogEvent).
        List eventElements = new ArrayList<>(3);
        List eventCollections = new ArrayList<>(2);
        eventCollections.add(this.component.eventCollectionProvider);
        eventElements.add(this.schedulerEventProvider);
        eventElements.add(this.requestEvent);
        eventCollections.add(this.catalogEvent);
        eventElements.add(this.eventSinkSession);

        this.eventBindings = new MultiBindings(eventElements, eventCollections);

        // eventSetFactory is not wrapped in Providers.of. It goes directly into the event hub with
        // the storage-event set, the background executor and a worker source.
        this.eventSetFactory = new EventSetFactory(this.eventBindings);

        this.storageEventProvider = Providers.of(new StorageEventFactory(this.storageProvider, executor, this.cacheStoreProvider, 0));

        // The storage-event set has one element and an empty collection list.
        List storageEventElements = new ArrayList<>(1);
        List storageEventCollections = Collections.emptyList();
        storageEventElements.add(this.storageEventProvider);

        this.storageEventBindings = new MultiBindings(storageEventElements, storageEventCollections);

        Provider eventWorker = this.scopeRoot.workerSource;
        this.eventHubProvider = Providers.of(new EventHubFactory(this.eventSetFactory, this.storageEventBindings, executor, eventWorker, 1));

        // A loader over snapshotProvider is wrapped in a LoaderSource, which becomes the settings
        // set's only collection. eventSinkBinding is that set's only element.
        this.snapshotLoaderProvider = Providers.of(new LoaderFactory(this.snapshotProvider, 1));

        this.snapshotLoaderSource = new LoaderSource(this.snapshotLoaderProvider, 1);

        this.eventSinkBinding = new AccountSessionFactory(launchParams, this.eventSinkProvider, 2);

        List settingsElements = new ArrayList<>(1);
        List settingsCollections = new ArrayList<>(1);
        settingsCollections.add(this.snapshotLoaderSource);
        settingsElements.add(this.eventSinkBinding);

        this.settingsBindings = new MultiBindings(settingsElements, settingsCollections);

        this.settingsSetProvider = Providers.of(new SettingsSetFactory(this.settingsBindings, 1));

        // Joins the registry provider and the settings set. Only getSettingsCache reads it.
        this.settingsCacheProvider = Providers.of(new StateFactory(this.registryProvider, this.settingsSetProvider, 3));

        // DispatchTrackerFactory is reused with analyticsProvider and storeFactory to make the
        // analytics store. Its binding is the filter set's single element, and the collection list
        // is empty.
        this.analyticsStoreProvider = Providers.of(new DispatchTrackerFactory(this.analyticsProvider, this.storeFactory, 1));

        this.analyticsStoreBinding = new AnalyticsStoreFactory(launchParams, this.analyticsStoreProvider, 1);

        List filterElements = new ArrayList<>(1);
        List filterCollections = Collections.emptyList();
        filterElements.add(this.analyticsStoreBinding);

        this.filterBindings = new MultiBindings(filterElements, filterCollections);

        this.filterProvider = Providers.of(new FilterFactory(this.filterBindings, 2));

        this.userConnectionProvider = Providers.of(new UserConnectionFactory(this.userProvider, this.networkProvider, 0));

        this.catalogConnection = new CatalogConnectionFactory(launchParams, this.catalogSourceProvider, 1);

        // The connection set has no elements and three collections: the parent's provider,
        // userConnectionProvider and catalogConnection. StorageEventFactory is reused to wrap this
        // set with context and storeFactory.
        List connectionElements = Collections.emptyList();
        List connectionCollections = new ArrayList<>(3);
        connectionCollections.add(this.component.connectionCollectionProvider);
        connectionCollections.add(this.userConnectionProvider);
        connectionCollections.add(this.catalogConnection);

        this.connectionBindings = new MultiBindings(connectionElements, connectionCollections);

        Provider connectionContext = this.component.contextProvider;
        this.connectionProvider = Providers.of(new StorageEventFactory(connectionContext, this.connectionBindings, this.storeFactory, 1));

        Provider routerContext = this.component.contextProvider;
        AppContext routerRoot = this.scopeRoot;
        ExecutorSource routerExecutors = routerRoot.executorSource;
        RouterModule routerModule = routerRoot.routerModule;
        // DispatchFactory is reused for the router with eventRouter, context, executors,
        // storeFactory and the router module. queueProvider then layers pendingQueue and context
        // on top of it.
        this.routerProvider = Providers.of(new DispatchFactory(this.eventRouter, routerContext, routerExecutors, this.storeFactory, routerModule));

        Provider queueContext = this.component.contextProvider;
        this.queueProvider = Providers.of(new QueueFactory(this.pendingQueue, queueContext, this.routerProvider, 1));

        Provider launchTime = this.scopeRoot.timeSource;
        this.launchBinding = new LaunchBindingFactory(launchParams, launchTime, 1);

        // Launch set: launchBinding, built from launchParams and the time source, plus the
        // parent's launch collection.
        List launchElements = new ArrayList<>(1);
        List launchCollections = new ArrayList<>(1);
        launchCollections.add(this.component.launchCollectionProvider);
        launchElements.add(this.launchBinding);

        this.launchBindings = new MultiBindings(launchElements, launchCollections);

        this.launchProvider = Providers.of(new LaunchFactory(this.launchBindings, 1));

        ParentComponent storeComponent = this.component;
        Provider appInfoProvider = storeComponent.appInfoProvider;
        Provider sessionStateProvider = storeComponent.sessionStateProvider;
        AppContext storeRoot = this.scopeRoot;
        Provider storeTimeSource = storeRoot.timeSource;
        Provider storeNetwork = storeRoot.networkSource;
        Provider storeConfig = storeRoot.configSource;
        Provider storeFlagSource = storeRoot.flagSource;
        Provider storePreferences = storeRoot.preferenceSource;
        Provider storePackage = storeRoot.packageSource;
        // The document store is the widest binding, with seventeen inputs. It mixes the loader,
        // analytics, registry, connection, user, queue, router, launch and feed providers with
        // parent and scope-root sources. Only getDocumentStore reads it.
        this.documentStoreProvider = Providers.of(new DocumentStoreFactory(this.loaderProvider, this.analyticsProvider, appInfoProvider, this.registryProvider, sessionStateProvider, storeTimeSource, this.connectionProvider, this.userProvider, this.queueProvider, this.routerProvider, storeNetwork, this.launchProvider, storeConfig, storeFlagSource, storePreferences, storePackage, this.feedProvider));

        Provider preferencesSession = this.component.sessionStateProvider;
        // Takes the same eleven values that buildViewState reads, in the same order, with the
        // parent's session state in seventh place.
        this.preferencesProvider = Providers.of(new PreferencesFactory(this.loaderProvider, this.feedProvider, this.catalogProvider, this.analyticsProvider, this.trackerProvider, this.eventHubProvider, preferencesSession, this.resultProvider, this.registryProvider, this.filterProvider, this.updateProvider));
    }

    /**
     * Builds a Runner in two halves. The first is a RequestBundle of host data, snapshot, tracker,
     * client info, descriptor, scheduler and listener group. The second adds context, callbacks,
     * frame monitor, bundle listeners, event hub, app info, analytics cache, config, device and
     * lifecycle info. hostArguments.requestConfig is read three times (for the bundle, the
     * descriptor and the runner), and each read is checked for null separately.
     */
    @Override
    public final Runner buildRunner() {
        RequestInfo requestInfo = (RequestInfo) this.hostArguments.requestInfo;
        Preconditions.checkNotNull(requestInfo);
        RequestConfig requestConfig = (RequestConfig) this.hostArguments.requestConfig;
        Preconditions.checkNotNull(requestConfig);
        Snapshot snapshot = (Snapshot) this.snapshotProvider.get();
        Tracker tracker = (Tracker) this.trackerProvider.get();
        // Client info and the extra listeners come from the parent's settings object, not from a
        // provider.
        ClientInfo clientInfo = this.component.settings.clientInfo;
        RequestConfig descriptorConfig = (RequestConfig) this.hostArguments.requestConfig;
        Preconditions.checkNotNull(descriptorConfig);
        String requestId = (String) this.hostArguments.requestId;
        Identity identity = (Identity) this.component.identityProvider.get();
        RequestParams requestParams = this.hostArguments.buildParams();
        String label = (String) this.component.labelProvider.get();
        // The descriptor joins a separate read of the request config with the request id, the
        // parent's identity, params built from hostArguments and the parent's label.
        RequestDescriptor descriptor = new RequestDescriptor(descriptorConfig, requestId, identity, requestParams, label);
        Scheduler scheduler = (Scheduler) this.schedulerProvider.get();
        int frozenSentinel = FrozenSet.sentinel;
        // Listener group: every listener in the parent's settings, plus one ViewportListener tying
        // the parent's viewport to ThreadHandles.current, whose value is checked for null before
        // use.
        FrozenSetBuilder listenerBuilder = new FrozenSetBuilder(2);
        listenerBuilder.addAll(this.component.settings.listeners);
        Viewport viewport = (Viewport) this.component.viewportProvider.get();
        ThreadHandle handle = ThreadHandles.current;
        Preconditions.checkNotNull(handle);
        listenerBuilder.add(new ViewportListener(viewport, handle));
        FrozenSet listeners = listenerBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(listeners);
        RequestBundle bundle = new RequestBundle(requestInfo, requestConfig, snapshot, tracker, clientInfo, descriptor, scheduler, listenerGroup);
        Context context = (Context) this.component.contextProvider.get();
        LaunchParamsBase params = this.launchParams;
        Callbacks callbacks = params.callbacks;
        FrameMonitor frameMonitor = params.frameMonitor;
        Preconditions.checkNotNull(frameMonitor);
        FrozenSetBuilder bundleBuilder = new FrozenSetBuilder(3);
        // Bundle listeners: the set that launchParams.collect returns for the current catalog
        // source, then the wrapped monitor, then the wrapped event sink.
        Set set = this.launchParams.collect((CatalogSource) this.catalogSourceProvider.get());
        Preconditions.checkNotNull(set);
        bundleBuilder.addAll(set);
        bundleBuilder.add(LaunchParamsBase.wrapMonitor((Monitor) this.monitorProvider.get()));
        bundleBuilder.add(LaunchParamsBase.wrapEventSink((EventSink) this.eventSinkProvider.get()));
        FrozenSet bundleListeners = bundleBuilder.build();
        ListenerBundle listenerBundle = new ListenerBundle(bundleListeners);
        EventHub eventHub = (EventHub) this.eventHubProvider.get();
        AppInfo appInfo = (AppInfo) this.component.appInfoProvider.get();
        AnalyticsCache analyticsCache = (AnalyticsCache) this.analyticsCacheProvider.get();
        RequestConfig runnerConfig = (RequestConfig) this.hostArguments.requestConfig;
        Preconditions.checkNotNull(runnerConfig);
        // Device info is the only value here taken from the scope root rather than from the parent
        // or a local provider.
        DeviceInfo deviceInfo = (DeviceInfo) this.scopeRoot.deviceSource.get();
        LifecycleInfo lifecycleInfo = (LifecycleInfo) this.component.lifecycleProvider.get();
        return new Runner(bundle, context, callbacks, frameMonitor, listenerBundle, eventHub, appInfo, analyticsCache, runnerConfig, deviceInfo, lifecycleInfo);
    }

    /**
     * Reads eleven values in a fixed order, ten from this graph's providers and the session state
     * from the parent, and passes them positionally. The order must match the ViewState
     * constructor's parameters.
     */
    @Override
    public final ViewState buildViewState() {
        Loader loader = (Loader) this.loaderProvider.get();
        Feed feed = (Feed) this.feedProvider.get();
        Catalog catalog = (Catalog) this.catalogProvider.get();
        Analytics analytics = (Analytics) this.analyticsProvider.get();
        Tracker tracker = (Tracker) this.trackerProvider.get();
        EventHub eventHub = (EventHub) this.eventHubProvider.get();
        SessionState sessionState = (SessionState) this.component.sessionStateProvider.get();
        Result result = (Result) this.resultProvider.get();
        Registry registry = (Registry) this.registryProvider.get();
        Filter filter = (Filter) this.filterProvider.get();
        Update update = (Update) this.updateProvider.get();
        return new ViewState(loader, feed, catalog, analytics, tracker, eventHub, sessionState, result, registry, filter, update);
    }

    /**
     * This getter and those below each call get on one provider and cast the result. Whether
     * repeated calls share one instance is decided by that provider, not here.
     */
    @Override
    public final Loader getLoader() {
        return (Loader) this.loaderProvider.get();
    }

    @Override
    public final Catalog getCatalog() {
        return (Catalog) this.catalogProvider.get();
    }

    @Override
    public final Snapshot getSnapshot() {
        return (Snapshot) this.snapshotProvider.get();
    }

    @Override
    public final Analytics getAnalytics() {
        return (Analytics) this.analyticsProvider.get();
    }

    @Override
    public final Registry getRegistry() {
        return (Registry) this.registryProvider.get();
    }

    @Override
    public final Filter getFilter() {
        return (Filter) this.filterProvider.get();
    }

    @Override
    public final SettingsCache getSettingsCache() {
        return (SettingsCache) this.settingsCacheProvider.get();
    }

    /**
     * The document store and preferences below are reachable only through these two getters, not
     * through buildViewState.
     */
    @Override
    public final DocumentStore getDocumentStore() {
        return (DocumentStore) this.documentStoreProvider.get();
    }

    @Override
    public final Preferences getPreferences() {
        return (Preferences) this.preferencesProvider.get();
    }
}
