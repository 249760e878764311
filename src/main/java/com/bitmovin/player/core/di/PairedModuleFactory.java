/*
 * Dagger Factory that builds a PlaybackController from a CastPlaybackService and a TimeService.
 * get() pulls one of each from its providers and hands them to
 * PlaybackModule.INSTANCE.provideValue. The static provideValue throws NullPointerException if
 * that module returns null.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.model.CastPlaybackService;
import com.bitmovin.player.core.model.PlaybackController;
import com.bitmovin.player.core.playback2.TimeService;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Objects;

public final class PairedModuleFactory implements Factory<PlaybackController> {
    private final Provider<CastPlaybackService> sourceProvider;
    private final Provider<TimeService> trackProvider;

    public static PlaybackController provideValue(CastPlaybackService source, TimeService track) {
        PlaybackController controller = PlaybackModule.INSTANCE.provideValue(source, track);
        Objects.requireNonNull(controller, "Cannot return null from a non-@Nullable @Provides method");
        return controller;
    }

    /**
     * The first provider is kept as sourceProvider and supplies the CastPlaybackService. The
     * second, trackProvider, supplies the TimeService.
     */
    public PairedModuleFactory(Provider<CastPlaybackService> provider, Provider<TimeService> provider2) {
        this.sourceProvider = provider;
        this.trackProvider = provider2;
    }

    public static PairedModuleFactory create(Provider<CastPlaybackService> provider, Provider<TimeService> provider2) {
        return new PairedModuleFactory(provider, provider2);
    }

    @Override
    public PlaybackController get() {
        // Both providers are read on every call, so each get() passes the values they hand out at
        // that moment.
        return provideValue(this.sourceProvider.get(), this.trackProvider.get());
    }
}
