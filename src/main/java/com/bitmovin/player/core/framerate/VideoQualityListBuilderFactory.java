/*
 * A Dagger factory that builds a VideoQualityListBuilder from providers of the source id, source
 * provider, support checker and deficiency service. It reads every provider on each get.
 */
package com.bitmovin.player.core.framerate;

import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.quality.TrackSupportChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoQualityListBuilderFactory implements Factory<VideoQualityListBuilder> {
    private final Provider<DeficiencyService> deficiencyService;
    private final Provider<TrackSupportChecker> mediaFormatFilter;
    /**
     * The source id is read only when get runs, and the builder uses it at once to fetch its
     * source config.
     */
    private final Provider<String> sourceId;
    private final Provider<SourceProvider> sourceProvider;

    public VideoQualityListBuilderFactory(Provider<String> sourceId, Provider<SourceProvider> sourceProvider, Provider<TrackSupportChecker> mediaFormatFilter, Provider<DeficiencyService> deficiencyService) {
        this.sourceId = sourceId;
        this.sourceProvider = sourceProvider;
        this.mediaFormatFilter = mediaFormatFilter;
        this.deficiencyService = deficiencyService;
    }

    /**
     * This static creator takes plain values in the constructor's order: id, source provider,
     * checker, deficiency service.
     */
    public static VideoQualityListBuilder create(String sourceId, SourceProvider sourceProvider, TrackSupportChecker trackSupportChecker, DeficiencyService deficiencyService) {
        return new VideoQualityListBuilder(sourceId, sourceProvider, trackSupportChecker, deficiencyService);
    }

    public static VideoQualityListBuilderFactory create(Provider<String> sourceId, Provider<SourceProvider> sourceProvider, Provider<TrackSupportChecker> mediaFormatFilter, Provider<DeficiencyService> deficiencyService) {
        return new VideoQualityListBuilderFactory(sourceId, sourceProvider, mediaFormatFilter, deficiencyService);
    }

    @Override
    public VideoQualityListBuilder get() {
        // Each call returns a new builder that holds the config of the source as it was at that
        // moment.
        return create(this.sourceId.get(), this.sourceProvider.get(), this.mediaFormatFilter.get(), this.deficiencyService.get());
    }
}
