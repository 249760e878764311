/*
 * Dependency-injection factory for AdManager. It keeps one Provider per dependency and builds a
 * new AdManager from freshly fetched values each time get is called. The constructor,
 * createFactory, createAdManager and get all take their dependencies in the same order. That order
 * has to stay aligned with AdManager's constructor for each value to land in the right parameter.
 */
package com.bitmovin.player.core.ads;

import android.content.Context;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.ConfigService;
import com.bitmovin.player.core.model.PlaybackController;
import com.bitmovin.player.core.playback2.TimeService;
import com.bitmovin.player.core.state.PlayerStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdManagerFactory implements Factory<AdManager> {
    /**
     * Fields are declared in a different order from the constructor parameters. Only the
     * constructor's assignments tie each provider to its field.
     */
    private final Provider<AdStore> adStore;
    private final Provider<AdEventsObserver> adEventsObserver;
    private final Provider<Context> context;
    private final Provider<ConfigService> configService;
    private final Provider<EventEmitter2> eventEmitter;
    private final Provider<PlaybackController> playbackService;
    private final Provider<PlayerStore> store;
    private final Provider<ScheduledAdItemManager> scheduledAdItemManager;
    private final Provider<TimeService> timeService;
    private final Provider<ScopeProvider> scopeProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get runs.
     */
    public AdManagerFactory(
            Provider<ScopeProvider> scopeProvider,
            Provider<Context> context,
            Provider<PlayerStore> store,
            Provider<EventEmitter2> eventEmitter,
            Provider<ConfigService> configService,
            Provider<TimeService> timeService,
            Provider<PlaybackController> playbackService,
            Provider<AdEventsObserver> adEventsObserver,
            Provider<AdStore> adStore,
            Provider<ScheduledAdItemManager> scheduledAdItemManager
    ) {
        this.scopeProvider = scopeProvider;
        this.context = context;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.timeService = timeService;
        this.playbackService = playbackService;
        this.adEventsObserver = adEventsObserver;
        this.adStore = adStore;
        this.scheduledAdItemManager = scheduledAdItemManager;
    }


    /**
     * Builds the manager directly from values that are already resolved, without going through any
     * provider.
     */
    public static AdManager createAdManager(ScopeProvider scopeProvider,
                                            Context context,
                                            PlayerStore store,
                                            EventEmitter2 eventEmitter,
                                            ConfigService configService,
                                            TimeService timeService,
                                            PlaybackController playbackService,
                                            AdEventsObserver adEventsObserver,
                                            AdStore adStore,
                                            ScheduledAdItemManager scheduledAdItemManager) {
        return new AdManager(scopeProvider,
                context, store, eventEmitter, configService, timeService, playbackService, adEventsObserver, adStore, scheduledAdItemManager);
    }

    /**
     * Static entry point that does the same as the constructor and keeps the same parameter order.
     */
    public static AdManagerFactory createFactory(Provider<ScopeProvider> scopeProvider,
                                                 Provider<Context> context,
                                                 Provider<PlayerStore> store,
                                                 Provider<EventEmitter2> eventEmitter,
                                                 Provider<ConfigService> configService,
                                                 Provider<TimeService> timeService,
                                                 Provider<PlaybackController> playbackService,
                                                 Provider<AdEventsObserver> adEventsObserver,

                                                 Provider<AdStore> adStore,
                                                 Provider<ScheduledAdItemManager> scheduledAdItemManager) {
        return new AdManagerFactory(scopeProvider, context, store, eventEmitter, configService, timeService, playbackService, adEventsObserver, adStore, scheduledAdItemManager);
    }

    @Override
    public AdManager get() {
        // Every provider is called once per get. Whether managers share a dependency therefore
        // depends on each provider's scoping, not on this factory.
        return createAdManager(scopeProvider.get(),
                context.get(), store.get(), eventEmitter.get(), configService.get(), timeService.get(), playbackService.get(), adEventsObserver.get(), adStore.get(), scheduledAdItemManager.get());
    }
}
