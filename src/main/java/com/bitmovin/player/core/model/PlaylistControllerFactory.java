package com.bitmovin.player.core.model;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;
import com.bitmovin.player.core.trackselection.TrackParametersResolver;

/**
 * Resolves every provider on each get(), so each call yields a new PlaylistController rather than
 * a shared one.
 */
public final class PlaylistControllerFactory implements ko.b_2<PlaylistController> {
    private final lo.a_2<Context> contextProvider;
    private final lo.a_2<EventEmitter2> eventEmitterProvider;
    private final lo.a_2<PlayerEngine> exoPlayerProvider;
    private final lo.a_2<PlayerConfig> playerConfigProvider;
    private final lo.a_2<SourceProvider> sourceProviderProvider;
    private final lo.a_2<TrackParametersResolver> trackSelectorParameterProvider;
    private final lo.a_2<CodecPriorityTrackSelector> trackSelectorProvider;

    /**
     * The parameter order differs from the field declaration order. It follows the
     * PlaylistController constructor: emitter, context, config, source provider, selector,
     * resolver, engine.
     */
    public PlaylistControllerFactory(lo.a_2<EventEmitter2> eventEmitterProvider, lo.a_2<Context> contextProvider, lo.a_2<PlayerConfig> playerConfigProvider, lo.a_2<SourceProvider> sourceProviderProvider, lo.a_2<CodecPriorityTrackSelector> trackSelectorProvider, lo.a_2<TrackParametersResolver> trackSelectorParameterProvider, lo.a_2<PlayerEngine> exoPlayerProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
        this.contextProvider = contextProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.trackSelectorProvider = trackSelectorProvider;
        this.trackSelectorParameterProvider = trackSelectorParameterProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    public static PlaylistControllerFactory create(lo.a_2<EventEmitter2> eventEmitterProvider, lo.a_2<Context> contextProvider, lo.a_2<PlayerConfig> playerConfigProvider, lo.a_2<SourceProvider> sourceProviderProvider, lo.a_2<CodecPriorityTrackSelector> trackSelectorProvider, lo.a_2<TrackParametersResolver> trackSelectorParameterProvider, lo.a_2<PlayerEngine> exoPlayerProvider) {
        return new PlaylistControllerFactory(eventEmitterProvider, contextProvider, playerConfigProvider, sourceProviderProvider, trackSelectorProvider, trackSelectorParameterProvider, exoPlayerProvider);
    }

    public static PlaylistController newInstance(EventEmitter2 eventEmitter2, Context context, PlayerConfig playerConfig, SourceProvider sourceProvider, CodecPriorityTrackSelector codecPriorityTrackSelector, TrackParametersResolver trackParametersResolver, PlayerEngine playerEngine) {
        return new PlaylistController(eventEmitter2, context, playerConfig, sourceProvider, codecPriorityTrackSelector, trackParametersResolver, playerEngine);
    }

    @Override
    public PlaylistController get() {
        // All seven argument types differ, so passing them in the wrong order fails to compile
        // instead of silently miswiring.
        return newInstance(this.eventEmitterProvider.get(), this.contextProvider.get(), this.playerConfigProvider.get(), this.sourceProviderProvider.get(), this.trackSelectorProvider.get(), this.trackSelectorParameterProvider.get(), this.exoPlayerProvider.get());
    }
}
