/*
 * Dagger factory that builds a new SubtitleSourcesFactoryImpl on every get() from a
 * DeficiencyService2 provider and a PlayerEngine provider. newInstance wraps the providers, and
 * create takes ready values.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.player.core.deficiency.DeficiencyService2;
import com.bitmovin.player.core.buffer2.PlayerEngine;

public final class SubtitleSourcesFactoryImplFactory implements dagger.internal.Factory<SubtitleSourcesFactoryImpl> {

    private final javax.inject.Provider<DeficiencyService2> deficiencyServiceProvider;
    private final javax.inject.Provider<PlayerEngine> exoPlayerProvider;

    public SubtitleSourcesFactoryImplFactory(
        javax.inject.Provider<DeficiencyService2> deficiencyServiceProvider,
        javax.inject.Provider<PlayerEngine> exoPlayerProvider
    ) {
        this.deficiencyServiceProvider = deficiencyServiceProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    /**
     * The constructor null-checks both arguments, so a null from either provider makes get()
     * throw.
     */
    public static SubtitleSourcesFactoryImpl create(
        DeficiencyService2 deficiencyService2,
        PlayerEngine exoPlayer
    ) {
        return new SubtitleSourcesFactoryImpl(deficiencyService2, exoPlayer);
    }

    public static SubtitleSourcesFactoryImplFactory newInstance(
        javax.inject.Provider<DeficiencyService2> deficiencyServiceProvider,
        javax.inject.Provider<PlayerEngine> exoPlayerProvider
    ) {
        return new SubtitleSourcesFactoryImplFactory(deficiencyServiceProvider, exoPlayerProvider);
    }

    /**
     * The providers are queried in field order, deficiency service first, and no instance is
     * cached between calls.
     */
    @Override
    public SubtitleSourcesFactoryImpl get() {
        return create(
            this.deficiencyServiceProvider.get(),
            this.exoPlayerProvider.get()
        );
    }
}
