package com.bitmovin.player.core.subtitle3;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.quality.LabelFormatter;

/**
 * Each get() call builds a new SubtitleTrackSelector, with the source id also supplied by a
 * provider.
 */
public final class TrackSelectorFactory implements ko.b_2<SubtitleTrackSelector> {
    private final lo.a_2<LabelFormatter> labelProviderProvider;
    private final lo.a_2<PlayerConfig> playerConfigProvider;
    private final lo.a_2<String> sourceIdProvider;
    private final lo.a_2<SourceProvider> sourceProviderProvider;

    public TrackSelectorFactory(lo.a_2<PlayerConfig> playerConfigProvider, lo.a_2<String> sourceIdProvider, lo.a_2<SourceProvider> sourceProviderProvider, lo.a_2<LabelFormatter> labelProviderProvider) {
        this.playerConfigProvider = playerConfigProvider;
        this.sourceIdProvider = sourceIdProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.labelProviderProvider = labelProviderProvider;
    }

    /**
     * Static entry point for callers that already hold the config, source id, source provider and
     * label formatter.
     */
    public static SubtitleTrackSelector create(PlayerConfig playerConfig, String sourceId, SourceProvider sourceProvider, LabelFormatter labelFormatter) {
        return new SubtitleTrackSelector(playerConfig, sourceId, sourceProvider, labelFormatter);
    }

    public static TrackSelectorFactory of(lo.a_2<PlayerConfig> playerConfigProvider, lo.a_2<String> sourceIdProvider, lo.a_2<SourceProvider> sourceProviderProvider, lo.a_2<LabelFormatter> labelProviderProvider) {
        return new TrackSelectorFactory(playerConfigProvider, sourceIdProvider, sourceProviderProvider, labelProviderProvider);
    }

    @Override
    public SubtitleTrackSelector get() {
        // The selector reads the source config as soon as it is built, so the source for this id
        // must be available from sourceProvider when get() runs.
        return create(this.playerConfigProvider.get(), this.sourceIdProvider.get(), this.sourceProviderProvider.get(), this.labelProviderProvider.get());
    }
}
