/*
 * Dagger factory for LiveSynchronizer: get takes an event emitter, config service and timer
 * provider from their providers and passes them to the three-argument constructor, and the static
 * methods build the factory or an instance directly.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.ConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LiveSynchronizerFactory implements Factory<LiveSynchronizer> {

    private final Provider<EventEmitter2> playerContextProvider;
    private final Provider<ConfigService> configProviderSource;
    private final Provider<TimerProvider> timerProviderSource;

    public LiveSynchronizerFactory(Provider<EventEmitter2> playerContextProvider, Provider<ConfigService> configProviderSource, Provider<TimerProvider> timerProviderSource) {
        this.playerContextProvider = playerContextProvider;
        this.configProviderSource = configProviderSource;
        this.timerProviderSource = timerProviderSource;
    }

    public static LiveSynchronizer create(EventEmitter2 playerContext, ConfigService configProvider, TimerProvider timerProvider) {
        return new LiveSynchronizer(playerContext, configProvider, timerProvider);
    }

    public static LiveSynchronizerFactory createFromProviders(Provider<EventEmitter2> playerContextProvider, Provider<ConfigService> configProviderSource, Provider<TimerProvider> timerProviderSource) {
        return new LiveSynchronizerFactory(playerContextProvider, configProviderSource, timerProviderSource);
    }

    @Override
    public LiveSynchronizer get() {
        // Each call reads the providers afresh and builds a new synchronizer that starts its own
        // timer during construction, so every instance obtained here needs its own dispose.
        return create(playerContextProvider.get(), configProviderSource.get(), timerProviderSource.get());
    }

}
