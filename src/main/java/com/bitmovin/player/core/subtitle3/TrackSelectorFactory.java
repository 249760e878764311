/*
 * Dagger factory for SubtitleTrackSelector, built from a PlayerConfig, a source id string, a
 * SourceProvider and a LabelFormatter. get() resolves these and passes them to create in that
 * order. SubtitleTrackSelector reads the source config and the forced-subtitle callback in its
 * constructor, so each get() captures them at that moment. The source id must therefore resolve to
 * a source by the time get() is called.
 */
package com.bitmovin.player.core.subtitle3;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.quality.LabelFormatter;

public final class TrackSelectorFactory implements dagger.internal.Factory<SubtitleTrackSelector> {
    private final javax.inject.Provider<LabelFormatter> labelProviderProvider;
    private final javax.inject.Provider<PlayerConfig> playerConfigProvider;
    private final javax.inject.Provider<String> sourceIdProvider;
    private final javax.inject.Provider<SourceProvider> sourceProviderProvider;

    public TrackSelectorFactory(javax.inject.Provider<PlayerConfig> playerConfigProvider, javax.inject.Provider<String> sourceIdProvider, javax.inject.Provider<SourceProvider> sourceProviderProvider, javax.inject.Provider<LabelFormatter> labelProviderProvider) {
        this.playerConfigProvider = playerConfigProvider;
        this.sourceIdProvider = sourceIdProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.labelProviderProvider = labelProviderProvider;
    }

    public static SubtitleTrackSelector create(PlayerConfig playerConfig, String sourceId, SourceProvider sourceProvider, LabelFormatter labelFormatter) {
        return new SubtitleTrackSelector(playerConfig, sourceId, sourceProvider, labelFormatter);
    }

    public static TrackSelectorFactory of(javax.inject.Provider<PlayerConfig> playerConfigProvider, javax.inject.Provider<String> sourceIdProvider, javax.inject.Provider<SourceProvider> sourceProviderProvider, javax.inject.Provider<LabelFormatter> labelProviderProvider) {
        return new TrackSelectorFactory(playerConfigProvider, sourceIdProvider, sourceProviderProvider, labelProviderProvider);
    }

    @Override
    public SubtitleTrackSelector get() {
        // Each call builds a new selector. The labelProviderProvider field supplies the
        // LabelFormatter, which is passed last.
        return create(this.playerConfigProvider.get(), this.sourceIdProvider.get(), this.sourceProviderProvider.get(), this.labelProviderProvider.get());
    }
}
