/*
 * Dependency-injection factory whose get() builds a new TimeChangedEventEmittingService from a
 * scope provider, player store, player config and event emitter resolved at call time. The static
 * create overloads return either this factory or a service built directly from resolved instances.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.state.PlayerStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SourceServiceFactory implements Factory<TimeChangedEventEmittingService> {
    private final Provider<EventEmitter2> eventEmitter;
    private final Provider<PlayerConfig> playerConfig;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<PlayerStore> store;

    /**
     * Providers are stored in the order the service's constructor takes them, and get() and both
     * create overloads keep that order.
     */
    public SourceServiceFactory(Provider<ScopeProvider> provider, Provider<PlayerStore> provider2, Provider<PlayerConfig> provider3, Provider<EventEmitter2> provider4) {
        this.scopeProvider = provider;
        this.store = provider2;
        this.playerConfig = provider3;
        this.eventEmitter = provider4;
    }

    @Override
    public TimeChangedEventEmittingService get() {
        // All four providers are read on every call, so each call returns a distinct service.
        return create(this.scopeProvider.get(), this.store.get(), this.playerConfig.get(), this.eventEmitter.get());
    }

    public static SourceServiceFactory create(Provider<ScopeProvider> provider, Provider<PlayerStore> provider2, Provider<PlayerConfig> provider3, Provider<EventEmitter2> provider4) {
        return new SourceServiceFactory(provider, provider2, provider3, provider4);
    }

    public static TimeChangedEventEmittingService create(ScopeProvider scopeProvider, PlayerStore playerStore, PlayerConfig playerConfig, EventEmitter2 eventEmitter) {
        return new TimeChangedEventEmittingService(scopeProvider, playerStore, playerConfig, eventEmitter);
    }
}
