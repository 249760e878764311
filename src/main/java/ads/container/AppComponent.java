/*
 * Root dependency container. The constructor wires every provider and factory from the five
 * modules. The overridden methods either expose the value of one of those providers or create a
 * subcomponent bound to this container. Most objects come from factories that receive other
 * providers, so values are produced when a provider's get() is called, not during construction.
 * The dependencies fix the construction order: each line may only take providers assigned above
 * it.
 */
package ads.container;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import bindings.StaticProviders;
import cache.CacheBindings;
import defaults.DefaultFactories;
import display.DisplayComponent;
import executors.ExecutorModule;
import external.ExternalModule;
import gateway.DispatchFactory;
import gateway.Dispatcher;
import gateway.TransportFactory;
import inputs.InputFactories;
import platform.PlatformBindings;
import runtime.RuntimeBindings;
import scheduling.SchedulingFactories;
import timing.TimeSource;
import views.ViewComponent;

public final class AppComponent extends AdComponent {
    /**
     * Passed to every subcomponent created below, so they all reach this same container.
     */
    public final AppComponent self = this;
    public final AppModule appModule;
    public final ModuleFactory clientModuleFactory;
    public final Provider appModuleProvider;
    public final Provider combinedProvider;
    public final LinkedFactory linkedFactory;
    public final Provider linkedProvider;
    public final ModuleSourceFactory moduleSourceFactory;
    public final ModuleSettingsFactory moduleSettingsFactory;
    public final PairedFactory pairedFactory;
    public final Provider requestProvider;
    public final SignalFactory signalFactory;
    public final Provider schedulerSourceProvider;
    public final Provider scheduledExecutorProvider;
    public final Provider executionJobProvider;
    public final Provider executorProvider;
    public final Provider coreProvider;
    public final Provider timeSourceProvider;
    public final WrapperFactory wrapperFactory;
    public final Provider loaderProvider;
    public final Provider combinedWrapperProvider;
    public final Provider stateProvider;
    public final Provider configProvider;
    public final ModuleOptionsFactory moduleOptionsFactory;
    public final Provider valueProvider;
    public final Provider monitorProvider;
    public final Provider outputProvider;
    public final Provider joinProvider;
    public final Provider variantProvider;
    public final Provider baseProvider;
    public final Provider wrappedProvider;
    public final SetSupplier setSupplier;
    public final TrackerFactory trackerFactory;
    public final Provider workQueueProvider;
    public final Provider orchestratorProvider;
    public final Provider transportProvider;
    public final Provider linkProvider;
    public final Provider joinedSourceProvider;
    public final Provider uiProvider;
    public final Provider gatewayProvider;
    public final Provider adapterProvider;
    public final Provider intervalProvider;
    public final Provider eventHandlerProvider;
    public final ModuleStateFactory moduleStateFactory;
    public final Provider platformProvider;
    public final Provider queryProvider;
    public final InstanceSupplier componentSupplier;
    public final Provider utilityProvider;
    public final ModuleKeyFactory moduleKeyFactory;
    public final Provider attachmentProvider;
    public final Provider bridgeProvider;
    public final Provider routeProvider;
    public final Provider driverProvider;
    public final Provider channelHandlerProvider;
    public final Provider dispatchProvider;
    public final Provider dispatcherProvider;
    public final Provider resolverProvider;
    public final Provider workGroupProvider;
    public final Provider keyProvider;
    public final CacheFactory cacheFactory;
    public final Provider timeModuleProvider;
    public final PoolFactory poolFactory;
    public final Provider runtimeProvider;
    public final ObserverFactory observerFactory;
    public final Provider observedProvider;
    public final Provider storageProvider;
    public final MetadataFactory metadataFactory;
    public final Provider metadataProvider;
    public final Provider filterProvider;
    public final RegistryFactory registryFactory;
    public final Provider deviceProvider;
    public final UtilityFactory utilityFactory;
    public final Provider reportProvider;
    public final ExtensionFactory extensionFactory;
    public final EventFactory eventFactory;
    public final Provider secondaryProvider;
    public final LoaderFactory loaderFactory;
    public final MediatorFactory mediatorFactory;
    public final MappingFactory mappingFactory;
    public final Provider externalBridgeProvider;
    public final SupplierFactory supplierFactory;
    public final KeyFactory keyFactory;
    public final Provider extraProvider;
    public final Provider cacheProvider;
    public final Provider sessionProvider;
    public final Provider localProvider;
    public final Provider zoneProvider;

