package com.bitmovin.player.core.mediasource;

import com.bitmovin.player.core.dash.ClockSource;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.source.CompositeLoaderProvider;
import com.bitmovin.player.core.model.ConfigService;

/**
 * Supplier-based factory. Each get() builds a new MediaSourceFactoryProvider from what the five
 * suppliers return at that moment, and nothing is cached here.
 */
public final class MediaSourceFactoryProviderFactory implements ko.b_2<MediaSourceFactoryProvider> {

    private final lo.a_2<ConfigService> configServiceProvider;
    private final lo.a_2<ClockSource> dashTimeDelegateProvider;
    private final lo.a_2<CompositeLoaderProvider> loaderFactoryProvider;
    private final lo.a_2<r9.b_2> baseUrlExclusionListProvider;
    private final lo.a_2<EventEmitter3> eventEmitterProvider;

    public MediaSourceFactoryProviderFactory(
        lo.a_2<ConfigService> configServiceProvider,
        lo.a_2<ClockSource> dashTimeDelegateProvider,
        lo.a_2<CompositeLoaderProvider> loaderFactoryProvider,
        lo.a_2<r9.b_2> baseUrlExclusionListProvider,
        lo.a_2<EventEmitter3> eventEmitterProvider
    ) {
        this.configServiceProvider = configServiceProvider;
        this.dashTimeDelegateProvider = dashTimeDelegateProvider;
        this.loaderFactoryProvider = loaderFactoryProvider;
        this.baseUrlExclusionListProvider = baseUrlExclusionListProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    /**
     * Argument order follows the MediaSourceFactoryProvider constructor. The ClockSource becomes
     * the DASH time delegate used only under low-latency config.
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
     * Only stores the suppliers; none of them is called until get().
     */
    public static MediaSourceFactoryProviderFactory newInstance(
        lo.a_2<ConfigService> configServiceProvider,
        lo.a_2<ClockSource> dashTimeDelegateProvider,
        lo.a_2<CompositeLoaderProvider> loaderFactoryProvider,
        lo.a_2<r9.b_2> baseUrlExclusionListProvider,
        lo.a_2<EventEmitter3> eventEmitterProvider
    ) {
        return new MediaSourceFactoryProviderFactory(
            configServiceProvider,
            dashTimeDelegateProvider,
            loaderFactoryProvider,
            baseUrlExclusionListProvider,
            eventEmitterProvider
        );
    }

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
