/*
 * Dagger factory that builds a PlaybackController from five injected providers. get() pulls a
 * value from each provider on every call and passes them to the static create, which constructs a
 * new controller. The second static create only builds the factory itself.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.util.TimeProvider;

public final class PlaybackControllerFactory implements dagger.internal.Factory<PlaybackController> {
    private final javax.inject.Provider<PlayerEngine> exoPlayerProvider;
    private final javax.inject.Provider<PlayerConfig> playerConfigProvider;
    private final javax.inject.Provider<ScopeProvider> scopeProviderProvider;
    private final javax.inject.Provider<PlayerStore> sourceStoreProvider;
    private final javax.inject.Provider<TimeProvider> timelineProvider;

    /**
     * Parameter order is the order create and the PlaybackController constructor expect. Field
     * names differ from their types: sourceStoreProvider supplies the PlayerStore,
     * exoPlayerProvider the PlayerEngine and timelineProvider the TimeProvider.
     */
    public PlaybackControllerFactory(javax.inject.Provider<PlayerStore> sourceStoreProvider2, javax.inject.Provider<PlayerEngine> exoPlayerProvider2, javax.inject.Provider<TimeProvider> timelineProvider2, javax.inject.Provider<ScopeProvider> scopeProviderProvider2, javax.inject.Provider<PlayerConfig> playerConfigProvider2) {
        this.sourceStoreProvider = sourceStoreProvider2;
        this.exoPlayerProvider = exoPlayerProvider2;
        this.timelineProvider = timelineProvider2;
        this.scopeProviderProvider = scopeProviderProvider2;
        this.playerConfigProvider = playerConfigProvider2;
    }

    public static PlaybackController create(PlayerStore playerStore, PlayerEngine playerEngine, TimeProvider timeProvider, ScopeProvider scopeProvider, PlayerConfig playerConfig) {
        return new PlaybackController(playerStore, playerEngine, timeProvider, scopeProvider, playerConfig);
    }

    public static PlaybackControllerFactory create(javax.inject.Provider<PlayerStore> sourceStoreProvider2, javax.inject.Provider<PlayerEngine> exoPlayerProvider2, javax.inject.Provider<TimeProvider> timelineProvider2, javax.inject.Provider<ScopeProvider> scopeProviderProvider2, javax.inject.Provider<PlayerConfig> playerConfigProvider2) {
        return new PlaybackControllerFactory(sourceStoreProvider2, exoPlayerProvider2, timelineProvider2, scopeProviderProvider2, playerConfigProvider2);
    }

    @Override
    public PlaybackController get() {
        // Arguments are gathered in constructor order, not field declaration order; whether each
        // provider returns a shared or a new instance depends on how it is bound.
        return create(this.sourceStoreProvider.get(), this.exoPlayerProvider.get(), this.timelineProvider.get(), this.scopeProviderProvider.get(), this.playerConfigProvider.get());
    }
}
