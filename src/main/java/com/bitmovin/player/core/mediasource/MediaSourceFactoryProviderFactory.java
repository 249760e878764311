/*
 * Dagger factory for MediaSourceFactoryProvider. It holds one javax.inject.Provider per
 * constructor dependency. On each get(), it asks every provider for a value and builds a new
 * MediaSourceFactoryProvider through the static create. Nothing is cached here, so whether two
 * providers share collaborators depends only on how the injected providers scope their values.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.player.core.dash.ClockSource;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.source.CompositeLoaderProvider;
import com.bitmovin.player.core.model.ConfigService;

public final class MediaSourceFactoryProviderFactory implements dagger.internal.Factory<MediaSourceFactoryProvider> {

    /**
     * The five provider fields mirror MediaSourceFactoryProvider's constructor parameters one to
     * one and are never reassigned.
     */
    private final javax.inject.Provider<ConfigService> configServiceProvider;
    private final javax.inject.Provider<ClockSource> dashTimeDelegateProvider;
    private final javax.inject.Provider<CompositeLoaderProvider> loaderFactoryProvider;
    private final javax.inject.Provider<r9.b_2> baseUrlExclusionListProvider;
    private final javax.inject.Provider<EventEmitter3> eventEmitterProvider;

    public MediaSourceFactoryProviderFactory(
        javax.inject.Provider<ConfigService> configServiceProvider,
        javax.inject.Provider<ClockSource> dashTimeDelegateProvider,
        javax.inject.Provider<CompositeLoaderProvider> loaderFactoryProvider,
        javax.inject.Provider<r9.b_2> baseUrlExclusionListProvider,
        javax.inject.Provider<EventEmitter3> eventEmitterProvider
    ) {
        this.configServiceProvider = configServiceProvider;
        this.dashTimeDelegateProvider = dashTimeDelegateProvider;
        this.loaderFactoryProvider = loaderFactoryProvider;
        this.baseUrlExclusionListProvider = baseUrlExclusionListProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    /**
     * The arguments are passed in constructor order: config service, clock source, loader
     * provider, exclusion list, emitter. The constructor null-checks each one, so a null argument
     * throws here.
     */
    public static MediaSourceFactoryProvider create(
        ConfigService configService,
        ClockSource clockSource,
        CompositeLoaderProvider compositeLoaderProvider,
        r9.b_2 baseUrlExclusionList,
        EventEmitter3 eventEmitter
    ) {
        return new MediaSourceFactoryProvider(
            configService,
            clockSource,
            compositeLoaderProvider,
            baseUrlExclusionList,
            eventEmitter
        );
    }

    /**
     * Returns a new factory rather than a MediaSourceFactoryProvider. The providers are stored as
     * given and are not queried until get() runs.
     */
    public static MediaSourceFactoryProviderFactory newInstance(
        javax.inject.Provider<ConfigService> configServiceProvider,
        javax.inject.Provider<ClockSource> dashTimeDelegateProvider,
        javax.inject.Provider<CompositeLoaderProvider> loaderFactoryProvider,
        javax.inject.Provider<r9.b_2> baseUrlExclusionListProvider,
        javax.inject.Provider<EventEmitter3> eventEmitterProvider
    ) {
        return new MediaSourceFactoryProviderFactory(
            configServiceProvider,
            dashTimeDelegateProvider,
            loaderFactoryProvider,
            baseUrlExclusionListProvider,
            eventEmitterProvider
        );
    }

    /**
     * Each call resolves all five providers in field order and returns a fresh
     * MediaSourceFactoryProvider. If any provider throws, no instance is built.
     */
    @Override
    public MediaSourceFactoryProvider get() {
        return create(
            this.configServiceProvider.get(),
            this.dashTimeDelegateProvider.get(),
            this.loaderFactoryProvider.get(),
            this.baseUrlExclusionListProvider.get(),
            this.eventEmitterProvider.get()
        );
    }
}