    @Override
    public final EventComponent eventComponent() {
        // Each subcomponent method returns a new instance on every call, so a caller that needs
        // one shared subcomponent must keep the returned object.
        return new EventComponent(this.self);
    }

    @Override
    public final RequestComponent requestComponent() {
        return new RequestComponent(this.self);
    }

    @Override
    public final SessionComponent sessionComponent() {
        return new SessionComponent(this.self);
    }

    @Override
    public final BuilderComponent builderComponent() {
        return new BuilderComponent(this.self);
    }

    @Override
    public final InitComponent initComponent() {
        return new InitComponent(this.self);
    }

    @Override
    public final HostComponent hostComponent() {
        return new HostComponent(this.self);
    }

    @Override
    public final ViewComponent viewComponent() {
        return new ViewComponent(this.self);
    }

    @Override
    public final DisplayComponent displayComponent() {
        return new DisplayComponent(this.self);
    }

    @Override
    public final AdRequestComponent adRequestComponent(RequestParams params) {
        // Same pattern, but the request parameters go into the new component together with this
        // container.
        return new AdRequestComponent(this.self, params);
    }

    @Override
    public final Executor backgroundExecutor() {
        // Accessors like this one return whatever the matching provider yields. The cast relies on
        // the factory behind that provider producing the stated type.
        return (Executor) this.executorProvider.get();
    }

    @Override
    public final ScheduledExecutorService scheduledExecutor() {
        return (ScheduledExecutorService) this.scheduledExecutorProvider.get();
    }

    @Override
    public final ScheduledTaskRunner scheduledTaskRunner() {
        // Builds a new runner on every call, pairing the scheduled executor with the time source
        // provider built from sharedModule in the constructor.
        ScheduledExecutorService service = (ScheduledExecutorService) this.scheduledExecutorProvider.get();
        TimeSource timeSource = (TimeSource) this.timeSourceProvider.get();
        return new ScheduledTaskRunner(service, timeSource);
    }

    @Override
    public final WorkQueue workQueue() {
        return (WorkQueue) this.workQueueProvider.get();
    }

    @Override
    public final ExecutionJob executionJob() {
        return (ExecutionJob) this.executionJobProvider.get();
    }

    @Override
    public final WorkGroup workGroup() {
        return (WorkGroup) this.workGroupProvider.get();
    }

    @Override
    public final ChannelHandler channelHandler() {
        return (ChannelHandler) this.channelHandlerProvider.get();
    }

    @Override
    public final Dispatcher dispatcher() {
        return (Dispatcher) this.dispatcherProvider.get();
    }

    @Override
    public final EventHandler eventHandler() {
        return (EventHandler) this.eventHandlerProvider.get();
    }

