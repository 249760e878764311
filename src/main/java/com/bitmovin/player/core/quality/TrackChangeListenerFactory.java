package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.state.SourceStore;

/**
 * Every get() creates a new TrackChangeListener, and each one registers itself with the engine
 * immediately. So every instance obtained here must later be disposed.
 */
public final class TrackChangeListenerFactory implements ko.b_2<TrackChangeListener> {
    private final lo.a_2<PlayerEngine> exoPlayerProvider;
    private final lo.a_2<String> sourceIdProvider;
    private final lo.a_2<SourceStore> storeProvider;
    private final lo.a_2<TrackSelectionCallback2> trackTranslatorProvider;

    public TrackChangeListenerFactory(lo.a_2<String> sourceIdProvider, lo.a_2<SourceStore> storeProvider, lo.a_2<TrackSelectionCallback2> trackTranslatorProvider, lo.a_2<PlayerEngine> exoPlayerProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.storeProvider = storeProvider;
        this.trackTranslatorProvider = trackTranslatorProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    public static TrackChangeListenerFactory create(lo.a_2<String> sourceId, lo.a_2<SourceStore> store, lo.a_2<TrackSelectionCallback2> trackTranslator, lo.a_2<PlayerEngine> exoPlayer) {
        return new TrackChangeListenerFactory(sourceId, store, trackTranslator, exoPlayer);
    }

    public static TrackChangeListener newInstance(String sourceId, SourceStore store, TrackSelectionCallback2 trackTranslator, PlayerEngine exoPlayer) {
        return new TrackChangeListener(sourceId, store, trackTranslator, exoPlayer);
    }

    @Override
    public TrackChangeListener get() {
        // Providers are read in constructor parameter order: source id, store, translator, engine.
        return newInstance(this.sourceIdProvider.get(), this.storeProvider.get(), this.trackTranslatorProvider.get(), this.exoPlayerProvider.get());
    }
}
