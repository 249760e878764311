/*
 * Dagger factory that builds a PlayerSourceTracker from providers of the store, player engine,
 * event emitter and source provider. Each get call resolves all four providers again and builds a
 * new tracker. Because that tracker registers a listener on the engine in its constructor, every
 * get adds another listener until its tracker is disposed.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.state.PlayerStore;

public final class PlayerSourceTrackerFactory implements dagger.internal.Factory<PlayerSourceTracker> {
    private final javax.inject.Provider<PlayerStore> storeProvider;
    private final javax.inject.Provider<PlayerEngine> exoPlayerProvider;
    private final javax.inject.Provider<EventEmitter2> eventEmitterProvider;
    private final javax.inject.Provider<SourceProvider> sourceProviderProvider;

    public PlayerSourceTrackerFactory(javax.inject.Provider<PlayerStore> storeProvider, javax.inject.Provider<PlayerEngine> exoPlayerProvider, javax.inject.Provider<EventEmitter2> eventEmitterProvider, javax.inject.Provider<SourceProvider> sourceProviderProvider) {
        this.storeProvider = storeProvider;
        this.exoPlayerProvider = exoPlayerProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceProviderProvider = sourceProviderProvider;
    }

    /**
     * Builds a tracker straight from resolved dependencies; get uses it, and it can be called
     * without a factory.
     */
    public static PlayerSourceTracker newInstance(PlayerStore playerStore, PlayerEngine playerEngine, EventEmitter2 eventEmitter2, SourceProvider sourceProvider) {
        return new PlayerSourceTracker(playerStore, playerEngine, eventEmitter2, sourceProvider);
    }

    /**
     * Equivalent to the constructor; it stores the providers unresolved until get is called.
     */
    public static PlayerSourceTrackerFactory create(javax.inject.Provider<PlayerStore> storeProvider, javax.inject.Provider<PlayerEngine> exoPlayerProvider, javax.inject.Provider<EventEmitter2> eventEmitterProvider, javax.inject.Provider<SourceProvider> sourceProviderProvider) {
        return new PlayerSourceTrackerFactory(storeProvider, exoPlayerProvider, eventEmitterProvider, sourceProviderProvider);
    }

    @Override
    public PlayerSourceTracker get() {
        // The providers are resolved in constructor order: store, engine, emitter, source
        // provider.
        return newInstance(this.storeProvider.get(), this.exoPlayerProvider.get(), this.eventEmitterProvider.get(), this.sourceProviderProvider.get());
    }
}
