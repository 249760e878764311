/*
 * Dagger factory that builds a PlayerState: get pulls a PlayerConfig from the injected provider at
 * call time and passes it to StateModule.INSTANCE.providePlayerState, so the config is resolved
 * anew on every get rather than fixed at construction.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.state.PlayerState;

import java.util.Objects;

public final class ConfigSettingsProvider implements dagger.internal.Factory<PlayerState> {
    private final javax.inject.Provider<PlayerConfig> playerConfigProvider;

    public ConfigSettingsProvider(javax.inject.Provider<PlayerConfig> provider) {
        this.playerConfigProvider = provider;
    }

    public static ConfigSettingsProvider create(javax.inject.Provider<PlayerConfig> provider) {
        return new ConfigSettingsProvider(provider);
    }

    public static PlayerState providePlayerState(PlayerConfig playerConfig) {
        PlayerState playerState = StateModule.INSTANCE.providePlayerState(playerConfig);
        // A null PlayerState from the module becomes a NullPointerException with this message, so
        // get never returns null.
        Objects.requireNonNull(playerState, "Cannot return null from a non-@Nullable @Provides method");
        return playerState;
    }

    @Override
    public PlayerState get() {
        return providePlayerState(this.playerConfigProvider.get());
    }
}
