/*
 * Creates composite loaders on request and applies the player's rebuffering setting to each one.
 * It also keeps the newest loader so other code can query it through getCompositeLoader.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.model.ConfigService;

import o9.m0_2;

public final class CompositeLoaderProvider implements o9.h_2 {
    private final ConfigService configService;
    /**
     * Holds the most recently created loader. It is null until createCompositeSequenceableLoader
     * has run once, and each later call replaces it.
     */
    private TrackTypeCompositeLoader compositeLoader;

    public CompositeLoaderProvider(ConfigService configService) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configService, "configService");
        this.configService = configService;
    }

    public final TrackTypeCompositeLoader getCompositeLoader() {
        return this.compositeLoader;
    }

    @Override
    public m0_2 createCompositeSequenceableLoader(m0_2... loaders) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loaders, "loaders");
        TrackTypeCompositeLoader createTrackTypeLoader = CompositeLoaderFactoryKt.createTrackTypeLoader(loaders);
        // The adaptation setting is read each time a loader is created, so every new loader takes
        // the config value in effect at that moment.
        createTrackTypeLoader.setRebufferingAllowed(this.configService.getPlayerConfig().getAdaptationConfig().isRebufferingAllowed());
        this.compositeLoader = createTrackTypeLoader;
        return createTrackTypeLoader;
    }
}
