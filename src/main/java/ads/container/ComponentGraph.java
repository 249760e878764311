/*
 * Builds the full provider graph for ad components by hand. The constructor takes an AppContext,
 * an AdServiceContainer, a LocaleHolder and a ComponentConfiguration and creates a chain of
 * factories, each wrapped by CachingProviders.of. Listener contributors are grouped per area
 * (registry, theme, model, root, navigation, style, component, locale, status, channel, settings,
 * session, storage) into ListenerSetFactory objects, and each group feeds that area's factory. The
 * build methods and getters call get() on those providers only when invoked and cast the results.
 * Two EventQueues, one DataProvider derived from the LocaleHolder and one listener executor are
 * shared across many groups.
 */
package ads.container;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ComponentGraph extends BaseComponent {
    public final AppContext appContext;
    public final AdServiceContainer container;
    /**
     * Shared by sessionHolder and queueSource. Each pairs it with primarySessionSource, so the
     * registry group and the component group see the same queue.
     */
    public final EventQueue eventQueue;
    /**
     * Constructed with a null argument; collectionsHolder is the only reader.
     */
    public final common.CollectionsHelper collections;
    public final config.LocaleHolder localeHolder;
    public final ComponentConfiguration configuration;
    /**
     * Kept apart from eventQueue; queueStorageSource is the only factory that receives it.
     */
    public final EventQueue pendingQueue;
    /**
     * Only contentStorageSource receives this environment.
     */
    public final runtime.AirshipEnvironment environment;
    /**
     * Derived from localeHolder and passed to most of the factories below, so they all share one
     * locale-based data source.
     */
    public final DataProvider dataProvider;
    public final ValueProvider primarySessionSource;
    public final ValueProvider sessionHolder;
    public final ValueProvider requestSource;
    public final ValueProvider dataSource;
    public final ValueProvider contentSource;
    public final ValueProvider bindingSource;
    public final ValueProvider requestBuilderSource;
    public final ValueProvider loaderSource;
    public final ValueProvider registryListenerSource;
    public final ConfigAdapter configAdapter;
    public final ConfigWrapper configWrapper;
    public final HolderFactory collectionsHolder;
    public final ListenerSetFactory registryListeners;
    public final ValueProvider registrySource;
    public final ValueProvider viewStateSource;
    public final ValueProvider viewStateListenerSource;
    /**
     * localeDataFactory feeds the pipeline and both tracker factories; localeInfoFactory feeds
     * only the signal factory. Both wrap the same localeHolder.
     */
    public final LocaleDataFactory localeDataFactory;
    public final LocaleInfoFactory localeInfoFactory;
    public final ValueProvider signalSource;
    public final SourceFactory configSource;
    /**
     * Read by five bindings: model (pipelineBinding), theme (pipelineListenerBinding), root
     * (pipelineRootBinding), component (pipelineComponentBinding) and settings
     * (pipelineSettingsBinding).
     */
    public final ValueProvider pipelineSource;
    public final ListenerBinding pipelineBinding;
    public final ValueProvider trackerSource;
    public final ValueProvider trackerDataSource;
    public final ValueProvider trackerListenerSource;
    public final ValueProvider viewListenerSource;
    public final ValueProvider viewClickSource;
    public final ListenerSetFactory themeSourceListeners;
    public final ValueProvider themeAuxSource;
    public final SourceListenerFactory themeAuxBinding;
    public final PipelineListenerFactory pipelineListenerBinding;
    public final ValueProvider loaderListenerSource;
    public final ValueProvider contentLoaderSource;
    public final ContentListenerBinding contentListenerBinding;
    public final ListenerSetFactory themeListeners;
    public final ValueProvider themeSource;
    /**
     * Read by themeStateBinding, themeChannelBinding, themeSettingsBinding, themeStorageBinding,
     * and by buildEnvironment for the theme listener set.
     */
    public final ValueProvider themeStateSource;
    public final ListenerBinding themeStateBinding;
    public final LocaleAdapter localeAdapter;
    public final ConfigReader configReader;
    public final ValueProvider mediaSource;
    public final MediaListenerBinding mediaListenerBinding;
    public final ListenerSetFactory modelListeners;
    public final ValueProvider modelSource;
    public final ValueProvider trackerBindingSource;
    public final ValueProvider viewOptionSource;
    public final PipelineBinding pipelineRootBinding;
    public final ListenerSetFactory rootListeners;
    public final ValueProvider rootSource;
    public final ValueProvider stateSource;
    public final StateBinding stateBinding;
    public final ListenerSetFactory navigationListeners;
    public final ValueProvider navigationSource;
    public final ValueProvider viewStyleSource;
    public final ListenerSetFactory styleListeners;
    public final ValueProvider styleSource;
    public final ValueProvider queueSource;
    public final BindingFactory pipelineComponentBinding;
    public final ContentBinding contentBinding;
    public final ContextBinding contextBinding;
    public final ListenerSetFactory componentListeners;
    public final ValueProvider componentSource;
    public final ValueProvider modelStateSource;
    public final ModelSourceBinding modelStateBinding;
    public final ValueProvider viewStateLocaleSource;
    public final ValueProvider loaderLocaleSource;
    public final StateBinding contentLocaleBinding;
    public final ListenerSetFactory localeListeners;
    public final ValueProvider localeSource;
    public final ListenerSetFactory statusListeners;
    public final ValueProvider statusSource;
    public final ValueProvider trackerChannelSource;
    public final ThemeBinding themeChannelBinding;
    public final ListenerSetFactory channelListeners;
    public final ValueProvider channelSource;
    public final ValueProvider viewSettingsSource;
    public final PipelineSettingsBinding pipelineSettingsBinding;
    public final ThemeSettingsBinding themeSettingsBinding;
    public final ValueProvider signalStateSource;
    public final HolderFactory signalSettingsHolder;
    public final ListenerSetFactory settingsListeners;
    public final SettingsListenerHub settingsListenerHub;
    public final ValueProvider trackerSettingsSource;
    public final ListenerSetFactory settingsExtraListeners;
    public final ValueProvider settingsProviderSource;
    public final ValueProvider rootRegistrySource;
    public final RootBinding rootBinding;
    public final QueueBinding signalSessionBinding;
    public final ListenerSetFactory sessionListeners;
    public final ValueProvider sessionDataSource;
    public final ValueProvider sessionSource;
    public final ValueProvider loaderStorageSource;
    public final ThemeStorageBinding themeStorageBinding;
    public final ListenerSetFactory storageListeners;
    public final ValueProvider storageListenerSource;
    public final ValueProvider contentStorageSource;
    public final ValueProvider queueStorageSource;
    public final StorageBinding storageBinding;
    public final ListenerSetFactory storageExtraListeners;
    public final ValueProvider storageExtraSource;
    public final ValueProvider storageSource;

    /**
     * Fields are assigned in dependency order: each provider is created only after every provider
     * it receives. Java rejects reading a blank final field by simple name before it is assigned,
     * and a read through "this." would pass null. Moving any line above its inputs therefore
     * either fails to compile or hands a null to a factory.
     */
    public ComponentGraph(AppContext appContext, AdServiceContainer container, config.LocaleHolder localeHolder, ComponentConfiguration configuration) {
        this.appContext = appContext;
        this.container = container;
        this.eventQueue = new EventQueue();
        this.collections = new common.CollectionsHelper(null);
        this.localeHolder = localeHolder;
        this.configuration = configuration;
        pendingQueue = new EventQueue();
        environment = new runtime.AirshipEnvironment();
        this.dataProvider = new DataProvider(localeHolder);
        ValueProvider contextSource = container.contextProvider;
        SettingsSource settingsSource = appContext.settingsSource;
        // Feeds two consumers: sessionHolder (registry group) and queueSource (component group).
        primarySessionSource = CachingProviders.of(new SessionFactory(contextSource, this.dataProvider, settingsSource, 0));
        this.sessionHolder = CachingProviders.of(new HolderFactory(this.eventQueue, primarySessionSource, 1));
        ValueProvider requestConfig = appContext.requestConfig;
        requestSource = CachingProviders.of(new RequestFactory(requestConfig, 1));
        dataSource = CachingProviders.of(new DataFactory(this.dataProvider, 1));
        SingletonSupplier resourceSupplier = appContext.resourceSupplier;
        DefaultHandler defaultHandler = defaults.Handlers.defaultHandler;
        // Combines the resource supplier, dataSource and the static default handler. Both
        // bindingSource and requestBuilderSource are built on top of it.
        contentSource = CachingProviders.of(new ContentFactory(resourceSupplier, dataSource, defaultHandler, 0));
        ApplicationContextSource applicationContext = appContext.applicationContext;
        bindingSource = CachingProviders.of(new BindingFactory(applicationContext, contentSource, 0));
        TimeSource timeSource = TimeSources.defaultSource;
        requestBuilderSource = CachingProviders.of(new RequestBuilderFactory(contentSource, requestSource, timeSource, 0));
        ValueProvider scheduler = appContext.scheduler;
        ValueProvider cacheProvider = appContext.cacheProvider;
        // Receives request, binding, request builder, scheduler and cache providers. The result
        // then reaches the registry, theme, locale and storage groups and storageSource itself.
        this.loaderSource = CachingProviders.of(new LoaderFactory(requestSource, bindingSource, scheduler, requestBuilderSource, cacheProvider, 0));
        // Read here, but it is bound to the local "executor" at the pipeline binding. Every later
        // binding that takes an executor receives that same one.
        ListenerExecutor defaultExecutor = executors.ExecutorSources.defaultExecutor;
        registryListenerSource = CachingProviders.of(new RegistryListenerFactory(this.loaderSource, dataSource));
        configAdapter = new ConfigAdapter(configuration);
        // Creates a chain: configuration is wrapped by configAdapter, configAdapter by
        // configWrapper, and collectionsHolder combines configWrapper with the shared collections
        // helper.
        configWrapper = new ConfigWrapper(configAdapter);
        collectionsHolder = new HolderFactory(this.collections, configWrapper, 3);
        int marker = ListenerSetFactory.marker;
        // Each listener group uses two lists: single providers go into the items list and
        // providers of whole sets go into the collections list. The add calls are interleaved, but
        // only the order within each list reaches ListenerSetFactory. Here items end as
        // [sessionHolder, collectionsHolder] and collections as [registryListenersBase,
        // registryListenersExtra, registryListenerSource], matching the capacities 2 and 3.
        List registryItems = new ArrayList<>(2);
        List registryCollections = new ArrayList<>(3);
        registryCollections.add(container.registryListenersBase);
        registryCollections.add(container.registryListenersExtra);
        registryItems.add(this.sessionHolder);
        registryCollections.add(registryListenerSource);
        registryItems.add(collectionsHolder);
        registryListeners = new ListenerSetFactory(registryItems, registryCollections);
        // Read by getRegistry, by buildEnvironment and by rootRegistrySource in the session group.
        registrySource = CachingProviders.of(new ListenerHubFactory(registryListeners, 0));
        // The base of every view-facing provider: view state listener, view listener, view click,
        // view option, view style, locale view state and view settings. buildEnvironment also
        // reads it.
        viewStateSource = CachingProviders.of(bindings.StaticFactories.viewStateFactory);
        ValueProvider viewScheduler = appContext.scheduler;
        viewStateListenerSource = CachingProviders.of(new ViewStateListenerFactory(viewStateSource, viewScheduler));
        localeDataFactory = new LocaleDataFactory(localeHolder);
        localeInfoFactory = new LocaleInfoFactory(localeHolder);
        ValueProvider clockProvider = appContext.clockProvider;
        ValueProvider timerProvider = appContext.timerProvider;
        ValueProvider signalConfig = container.signalConfig;
        // Alias reused by the pipeline, the content loader and the loader listener below.
        ConfigAdapter adapter = configAdapter;
        ValueProvider loader = this.loaderSource;
        // Receives clock, timer, dataProvider, localeInfoFactory and the container's signal
        // config.
        signalSource = CachingProviders.of(new SignalFactory(clockProvider, timerProvider, this.dataProvider, localeInfoFactory, signalConfig));
        configSource = new SourceFactory(configuration, 3);
        ApplicationContextSource pipelineContext = appContext.applicationContext;
        ValueProvider pipelineScheduler = appContext.scheduler;
        ValueProvider deviceProvider = appContext.deviceProvider;
        ValueProvider pipelineConfig = container.pipelineConfig;
        ValueProvider sharedState = appContext.sharedState;
        ValueProvider viewState = viewStateSource;
        ValueProvider pipelineOptions = container.pipelineOptions;
        TimeoutConfig timeoutConfig = appContext.timeoutConfig;
        ValueProvider pipelineSignalConfig = container.signalConfig;
        PolicySource policySource = container.policySource;
        // Takes fourteen inputs. container.signalConfig reaches the pipeline twice: once as
        // pipelineSignalConfig and once inside signalSource.
        pipelineSource = CachingProviders.of(new RequestPipelineFactory(pipelineContext, pipelineScheduler, deviceProvider, localeDataFactory, this.dataProvider, pipelineConfig, signalSource, configSource, adapter, sharedState, pipelineOptions, timeoutConfig, pipelineSignalConfig, policySource));
        ListenerExecutor executor;
        // Assigns the shared executor inline while building the model group's pipeline binding.
        pipelineBinding = new ListenerBinding(pipelineSource, executor = defaultExecutor, 0);
        AppContext trackerContext = this.appContext;
        ApplicationContextSource trackerApplicationContext = trackerContext.applicationContext;
        ValueProvider trackingConfig = trackerContext.trackingConfig;
        ValueProvider trackingStore = trackerContext.trackingStore;
        ValueProvider trackerClock = trackerContext.clockProvider;
        // trackerSource and trackerDataSource are always passed as a pair. They feed four
        // factories: the theme listener, the root binding, the channel factory and the extra
        // settings listener.
        trackerSource = CachingProviders.of(new TrackerFactory(trackerApplicationContext, trackingConfig, trackingStore, localeDataFactory, this.dataProvider, trackerClock));
        AppContext trackerDataContext = this.appContext;
        ApplicationContextSource trackerDataApplicationContext = trackerDataContext.applicationContext;
        ValueProvider trackerDataConfig = trackerDataContext.trackingConfig;
        ValueProvider trackerDataClock = trackerDataContext.clockProvider;
        ValueProvider versionProvider = trackerDataContext.versionProvider;
        ValueProvider trackerOptions = this.container.trackerOptions;
        trackerDataSource = CachingProviders.of(new TrackerSourceFactory(trackerDataApplicationContext, trackerDataConfig, localeDataFactory, this.dataProvider, trackerDataClock, versionProvider, trackerOptions));
        this.trackerListenerSource = CachingProviders.of(new TrackerListenerFactory(trackerSource, executor, trackerDataSource, 0));
        ValueProvider viewListenerScheduler = this.appContext.scheduler;
        ValueProvider viewStateRef;
        // viewStateRef is just viewStateSource under another name. It is reused by the view click
        // factory on the next line.
        this.viewListenerSource = CachingProviders.of(new ViewListenerFactory(viewStateRef = viewState, viewListenerScheduler, 1));
        ValueProvider viewClickScheduler = this.appContext.scheduler;
        viewClickSource = CachingProviders.of(new ViewClickFactory(viewStateRef, viewClickScheduler, 0));
        // Theme sub-group: one item (viewClickSource) and one collection from the container. The
        // resulting themeAuxBinding becomes an item of the theme group, so this sub-group must be
        // built first.
        List themeSourceItems = new ArrayList<>(1);
        List themeSourceCollections = new ArrayList<>(1);
        themeSourceCollections.add(this.container.themeSourceListeners);
        themeSourceItems.add(viewClickSource);
        themeSourceListeners = new ListenerSetFactory(themeSourceItems, themeSourceCollections);
        themeAuxSource = CachingProviders.of(new SwitchingFactory(themeSourceListeners, this.dataProvider, 2));
        themeAuxBinding = new SourceListenerFactory(themeAuxSource, executor, 0);
        pipelineListenerBinding = new PipelineListenerFactory(pipelineSource, 0);
        loaderListenerSource = CachingProviders.of(new LoaderListenerFactory(loader, executor, dataSource, 0));
        AppContext contentContext = this.appContext;
        ApplicationContextSource contentApplicationContext = contentContext.applicationContext;
        SingletonSupplier contentResourceSupplier = contentContext.resourceSupplier;
        // The same runtime options object is later passed to mediaSource as well.
        RuntimeOptions runtimeOptions = RuntimeDefaults.options;
        contentLoaderSource = CachingProviders.of(new ContentLoaderFactory(contentApplicationContext, adapter, this.dataProvider, contentResourceSupplier, runtimeOptions));
        contentListenerBinding = new ContentListenerBinding(configuration, contentLoaderSource, 1);
        // Theme group: seven items (two from the container, five built here) and three
        // collections. The last collection is loaderListenerSource.
        List themeItems = new ArrayList<>(7);
        List themeCollections = new ArrayList<>(3);
        themeItems.add(this.container.themeListener);
        themeItems.add(this.container.themeFallbackListener);
        themeCollections.add(this.container.themeListenersBase);
        themeCollections.add(this.container.themeListenersExtra);
        themeItems.add(this.trackerListenerSource);
        themeItems.add(this.viewListenerSource);
        themeItems.add(themeAuxBinding);
        themeItems.add(pipelineListenerBinding);
        themeCollections.add(loaderListenerSource);
        themeItems.add(contentListenerBinding);
        themeListeners = new ListenerSetFactory(themeItems, themeCollections);
        // themeSource is built from themeListeners. themeStateSource adds dataProvider and the
        // device provider. themeStateBinding becomes a collection of the model group, so the model
        // group depends on the theme group.
        themeSource = CachingProviders.of(new ThemeFactory(themeListeners, 2));
        ValueProvider themeDevice = this.appContext.deviceProvider;
        themeStateSource = CachingProviders.of(new ThemeStateFactory(themeSource, this.dataProvider, themeDevice, 0));
        themeStateBinding = new ListenerBinding(configuration, themeStateSource);
        AppContext mediaContext = this.appContext;
        ApplicationContextSource localeApplicationContext = mediaContext.applicationContext;
        LayoutInfo layoutInfo = this.container.layoutInfo;
        // localeAdapter and configReader exist only to feed mediaSource. mediaSource reaches the
        // model group through mediaListenerBinding and is also read by buildEnvironment.
        localeAdapter = new LocaleAdapter(localeApplicationContext, layoutInfo);
        configReader = new ConfigReader(configuration);
        ApplicationContextSource mediaApplicationContext = mediaContext.applicationContext;
        ValueProvider mediaConfig = mediaContext.mediaConfig;
        mediaSource = CachingProviders.of(new MediaSourceFactory(localeAdapter, mediaApplicationContext, mediaConfig, configReader, runtimeOptions));
        mediaListenerBinding = new MediaListenerBinding(configuration, mediaSource);
        // Model group: five items (two from the container, three built) and three collections. The
        // third collection is themeStateBinding.
        List modelItems = new ArrayList<>(5);
        List modelCollections = new ArrayList<>(3);
        modelItems.add(this.container.modelListener);
        modelCollections.add(this.container.modelListenersBase);
        modelCollections.add(this.container.modelListenersExtra);
        modelItems.add(this.container.modelFallbackListener);
        modelItems.add(viewStateListenerSource);
        modelItems.add(pipelineBinding);
        modelCollections.add(themeStateBinding);
        modelItems.add(mediaListenerBinding);
        modelListeners = new ListenerSetFactory(modelItems, modelCollections);
        // Read by both build methods, by modelStateSource in the locale group and by
        // storageSource.
        modelSource = CachingProviders.of(new ModelFactory(modelListeners, 0));
        trackerBindingSource = CachingProviders.of(new TrackerBindingFactory(trackerSource, executor, trackerDataSource, 1));
        ValueProvider viewOptionScheduler = this.appContext.scheduler;
        viewOptionSource = CachingProviders.of(new SwitchingFactory(viewStateSource, viewOptionScheduler, 1));
        pipelineRootBinding = new PipelineBinding(pipelineSource, executor, 0);
        // Root group: five items, of which trackerBindingSource, viewOptionSource and
        // pipelineRootBinding are built here, plus two container collections.
        List rootItems = new ArrayList<>(5);
        List rootCollections = new ArrayList<>(2);
        rootItems.add(this.container.rootListener);
        rootItems.add(this.container.rootFallbackListener);
        rootCollections.add(this.container.rootListenersBase);
        rootCollections.add(this.container.rootListenersExtra);
        rootItems.add(trackerBindingSource);
        rootItems.add(viewOptionSource);
        rootItems.add(pipelineRootBinding);
        rootListeners = new ListenerSetFactory(rootItems, rootCollections);
        rootSource = CachingProviders.of(new RootFactory(rootListeners, 0));
        ValueProvider stateTimer = this.appContext.timerProvider;
        // stateSource combines dataProvider and the timer. Its binding is the only item of the
        // navigation group, and navigationSource is reached only through getNavigation.
        stateSource = CachingProviders.of(new StateFactory(this.dataProvider, stateTimer, 1));
        stateBinding = new StateBinding(stateSource, executor, 0);
        List navigationItems = new ArrayList<>(1);
        List navigationCollections = new ArrayList<>(1);
        navigationCollections.add(this.container.navigationListeners);
        navigationItems.add(stateBinding);
        navigationListeners = new ListenerSetFactory(navigationItems, navigationCollections);
        navigationSource = CachingProviders.of(new NavigationFactory(navigationListeners, 1));
        ValueProvider styleScheduler = this.appContext.scheduler;
        // Style group: viewStyleSource is the single item. styleSource is read by the build
        // methods and is the last argument to storageSource.
        viewStyleSource = CachingProviders.of(new ViewStyleFactory(viewStateSource, styleScheduler, 0));
        List styleItems = new ArrayList<>(1);
        List styleCollections = new ArrayList<>(1);
        styleCollections.add(this.container.styleListeners);
        styleItems.add(viewStyleSource);
        styleListeners = new ListenerSetFactory(styleItems, styleCollections);
        styleSource = CachingProviders.of(new StyleFactory(styleListeners, 0));
        // Same pair as sessionHolder (eventQueue with primarySessionSource) but a different class.
        // It joins the component group instead of the registry group.
        queueSource = CachingProviders.of(new QueueBinding(this.eventQueue, primarySessionSource, 1));
        pipelineComponentBinding = new BindingFactory(pipelineSource, executor, 1);
        contentBinding = new ContentBinding(configuration, contentLoaderSource);
        AdServiceContainer contextContainer = this.container;
        ValueProvider componentContext = contextContainer.contextProvider;
        SingletonSupplier componentResourceSupplier = this.appContext.resourceSupplier;
        LayoutInfo componentLayoutInfo = contextContainer.layoutInfo;
        // Combines the container's context provider and layout info with the resource supplier and
        // dataProvider.
        contextBinding = new ContextBinding(componentContext, componentResourceSupplier, this.dataProvider, componentLayoutInfo);
        // Component group: eight items (four from the container, four built here: queue, pipeline,
        // content and context bindings) and three collections, all from the container.
        List componentItems = new ArrayList<>(8);
        List componentCollections = new ArrayList<>(3);
        componentItems.add(this.container.componentListener);
        componentItems.add(this.container.componentFallbackListener);
        componentItems.add(this.container.componentExtraListener);
        componentCollections.add(this.container.componentListenersBase);
        componentCollections.add(this.container.componentListenersExtra);
        componentCollections.add(this.container.componentListenersLate);
        componentItems.add(this.container.componentLateListener);
        componentItems.add(queueSource);
        componentItems.add(pipelineComponentBinding);
        componentItems.add(contentBinding);
        componentItems.add(contextBinding);
        componentListeners = new ListenerSetFactory(componentItems, componentCollections);
        componentSource = CachingProviders.of(new ComponentFactory(componentListeners, 0));
        // modelStateSource wraps modelSource. Its binding joins the locale items, and
        // buildEnvironment reads it directly.
        modelStateSource = CachingProviders.of(new SourceFactory(modelSource, 1));
        modelStateBinding = new ModelSourceBinding(modelStateSource);
        ValueProvider localeScheduler = this.appContext.scheduler;
        viewStateLocaleSource = CachingProviders.of(new StateFactory(viewStateSource, localeScheduler, 0));
        this.loaderLocaleSource = CachingProviders.of(new LoaderBinding(this.loaderSource, dataSource));
        this.contentLocaleBinding = new StateBinding(configuration, contentLoaderSource);
        // Locale group: three items (model state binding, view state locale source, content locale
        // binding) and two collections (container listeners, loaderLocaleSource). localeSource
        // later also feeds sessionSource and storageSource.
        List localeItems = new ArrayList<>(3);
        List localeCollections = new ArrayList<>(2);
        localeCollections.add(this.container.localeListeners);
        localeItems.add(modelStateBinding);
        localeItems.add(viewStateLocaleSource);
        localeCollections.add(this.loaderLocaleSource);
        localeItems.add(this.contentLocaleBinding);
        this.localeListeners = new ListenerSetFactory(localeItems, localeCollections);
        this.localeSource = CachingProviders.of(new SourceFactory(this.localeListeners, 2));
        // An immutable empty item list, so only the container's status listeners contribute to
        // this group.
        List statusItems = Collections.emptyList();
        List statusCollections = new ArrayList<>(1);
        statusCollections.add(this.container.statusListeners);
        statusListeners = new ListenerSetFactory(statusItems, statusCollections);
        this.statusSource = CachingProviders.of(new StatusFactory(statusListeners));
        // Channel group: the tracker channel source is the one item and the theme channel binding
        // is the one collection.
        this.trackerChannelSource = CachingProviders.of(new TrackerChannelFactory(trackerSource, executor, trackerDataSource, 2));
        this.themeChannelBinding = new ThemeBinding(configuration, themeStateSource, 1);
        List channelItems = new ArrayList<>(1);
        List channelCollections = new ArrayList<>(1);
        channelItems.add(this.trackerChannelSource);
        channelCollections.add(this.themeChannelBinding);
        this.channelListeners = new ListenerSetFactory(channelItems, channelCollections);
        channelSource = CachingProviders.of(new ListenerHubFactory(this.channelListeners, 1));
        ValueProvider settingsScheduler = this.appContext.scheduler;
        viewSettingsSource = CachingProviders.of(new ViewSettingsFactory(viewStateSource, settingsScheduler, 1));
        pipelineSettingsBinding = new PipelineSettingsBinding(pipelineSource, 0);
        this.themeSettingsBinding = new ThemeSettingsBinding(configuration, themeStateSource, 1);
        ApplicationContextSource signalApplicationContext = this.appContext.applicationContext;
        ValueProvider signalStateConfig = this.container.signalConfig;
        // signalStateSource combines the application context with the container's signal config.
        // It is used by the settings group, the session group and buildEnvironment.
        signalStateSource = CachingProviders.of(new SwitchingFactory(signalApplicationContext, signalStateConfig, 6));
        signalSettingsHolder = new HolderFactory(configuration, signalStateSource, 2);
        // Settings group: three items (view settings, pipeline settings, signal settings holder)
        // and two collections (container listeners, theme settings binding).
        List settingsItems = new ArrayList<>(3);
        List settingsCollections = new ArrayList<>(2);
        settingsCollections.add(this.container.settingsListeners);
        settingsItems.add(viewSettingsSource);
        settingsItems.add(pipelineSettingsBinding);
        settingsCollections.add(this.themeSettingsBinding);
        settingsItems.add(signalSettingsHolder);
        settingsListeners = new ListenerSetFactory(settingsItems, settingsCollections);
        settingsListenerHub = new SettingsListenerHub(settingsListeners);
        trackerSettingsSource = CachingProviders.of(new SharedListenerFactory(trackerSource, executor, trackerDataSource, 0));
        List settingsExtraItems = new ArrayList<>(1);
        // Empty immutable collections list, so the extra settings set holds only the tracker
        // settings source.
        List settingsExtraCollections = Collections.emptyList();
        settingsExtraItems.add(trackerSettingsSource);
        settingsExtraListeners = new ListenerSetFactory(settingsExtraItems, settingsExtraCollections);
        ValueProvider settingsDevice = this.appContext.deviceProvider;
        // Combines the settings hub and the extra listener set with the shared executor and the
        // device provider.
        settingsProviderSource = CachingProviders.of(new SettingsFactory(settingsListenerHub, settingsExtraListeners, executor, settingsDevice, 1));
        // Built on registrySource, unlike rootSource, which uses rootListeners. Its binding is the
        // single collection of the session group.
        rootRegistrySource = CachingProviders.of(new RootFactory(registrySource, 1));
        rootBinding = new RootBinding(rootRegistrySource, 1);
        signalSessionBinding = new QueueBinding(configuration, signalStateSource, 2);
        List sessionItems = new ArrayList<>(1);
        List sessionCollections = new ArrayList<>(1);
        sessionCollections.add(rootBinding);
        sessionItems.add(signalSessionBinding);
        sessionListeners = new ListenerSetFactory(sessionItems, sessionCollections);
        sessionDataSource = CachingProviders.of(new SessionSourceFactory(sessionListeners, 1));
        // Joins the locale group's provider with the session group's, and getSession returns the
        // result.
        sessionSource = CachingProviders.of(new SwitchingFactory(this.localeSource, sessionDataSource, 3));
        loaderStorageSource = CachingProviders.of(new LoaderStorageFactory(this.loaderSource, dataSource, 0));
        themeStorageBinding = new ThemeStorageBinding(configuration, themeStateSource, 1);
        // Empty immutable item list; the storage listener set comes only from its three
        // collections: container listeners, loader storage and theme storage binding.
        List storageItems = Collections.emptyList();
        List storageCollections = new ArrayList<>(3);
        storageCollections.add(this.container.storageListeners);
        storageCollections.add(loaderStorageSource);
        storageCollections.add(themeStorageBinding);
        storageListeners = new ListenerSetFactory(storageItems, storageCollections);
        ValueProvider storageContext = this.container.contextProvider;
        storageListenerSource = CachingProviders.of(new SharedListenerFactory(storageContext, storageListeners, this.dataProvider, 1));
        ValueProvider contentStorageContext = this.container.contextProvider;
        AppContext storageAppContext = this.appContext;
        SingletonSupplier storageResourceSupplier = storageAppContext.resourceSupplier;
        StorageOptions storageOptions = storageAppContext.storageOptions;
        // Differs from contentLoaderSource: it receives the shared environment and storageOptions
        // rather than the adapter and runtime options.
        contentStorageSource = CachingProviders.of(new ContentLoaderFactory(environment, contentStorageContext, storageResourceSupplier, this.dataProvider, storageOptions));
        ValueProvider queueStorageContext = this.container.contextProvider;
        // The only consumer of pendingQueue. It also wraps contentStorageSource, so that source
        // must already exist.
        queueStorageSource = CachingProviders.of(new StorageQueueFactory(pendingQueue, queueStorageContext, contentStorageSource, 1));
        ValueProvider storageScheduler = this.appContext.scheduler;
        storageBinding = new StorageBinding(configuration, storageScheduler, 1);
        List storageExtraItems = new ArrayList<>(1);
        List storageExtraCollections = new ArrayList<>(1);
        storageExtraCollections.add(this.container.storageExtraListeners);
        storageExtraItems.add(storageBinding);
        storageExtraListeners = new ListenerSetFactory(storageExtraItems, storageExtraCollections);
        ValueProvider storageExtra;
        // The local alias lets the same provider serve both as this field and as an argument to
        // storageSource.
        storageExtraSource = storageExtra = CachingProviders.of(new StorageSourceFactory(storageExtraListeners, 1));
        AdServiceContainer storageContainer = this.container;
        ValueProvider storageConfig = storageContainer.storageConfig;
        ValueProvider trackerProvider = storageContainer.trackerProvider;
        AppContext storageRoot = this.appContext;
        ValueProvider storageRootScheduler = storageRoot.scheduler;
        ValueProvider storageSharedState = storageRoot.sharedState;
        ValueProvider storageClock = storageRoot.clockProvider;
        ValueProvider storageTimer = storageRoot.timerProvider;
        ValueProvider storageTracking = storageRoot.trackingStore;
        ValueProvider storageVersion = storageRoot.versionProvider;
        // Takes seventeen inputs, including rootSource, modelSource, localeSource, styleSource and
        // loaderSource. It is therefore the last assignment: every one of those must already be
        // built.
        storageSource = CachingProviders.of(new StorageFactory(rootSource, modelSource, storageConfig, this.localeSource, trackerProvider, storageRootScheduler, storageListenerSource, this.loaderSource, queueStorageSource, contentStorageSource, storageSharedState, storageExtra, storageClock, storageTimer, storageTracking, storageVersion, styleSource));
    }

    /**
     * Calls get() on ten providers at call time, left to right in argument order, and casts each
     * one. The tracker provider comes straight from the container, not from this graph.
     */
    @Override
    public final SettingsBuilder buildSettings() {
        return new SettingsBuilder((RootProvider) rootSource.get(), (StyleProvider) styleSource.get(), (ThemeProvider) themeSource.get(), (ModelProvider) modelSource.get(), (ComponentProvider) componentSource.get(), (TrackerProvider) container.trackerProvider.get(), (LocaleProvider) localeSource.get(), (StatusProvider) statusSource.get(), (ChannelProvider) channelSource.get(), (SettingsProvider) settingsProviderSource.get());
    }

    /**
     * Uses the same ten providers in the same order as buildSettings; only the resulting builder
     * type differs.
     */
    @Override
    public final ModelBuilder buildModel() {
        return new ModelBuilder((RootProvider) rootSource.get(), (StyleProvider) styleSource.get(), (ThemeProvider) themeSource.get(), (ModelProvider) modelSource.get(), (ComponentProvider) componentSource.get(), (TrackerProvider) container.trackerProvider.get(), (LocaleProvider) localeSource.get(), (StatusProvider) statusSource.get(), (ChannelProvider) channelSource.get(), (SettingsProvider) settingsProviderSource.get());
    }

    /**
     * Assembles an EnvironmentConfig from configs, providers and two frozen listener sets, then
     * wraps it with context, settings and model state into a ComponentEnvironment.
     */
    @Override
    public final ComponentEnvironment buildEnvironment() {
        // Each nullable value taken from localeHolder or configuration passes through
        // Checks.checkNotNull before it is used.
        ServerConfig serverConfig = (ServerConfig) this.localeHolder.serverConfig;
        Checks.checkNotNull(serverConfig);
        ClientConfig clientConfig = (ClientConfig) this.localeHolder.clientConfig;
        Checks.checkNotNull(clientConfig);
        RegistryProvider registryProvider = (RegistryProvider) registrySource.get();
        ComponentProvider componentProvider = (ComponentProvider) componentSource.get();
        EventReporter reporter = container.environmentRef.reporter;
        // clientConfig is read from localeHolder a second time for the request info and checked
        // separately.
        ClientConfig requestClientConfig = (ClientConfig) this.localeHolder.clientConfig;
        Checks.checkNotNull(requestClientConfig);
        String identifier = (String) this.localeHolder.identifier;
        LocaleInfo localeInfo = (LocaleInfo) container.localeProvider.get();
        RequestSettings requestSettings = this.localeHolder.createSettings();
        String name = (String) container.nameProvider.get();
        ClientRequestInfo requestInfo = new ClientRequestInfo(requestClientConfig, identifier, localeInfo, requestSettings, name);
        ViewStateHolder viewState = (ViewStateHolder) viewStateSource.get();
        int marker = FrozenSet.marker;
        // The view listener set holds the container's default listeners plus one ViewListener
        // built over the current view registry and the shared ViewOptionsHolder instance.
        FrozenSetBuilder viewListenersBuilder = new FrozenSetBuilder(2);
        viewListenersBuilder.addAll(container.environmentRef.defaultListeners);
        ViewRegistry viewRegistry = (ViewRegistry) container.viewProvider.get();
        ViewOptions viewOptions = ViewOptionsHolder.instance;
        Checks.checkNotNull(viewOptions);
        viewListenersBuilder.add(new ViewListener(viewRegistry, viewOptions));
        FrozenSet viewListeners = viewListenersBuilder.build();
        ViewListenerSet viewListenerSet = new ViewListenerSet(viewListeners);
        EnvironmentConfig environmentConfig = new EnvironmentConfig(serverConfig, clientConfig, registryProvider, componentProvider, reporter, requestInfo, viewState, viewListenerSet);
        Context context = (Context) container.contextProvider.get();
        ConfigSettings settings = configuration.settings;
        // The theme listener set holds the configuration's listeners for the current theme state,
        // plus one media listener and one signal listener created by static methods.
        FrozenSetBuilder themeListenersBuilder = new FrozenSetBuilder(3);
        Set set = configuration.listenersFor((ThemeState) themeStateSource.get());
        Checks.checkNotNull(set);
        themeListenersBuilder.addAll(set);
        themeListenersBuilder.add(ComponentConfiguration.mediaListener((MediaSource) mediaSource.get()));
        themeListenersBuilder.add(ComponentConfiguration.signalListener((SignalState) signalStateSource.get()));
        FrozenSet themeListenerItems = themeListenersBuilder.build();
        ThemeListenerSet themeListenerSet = new ThemeListenerSet(themeListenerItems);
        ConfigOptions options = configuration.options;
        Checks.checkNotNull(options);
        ModelState modelState = (ModelState) modelStateSource.get();
        ServiceRegistry serviceRegistry = (ServiceRegistry) this.appContext.adServiceRegistry.get();
        SettingsProvider settingsProvider = (SettingsProvider) settingsProviderSource.get();
        return new ComponentEnvironment(environmentConfig, context, settings, themeListenerSet, options, modelState, serviceRegistry, settingsProvider);
    }

    /**
     * Each getter calls get() on one provider and casts the result. A provider yielding another
     * type fails with ClassCastException.
     */
    @Override
    public final RootProvider getRoot() {
        return (RootProvider) rootSource.get();
    }

    @Override
    public final ThemeProvider getTheme() {
        return (ThemeProvider) themeSource.get();
    }

    @Override
    public final RegistryProvider getRegistry() {
        return (RegistryProvider) registrySource.get();
    }

    @Override
    public final NavigationProvider getNavigation() {
        return (NavigationProvider) navigationSource.get();
    }

    /**
     * The same localeSource also feeds sessionSource and storageSource.
     */
    @Override
    public final LocaleProvider getLocale() {
        return (LocaleProvider) localeSource.get();
    }

    /**
     * The result joins the locale group and the session group through sessionSource.
     */
    @Override
    public final SessionProvider getSession() {
        return (SessionProvider) sessionSource.get();
    }

    @Override
    public final StorageProvider getStorage() {
        return (StorageProvider) storageSource.get();
    }
}
