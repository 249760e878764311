/*
 * Dagger factory for TrackChangeListener. get resolves the source id, SourceStore,
 * PeriodTrackSelectionCallback and PlayerEngine from their providers and passes them to
 * newInstance, which calls the constructor.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.state.SourceStore;

public final class TrackChangeListenerFactory implements dagger.internal.Factory<TrackChangeListener> {
    private final javax.inject.Provider<PlayerEngine> exoPlayerProvider;
    private final javax.inject.Provider<String> sourceIdProvider;
    private final javax.inject.Provider<SourceStore> storeProvider;
    private final javax.inject.Provider<PeriodTrackSelectionCallback> trackTranslatorProvider;

    public TrackChangeListenerFactory(javax.inject.Provider<String> sourceIdProvider, javax.inject.Provider<SourceStore> storeProvider, javax.inject.Provider<PeriodTrackSelectionCallback> trackTranslatorProvider, javax.inject.Provider<PlayerEngine> exoPlayerProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.storeProvider = storeProvider;
        this.trackTranslatorProvider = trackTranslatorProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    public static TrackChangeListenerFactory create(javax.inject.Provider<String> sourceId, javax.inject.Provider<SourceStore> store, javax.inject.Provider<PeriodTrackSelectionCallback> trackTranslator, javax.inject.Provider<PlayerEngine> exoPlayer) {
        return new TrackChangeListenerFactory(sourceId, store, trackTranslator, exoPlayer);
    }

    public static TrackChangeListener newInstance(String sourceId, SourceStore store, PeriodTrackSelectionCallback trackTranslator, PlayerEngine exoPlayer) {
        // The TrackChangeListener constructor registers with the player engine, so each instance
        // created here starts listening at once and needs its own dispose call.
        return new TrackChangeListener(sourceId, store, trackTranslator, exoPlayer);
    }

    @Override
    public TrackChangeListener get() {
        // Providers are read in constructor-parameter order, not field order, and every get call
        // produces a new, separately registered listener.
        return newInstance(this.sourceIdProvider.get(), this.storeProvider.get(), this.trackTranslatorProvider.get(), this.exoPlayerProvider.get());
    }
}
