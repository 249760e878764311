/*
 * Dagger factory that builds a CompositeLoaderProvider from a ConfigService provider. get resolves
 * the provider and returns a new instance on every call, while createInstance builds one directly
 * from a ConfigService.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.model.ConfigService;

public final class CompositeLoaderProviderFactory implements dagger.internal.Factory<CompositeLoaderProvider> {
    private final javax.inject.Provider<ConfigService> configServiceProvider;

    public CompositeLoaderProviderFactory(javax.inject.Provider<ConfigService> configServiceProvider) {
        this.configServiceProvider = configServiceProvider;
    }

    public static CompositeLoaderProviderFactory of(javax.inject.Provider<ConfigService> configServiceProvider) {
        return new CompositeLoaderProviderFactory(configServiceProvider);
    }

    public static CompositeLoaderProvider createInstance(ConfigService configService) {
        return new CompositeLoaderProvider(configService);
    }

    @Override
    public CompositeLoaderProvider get() {
        // Nothing is cached here, so two get calls give two providers, and each remembers its own
        // loader.
        return createInstance(this.configServiceProvider.get());
    }
}
