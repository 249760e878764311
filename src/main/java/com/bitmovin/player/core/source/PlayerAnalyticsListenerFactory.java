/*
 * Dagger factory for PlayerAnalyticsListener. get pulls the store, source provider and engine from
 * their providers and builds a new listener on each call. Because the listener registers itself on
 * the engine in its constructor, every get call adds a separate registration, and each one needs
 * its own dispose.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.state.PlayerStore;

public final class PlayerAnalyticsListenerFactory implements dagger.internal.Factory<PlayerAnalyticsListener> {
    private final javax.inject.Provider<PlayerEngine> exoPlayerProvider;
    private final javax.inject.Provider<SourceProvider> sourceProviderField;
    private final javax.inject.Provider<PlayerStore> storeProvider;

    public PlayerAnalyticsListenerFactory(javax.inject.Provider<PlayerStore> storeProvider, javax.inject.Provider<SourceProvider> sourceProvider, javax.inject.Provider<PlayerEngine> exoPlayerProvider) {
        this.storeProvider = storeProvider;
        this.sourceProviderField = sourceProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    /**
     * of and the constructor take the same providers in the same order: store, source provider,
     * engine.
     */
    public static PlayerAnalyticsListenerFactory of(javax.inject.Provider<PlayerStore> storeProvider, javax.inject.Provider<SourceProvider> sourceProvider, javax.inject.Provider<PlayerEngine> exoPlayerProvider) {
        return new PlayerAnalyticsListenerFactory(storeProvider, sourceProvider, exoPlayerProvider);
    }

    public static PlayerAnalyticsListener createInstance(PlayerStore playerStore, SourceProvider sourceProvider, PlayerEngine playerEngine) {
        return new PlayerAnalyticsListener(playerStore, sourceProvider, playerEngine);
    }

    @Override
    public PlayerAnalyticsListener get() {
        // The argument order must match the PlayerAnalyticsListener constructor: store, source
        // provider, engine.
        return createInstance(this.storeProvider.get(), this.sourceProviderField.get(), this.exoPlayerProvider.get());
    }
}