    public AppComponent(AppModule appModule, ClientModule clientModule, ExternalModule externalModule, ExecutorModule executorModule, SharedModule sharedModule) {
        this.appModule = appModule;
        // clientModule feeds several factories below. This one is combined with the app module
        // provider to form combinedProvider.
        this.clientModuleFactory = new ModuleFactory(clientModule, 2);
        this.appModuleProvider = Providers.cached(new AppModuleFactory(appModule, 0));
        // The only provider here wrapped with SingleProviders.lazy instead of Providers.cached.
        // The linked factory, monitor, bridge and resolver providers all build on it.
        this.combinedProvider = SingleProviders.lazy(new CombinedFactory(this.clientModuleFactory, this.appModuleProvider, 0));
        // The shared default factory is an input to many providers below, including the linked,
        // config, variant, wrapped, link, interval, attachment and route providers.
        SharedFactory sharedFactory = DefaultFactories.SHARED;
        this.linkedFactory = new LinkedFactory(sharedFactory, this.combinedProvider, 2);
        this.linkedProvider = Providers.cached(this.linkedFactory);
        this.moduleSourceFactory = new ModuleSourceFactory(appModule);
        this.moduleSettingsFactory = new ModuleSettingsFactory(appModule);
        // Pairs the module source and settings factories built from appModule. The request
        // provider, signal factory and monitor provider take this pair.
        this.pairedFactory = new PairedFactory(this.moduleSourceFactory, this.moduleSettingsFactory);
        BindingFactory primaryBinding = SharedBindings.PRIMARY;
        this.requestProvider = Providers.cached(new RequestFactory(this.linkedProvider, primaryBinding, this.pairedFactory, 1));
        this.signalFactory = new SignalFactory(primaryBinding, this.pairedFactory, 4);
        this.schedulerSourceProvider = Providers.cached(SchedulingFactories.SOURCE);
        this.scheduledExecutorProvider = Providers.cached(new SchedulerFactory(this.schedulerSourceProvider, 1));
        // The execution job depends on the request provider, the signal factory and the scheduled
        // executor. It is later handed to the join, driver and resolver factories, and
        // executionJob() returns its value.
        this.executionJobProvider = Providers.cached(new ManagerFactory(this.requestProvider, this.signalFactory, this.scheduledExecutorProvider, 2));
        this.executorProvider = Providers.cached(ExecutorModule.EXECUTOR);
        this.coreProvider = Providers.cached(CoreBindings.CORE);
        // The time source comes from sharedModule. Through the timeSource and timeSourceRef locals
        // it is reused for the time module, observed, metadata, filter and key factories, and
        // scheduledTaskRunner() also reads it.
        this.timeSourceProvider = Providers.cached(new ValueFactory(sharedModule, 2));
        this.wrapperFactory = new WrapperFactory(this.moduleSourceFactory);
        this.loaderProvider = Providers.cached(LoaderBindings.LOADER);
        this.combinedWrapperProvider = Providers.cached(new CombinedFactory(this.wrapperFactory, this.loaderProvider, 1));
        // State is built from appModule and the combined wrapper and loader provider, then reaches
        // queryProvider through the state local.
        this.stateProvider = Providers.cached(new StateFactory(appModule, this.combinedWrapperProvider));
        WrapperFactory wrapper = this.wrapperFactory;
        this.configProvider = Providers.cached(new ConfigFactory(sharedFactory, 3));
        this.moduleOptionsFactory = new ModuleOptionsFactory(appModule);
        Provider config = this.configProvider;
        Provider executor = this.executorProvider;
        this.valueProvider = Providers.cached(new ValueFactory(appModule, 0));
        this.monitorProvider = Providers.cached(new MonitorFactory(this.combinedProvider, this.pairedFactory));
        Provider timeSource = this.timeSourceProvider;
        this.outputProvider = Providers.cached(new OutputFactory(this.valueProvider, this.monitorProvider, 0));
        Provider monitor = this.monitorProvider;
        this.joinProvider = Providers.cached(new JoinFactory(this.valueProvider, this.executionJobProvider, 3));
        this.variantProvider = Providers.cached(new VariantFactory(this.joinProvider, sharedFactory, 0));
        this.baseProvider = Providers.cached(StaticProviders.BASE);
        this.wrappedProvider = Providers.cached(new WrappedFactory(this.baseProvider, sharedFactory, 0));
        int marker = SetSupplier.marker;
        List emptyList = Collections.emptyList();
        Provider state = this.stateProvider;
        // The set supplier gets exactly two providers, variant and wrapped, plus an empty list as
        // its other argument. trackerFactory wraps it, and the orchestrator receives the tracker.
        List setEntries = new ArrayList<>(2);
        setEntries.add(this.variantProvider);
        setEntries.add(this.wrappedProvider);
        this.setSupplier = new SetSupplier(emptyList, setEntries);
        this.trackerFactory = new TrackerFactory(this.setSupplier);
        this.workQueueProvider = Providers.cached(new QueueFactory(this.moduleSourceFactory, this.moduleSettingsFactory, this.loaderProvider));
        Provider executionJob = this.executionJobProvider;
        Provider queuedExecutor;
        // The executor provider is captured as queuedExecutor so the driver factory can receive
        // the same provider later. The orchestrator also takes the work queue, tracker, output and
        // scheduled executor.
        this.orchestratorProvider = Providers.cached(new OrchestratorFactory(queuedExecutor = executor, this.moduleSourceFactory, this.moduleOptionsFactory, this.combinedWrapperProvider, this.scheduledExecutorProvider, this.outputProvider, this.moduleSettingsFactory, this.trackerFactory, this.workQueueProvider));
        // executorModule is used only here, for the transport provider that queryProvider
        // consumes.
        this.transportProvider = Providers.cached(new TransportFactory(executorModule, 4));
        this.linkProvider = Providers.cached(new LinkFactory(sharedFactory, 1));
        this.joinedSourceProvider = Providers.cached(new JoinFactory(this.moduleSourceFactory, this.moduleSettingsFactory, 2));
        this.uiProvider = Providers.cached(new UiFactory(this.moduleSourceFactory, 1));
        this.gatewayProvider = Providers.cached(new GatewayFactory(this.moduleSourceFactory, 0));
        this.adapterProvider = Providers.cached(new AdapterFactory(this.orchestratorProvider, this.loaderProvider));
        InputFactory inputFactory = InputFactories.INPUT;
        Provider scheduledExecutor = this.scheduledExecutorProvider;
        Provider joinedSource;
        // joinedSource is assigned inline so the event handler factory on the next line gets the
        // same provider. The interval provider combines the module source, the joined source, the
        // default input factory and the shared factory.
        this.intervalProvider = Providers.cached(new IntervalFactory(this.moduleSourceFactory, joinedSource = this.joinedSourceProvider, inputFactory, sharedFactory, 0));
        // eventHandler() returns this provider's value. It depends on the UI, gateway, adapter and
        // interval providers, so those must be assigned first.
        this.eventHandlerProvider = Providers.cached(new HandlerFactory(joinedSource, this.uiProvider, this.gatewayProvider, this.moduleSourceFactory, this.moduleSettingsFactory, this.adapterProvider, this.intervalProvider));
        this.moduleStateFactory = new ModuleStateFactory(appModule);
        this.platformProvider = Providers.cached(PlatformBindings.PLATFORM);
        // Takes the largest set of inputs: state, config, orchestrator, transport, link, event
        // handler, module state, work queue, wrapper and platform. It must therefore stay after
        // all of them.
        this.queryProvider = Providers.cached(new QueryFactory(this.moduleSourceFactory, this.moduleSettingsFactory, this.combinedWrapperProvider, state, config, this.orchestratorProvider, this.transportProvider, this.linkProvider, this.eventHandlerProvider, this.moduleStateFactory, this.workQueueProvider, wrapper, this.platformProvider));
        // Supplier of this container itself. The dispatch and extension factories receive it,
        // while loaderFactory and mediatorFactory further down take this directly.
        Supplier componentInstance = InstanceSupplier.of(this);
        this.componentSupplier = (InstanceSupplier) componentInstance;
        this.utilityProvider = Providers.cached(new UtilityFactory(appModule, 0));
        this.moduleKeyFactory = new ModuleKeyFactory(clientModule, 1);
        this.attachmentProvider = Providers.cached(new AttachmentFactory(this.moduleSourceFactory, sharedFactory, 2));
        this.bridgeProvider = Providers.cached(new BridgeFactory(this.moduleSourceFactory, this.combinedProvider, this.workQueueProvider));
        Provider monitorRef;
        this.routeProvider = Providers.cached(new RouteFactory(monitorRef = monitor, sharedFactory, 2));
        Provider combinedWrapper = this.combinedWrapperProvider;
        Provider attachment;
        Provider utility;
        Provider bridge;
        // The driver reuses locals captured on this line and above (the queued executor, utility,
        // attachment, bridge and execution job providers), plus the route provider.
        this.driverProvider = Providers.cached(new DriverFactory(this.moduleSourceFactory, queuedExecutor, utility = this.utilityProvider, this.moduleSettingsFactory, this.moduleKeyFactory, attachment = this.attachmentProvider, bridge = this.bridgeProvider, this.routeProvider, executionJob));
        // channelHandler() exposes this provider, which builds on the driver.
        this.channelHandlerProvider = Providers.cached(new BuilderFactory(this.driverProvider, 0));
        // Dispatch depends on the channel handler, monitor, bridge and component supplier, so it
        // has to come after all of them.
        this.dispatchProvider = Providers.cached(new DispatchFactory(componentInstance, this.moduleSourceFactory, utility, this.channelHandlerProvider, scheduledExecutor, monitorRef, bridge, this.moduleSettingsFactory));
        // Uses the same TransportFactory class as the transport provider but is fed the monitor
        // provider, so dispatcher() and the transport provider are built from different inputs.
        this.dispatcherProvider = Providers.cached(new TransportFactory(monitorRef, 0));
        Provider workQueue = this.workQueueProvider;
        ModuleSettingsFactory settingsFactory = this.moduleSettingsFactory;
        this.resolverProvider = Providers.cached(new ResolverFactory(this.moduleSourceFactory, attachment, this.combinedProvider, this.routeProvider, executionJob, 1));
        // workGroup() returns values from this provider, which comes from a fixed factory and
        // takes no module inputs.
        this.workGroupProvider = Providers.cached(Preconditions.SET_FACTORY);
        // The key provider built from appModule is shared by the cache and pool factories below.
        this.keyProvider = Providers.cached(new ModuleKeyFactory(appModule, 0));
        this.cacheFactory = new CacheFactory(this.keyProvider);
        Provider timeSourceRef;
        // Wraps the time source with ModuleFactory, the same factory class used for clientModule
        // above but given a different integer.
        this.timeModuleProvider = Providers.cached(new ModuleFactory(timeSourceRef = timeSource, 1));
        this.poolFactory = new PoolFactory(this.keyProvider);
        // The runtime, storage, device, extra, cache and local providers each wrap a fixed binding
        // and take no module inputs.
        this.runtimeProvider = Providers.cached(RuntimeBindings.RUNTIME);
        this.observerFactory = new ObserverFactory(this.moduleSourceFactory);
        this.observedProvider = Providers.cached(new AttachmentFactory(this.observerFactory, timeSourceRef, 3));
        this.storageProvider = Providers.cached(StorageBindings.STORAGE);
        this.metadataFactory = new MetadataFactory(this.moduleSourceFactory);
        this.metadataProvider = Providers.cached(new CombinedFactory(this.metadataFactory, timeSourceRef, 2));
        this.filterProvider = Providers.cached(new FilterFactory(timeSourceRef, 2));
        this.registryFactory = new RegistryFactory(this.moduleSourceFactory);
        this.deviceProvider = Providers.cached(DeviceBindings.DEVICE);
        this.utilityFactory = new UtilityFactory(clientModule, 1);
        this.reportProvider = Providers.cached(new ReportFactory(appModule, combinedWrapper));
        this.extensionFactory = new ExtensionFactory(componentInstance);
        this.eventFactory = new EventFactory(this.moduleSourceFactory, workQueue);
        this.secondaryProvider = Providers.cached(SharedBindings.SECONDARY);
        this.loaderFactory = new LoaderFactory(this);
        this.mediatorFactory = new MediatorFactory(this);
        this.mappingFactory = new MappingFactory(clientModule, 0);
        // externalModule is used only here, together with the settings factory and work queue
        // captured above.
        this.externalBridgeProvider = Providers.cached(new BridgeFactory(externalModule, this.moduleSourceFactory, settingsFactory, workQueue));
        // With kind 0, the SupplierFactory shown in this package ignores clientModule and yields a
        // new SharedModule on each get().
        this.supplierFactory = new SupplierFactory(clientModule, 0);
        this.keyFactory = new KeyFactory(scheduledExecutor, timeSourceRef);
        this.extraProvider = Providers.cached(StaticProviders.EXTRA);
        this.cacheProvider = Providers.cached(CacheBindings.CACHE);
        this.sessionProvider = Providers.cached(new SessionFactory(this.moduleSourceFactory, 0));
        this.localProvider = Providers.cached(StaticProviders.LOCAL);
        this.zoneProvider = Providers.cached(new ZoneFactory(this.moduleSourceFactory, 2));
    }
}
