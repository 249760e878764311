/*
 * Dagger factory that builds a new SourceAudioQualitySource on each get() from a source id, a
 * SourceProvider, a TrackSupportChecker and a DeficiencyService2, taken from their providers in
 * that order. The constructor reads the source config immediately, so get() resolves the source at
 * call time, and the source with that id must be present in the SourceProvider by then.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.quality.TrackSupportChecker;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.bitmovin.player.core.deficiency.DeficiencyService2;

public final class SourceAudioQualitySourceFactory implements Factory<SourceAudioQualitySource> {
    private final Provider<String> sourceIdProvider;
    private final Provider<SourceProvider> sourceProvider;
    private final Provider<TrackSupportChecker> mediaFormatFilterProvider;
    private final Provider<DeficiencyService2> deficiencyServiceProvider;

    public SourceAudioQualitySourceFactory(Provider<String> provider, Provider<SourceProvider> provider2, Provider<TrackSupportChecker> provider3, Provider<DeficiencyService2> provider4) {
        this.sourceIdProvider = provider;
        this.sourceProvider = provider2;
        this.mediaFormatFilterProvider = provider3;
        this.deficiencyServiceProvider = provider4;
    }

    public static SourceAudioQualitySource newInstance(String str, SourceProvider sourceProvider, TrackSupportChecker trackSupportChecker, DeficiencyService2 deficiencyService2) {
        return new SourceAudioQualitySource(str, sourceProvider, trackSupportChecker, deficiencyService2);
    }

    public static SourceAudioQualitySourceFactory create(Provider<String> provider, Provider<SourceProvider> provider2, Provider<TrackSupportChecker> provider3, Provider<DeficiencyService2> provider4) {
        return new SourceAudioQualitySourceFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public SourceAudioQualitySource get() {
        // All four providers are queried on every call, and nothing is cached between calls.
        return newInstance(this.sourceIdProvider.get(), this.sourceProvider.get(), this.mediaFormatFilterProvider.get(), this.deficiencyServiceProvider.get());
    }
}
