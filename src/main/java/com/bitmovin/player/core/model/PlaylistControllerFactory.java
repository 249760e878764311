/*
 * Dagger factory for PlaylistController: it keeps one javax.inject Provider per constructor
 * dependency and, on each get call, asks every provider for its current value and builds a new
 * controller from them. The static create and newInstance methods let callers build the factory or
 * a controller directly.
 */
package com.bitmovin.player.core.model;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;
import com.bitmovin.player.core.trackselection.TrackParametersResolver;

public final class PlaylistControllerFactory implements dagger.internal.Factory<PlaylistController> {
    /**
     * One provider per controller dependency; none of them is queried until get runs.
     */
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<EventEmitter2> eventEmitterProvider;
    private final javax.inject.Provider<PlayerEngine> exoPlayerProvider;
    private final javax.inject.Provider<PlayerConfig> playerConfigProvider;
    private final javax.inject.Provider<SourceProvider> sourceProviderProvider;
    private final javax.inject.Provider<TrackParametersResolver> trackSelectorParameterProvider;
    private final javax.inject.Provider<CodecPriorityTrackSelector> trackSelectorProvider;

    /**
     * Parameter order follows the PlaylistController constructor, not the field order above.
     */
    public PlaylistControllerFactory(javax.inject.Provider<EventEmitter2> eventEmitterProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<PlayerConfig> playerConfigProvider, javax.inject.Provider<SourceProvider> sourceProviderProvider, javax.inject.Provider<CodecPriorityTrackSelector> trackSelectorProvider, javax.inject.Provider<TrackParametersResolver> trackSelectorParameterProvider, javax.inject.Provider<PlayerEngine> exoPlayerProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
        this.contextProvider = contextProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.trackSelectorProvider = trackSelectorProvider;
        this.trackSelectorParameterProvider = trackSelectorParameterProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    /**
     * Does nothing beyond the constructor; it gives callers a static way to build the factory.
     */
    public static PlaylistControllerFactory create(javax.inject.Provider<EventEmitter2> eventEmitterProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<PlayerConfig> playerConfigProvider, javax.inject.Provider<SourceProvider> sourceProviderProvider, javax.inject.Provider<CodecPriorityTrackSelector> trackSelectorProvider, javax.inject.Provider<TrackParametersResolver> trackSelectorParameterProvider, javax.inject.Provider<PlayerEngine> exoPlayerProvider) {
        return new PlaylistControllerFactory(eventEmitterProvider, contextProvider, playerConfigProvider, sourceProviderProvider, trackSelectorProvider, trackSelectorParameterProvider, exoPlayerProvider);
    }

    /**
     * Builds a controller from ready values without any provider; argument order must match the
     * PlaylistController constructor.
     */
    public static PlaylistController newInstance(EventEmitter2 eventEmitter2, Context context, PlayerConfig playerConfig, SourceProvider sourceProvider, CodecPriorityTrackSelector codecPriorityTrackSelector, TrackParametersResolver trackParametersResolver, PlayerEngine playerEngine) {
        return new PlaylistController(eventEmitter2, context, playerConfig, sourceProvider, codecPriorityTrackSelector, trackParametersResolver, playerEngine);
    }

    @Override
    public PlaylistController get() {
        // Every call constructs a new PlaylistController, even when the providers hand back the
        // same dependency objects.
        return newInstance(this.eventEmitterProvider.get(), this.contextProvider.get(), this.playerConfigProvider.get(), this.sourceProviderProvider.get(), this.trackSelectorProvider.get(), this.trackSelectorParameterProvider.get(), this.exoPlayerProvider.get());
    }
}
