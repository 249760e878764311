package com.bitmovin.player.core.playlist;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.state.PlayerStore;

/**
 * Creates a new PlayerSourceTracker on every get(), and each one adds its own listener to the
 * engine, so each instance needs its own dispose().
 */
public final class PlayerSourceTrackerFactory implements ko.b_2<PlayerSourceTracker> {
    private final lo.a_2<PlayerStore> storeProvider;
    private final lo.a_2<PlayerEngine> exoPlayerProvider;
    private final lo.a_2<EventEmitter2> eventEmitterProvider;
    private final lo.a_2<SourceProvider> sourceProviderProvider;

    public PlayerSourceTrackerFactory(lo.a_2<PlayerStore> storeProvider, lo.a_2<PlayerEngine> exoPlayerProvider, lo.a_2<EventEmitter2> eventEmitterProvider, lo.a_2<SourceProvider> sourceProviderProvider) {
        this.storeProvider = storeProvider;
        this.exoPlayerProvider = exoPlayerProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceProviderProvider = sourceProviderProvider;
    }

    public static PlayerSourceTracker newInstance(PlayerStore playerStore, PlayerEngine playerEngine, EventEmitter2 eventEmitter2, SourceProvider sourceProvider) {
        return new PlayerSourceTracker(playerStore, playerEngine, eventEmitter2, sourceProvider);
    }

    /**
     * The provider order must match the constructor's: store, engine, emitter, then source
     * provider.
     */
    public static PlayerSourceTrackerFactory create(lo.a_2<PlayerStore> storeProvider, lo.a_2<PlayerEngine> exoPlayerProvider, lo.a_2<EventEmitter2> eventEmitterProvider, lo.a_2<SourceProvider> sourceProviderProvider) {
        return new PlayerSourceTrackerFactory(storeProvider, exoPlayerProvider, eventEmitterProvider, sourceProviderProvider);
    }

    @Override
    public PlayerSourceTracker get() {
        return newInstance(this.storeProvider.get(), this.exoPlayerProvider.get(), this.eventEmitterProvider.get(), this.sourceProviderProvider.get());
    }
}
