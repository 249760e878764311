/*
 * Dependency-injection factory that creates a new PlaybackTimeProvider on each get(), resolving
 * the player store, source provider and engine from their providers at that time. The static
 * create overloads build either the factory or the provider directly.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.state.PlayerStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackTimeProviderFactory implements Factory<PlaybackTimeProvider> {
    private final Provider<PlayerEngine> exoPlayer;
    private final Provider<SourceProvider> sourceProvider;
    private final Provider<PlayerStore> store;

    public PlaybackTimeProviderFactory(Provider<PlayerStore> provider, Provider<SourceProvider> provider2, Provider<PlayerEngine> provider3) {
        this.store = provider;
        this.sourceProvider = provider2;
        this.exoPlayer = provider3;
    }

    @Override
    public PlaybackTimeProvider get() {
        // Providers are read in the provider's constructor order (store, source provider, engine),
        // and results are not cached.
        return create(this.store.get(), this.sourceProvider.get(), this.exoPlayer.get());
    }

    public static PlaybackTimeProviderFactory create(Provider<PlayerStore> provider, Provider<SourceProvider> provider2, Provider<PlayerEngine> provider3) {
        return new PlaybackTimeProviderFactory(provider, provider2, provider3);
    }

    public static PlaybackTimeProvider create(PlayerStore playerStore, SourceProvider sourceProvider, PlayerEngine playerEngine) {
        return new PlaybackTimeProvider(playerStore, sourceProvider, playerEngine);
    }
}
