/*
 * Dagger factory that builds a Playback from a scope provider, a store and two
 * PlaybackTimeProvider2 sources, fetching each one from its provider on every get() call.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.PlayerStore;

public final class PlaybackFactory implements dagger.internal.Factory<Playback> {
    private final javax.inject.Provider<PlaybackTimeProvider2> firstSourceProvider;
    private final javax.inject.Provider<ScopeProvider> scopeProviderProvider;
    private final javax.inject.Provider<PlaybackTimeProvider2> secondSourceProvider;
    private final javax.inject.Provider<PlayerStore> storeProvider;

    /**
     * firstSourceProvider and secondSourceProvider have the same type, so the compiler cannot
     * catch them being swapped; their position here and in create decides which source Playback
     * receives first.
     */
    public PlaybackFactory(javax.inject.Provider<ScopeProvider> scopeProviderProvider2, javax.inject.Provider<PlayerStore> storeProvider2, javax.inject.Provider<PlaybackTimeProvider2> firstSourceProvider2, javax.inject.Provider<PlaybackTimeProvider2> secondSourceProvider2) {
        this.scopeProviderProvider = scopeProviderProvider2;
        this.storeProvider = storeProvider2;
        this.firstSourceProvider = firstSourceProvider2;
        this.secondSourceProvider = secondSourceProvider2;
    }

    public static Playback create(ScopeProvider scopeProvider, PlayerStore playerStore, PlaybackTimeProvider2 firstSource, PlaybackTimeProvider2 secondSource) {
        return new Playback(scopeProvider, playerStore, firstSource, secondSource);
    }

    public static PlaybackFactory create(javax.inject.Provider<ScopeProvider> scopeProviderProvider2, javax.inject.Provider<PlayerStore> storeProvider2, javax.inject.Provider<PlaybackTimeProvider2> firstSourceProvider2, javax.inject.Provider<PlaybackTimeProvider2> secondSourceProvider2) {
        return new PlaybackFactory(scopeProviderProvider2, storeProvider2, firstSourceProvider2, secondSourceProvider2);
    }

    @Override
    public Playback get() {
        // Each get() builds a new Playback, passing the two time sources in the same
        // first-then-second order as the constructor.
        return create(this.scopeProviderProvider.get(), this.storeProvider.get(), this.firstSourceProvider.get(), this.secondSourceProvider.get());
    }
}
