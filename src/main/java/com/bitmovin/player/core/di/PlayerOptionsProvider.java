/*
 * Dagger factory for PlayerOptions that combines a PlayerConfig and a PlaylistConfig: get fetches
 * both from their injected providers and passes them to
 * ProvidersModule.INSTANCE.providePlayerOptions, rejecting a null result.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.state.PlayerOptions;

import java.util.Objects;

public final class PlayerOptionsProvider implements dagger.internal.Factory<PlayerOptions> {
    private final javax.inject.Provider<PlayerConfig> playerConfigProvider;
    private final javax.inject.Provider<PlaylistConfig> playlistConfigProvider;

    public PlayerOptionsProvider(javax.inject.Provider<PlayerConfig> provider, javax.inject.Provider<PlaylistConfig> provider2) {
        this.playerConfigProvider = provider;
        this.playlistConfigProvider = provider2;
    }

    public static PlayerOptionsProvider create(javax.inject.Provider<PlayerConfig> provider, javax.inject.Provider<PlaylistConfig> provider2) {
        return new PlayerOptionsProvider(provider, provider2);
    }

    public static PlayerOptions providePlayerOptions(PlayerConfig playerConfig, PlaylistConfig playlistConfig) {
        PlayerOptions playerOptions = ProvidersModule.INSTANCE.providePlayerOptions(playerConfig, playlistConfig);
        // Converts a null from the module into a NullPointerException carrying this message.
        Objects.requireNonNull(playerOptions, "Cannot return null from a non-@Nullable @Provides method");
        return playerOptions;
    }

    @Override
    public PlayerOptions get() {
        // Both configs are requested again on every get, player config first, so this factory
        // caches no PlayerOptions instance of its own.
        return providePlayerOptions(this.playerConfigProvider.get(), this.playlistConfigProvider.get());
    }
}
