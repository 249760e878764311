/*
 * Dagger factory that builds a ConfigTrackFilter from a ConfigService provider. Each get call
 * pulls a service from the provider and passes it to newInstance, so every call yields a new
 * filter.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.model.ConfigService;

public final class ConfigTrackFilterFactory implements dagger.internal.Factory<ConfigTrackFilter> {
    private final javax.inject.Provider<ConfigService> configServiceProvider;

    public ConfigTrackFilterFactory(javax.inject.Provider<ConfigService> configService) {
        this.configServiceProvider = configService;
    }

    public static ConfigTrackFilterFactory create(javax.inject.Provider<ConfigService> configService) {
        return new ConfigTrackFilterFactory(configService);
    }

    public static ConfigTrackFilter newInstance(ConfigService configService) {
        // Direct construction path for callers that already hold a ConfigService and don't need
        // the provider.
        return new ConfigTrackFilter(configService);
    }

    @Override
    public ConfigTrackFilter get() {
        return newInstance(this.configServiceProvider.get());
    }
}
