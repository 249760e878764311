/*
 * Dependency-injection factory for DefaultTimeService: each get() resolves eight providers and
 * passes the instances to a new service. Nothing is shared between calls beyond what the providers
 * themselves return. The constructor takes the providers in the same order the service's
 * constructor takes its arguments. The static create overloads build either this factory or a
 * service directly from resolved instances.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.buffer.BufferGuard;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.ConfigService;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.util.TimeProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackServiceFactory implements Factory<DefaultTimeService> {
    private final Provider<BufferGuard> bufferGuard;
    private final Provider<EventEmitter2> eventEmitter;
    /**
     * Supplies the PlayerEngine, which is passed as the sixth service argument.
     */
    private final Provider<PlayerEngine> exoPlayer;
    /**
     * Supplies the PlaybackTiming, which is passed as the last service argument.
     */
    private final Provider<PlaybackTiming> castMessagingService;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<ConfigService> configService;
    private final Provider<TimeProvider> timeProvider;
    private final Provider<PlayerStore> store;

    /**
     * Parameter order here matches both create overloads and the DefaultTimeService constructor.
     */
    public PlaybackServiceFactory(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore> store, Provider<EventEmitter2> eventEmitter, Provider<ConfigService> configService, Provider<BufferGuard> bufferGuard, Provider<PlayerEngine> exoPlayer, Provider<TimeProvider> timeProvider, Provider<PlaybackTiming> castMessagingService) {
        this.scopeProvider = scopeProvider;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.bufferGuard = bufferGuard;
        this.exoPlayer = exoPlayer;
        this.timeProvider = timeProvider;
        this.castMessagingService = castMessagingService;
    }

    @Override
    public DefaultTimeService get() {
        // Every provider is read on each call, in constructor order, and a new DefaultTimeService
        // is returned.
        return create(this.scopeProvider.get(), this.store.get(), this.eventEmitter.get(), this.configService.get(), this.bufferGuard.get(), this.exoPlayer.get(), this.timeProvider.get(), this.castMessagingService.get());
    }

    public static PlaybackServiceFactory create(Provider<ScopeProvider> provider, Provider<PlayerStore> provider2, Provider<EventEmitter2> provider3, Provider<ConfigService> provider4, Provider<BufferGuard> provider5, Provider<PlayerEngine> provider6, Provider<TimeProvider> provider7, Provider<PlaybackTiming> provider8) {
        return new PlaybackServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static DefaultTimeService create(ScopeProvider scopeProvider, PlayerStore playerStore, EventEmitter2 eventEmitter, ConfigService configService, BufferGuard bufferGuard, PlayerEngine playerEngine, TimeProvider timeProvider, PlaybackTiming playbackTiming) {
        return new DefaultTimeService(scopeProvider, playerStore, eventEmitter, configService, bufferGuard, playerEngine, timeProvider, playbackTiming);
    }
}
