/*
 * Dagger factory for AudioQualityTracker that holds seven providers. On each get() it takes one
 * value from every provider and passes them in order to the tracker's constructor. The constructor
 * calls start(), so every get() returns a new tracker that is already started.
 */
package com.bitmovin.player.core.audio2;

import android.os.Handler;

import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.ConfigService;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;

import javax.inject.Provider;

import dagger.Factory;

import trackselection.TrackSelectionSupport;

public final class AudioQualityTrackerFactory implements Factory<AudioQualityTracker> {
    /**
     * Despite the field name, this supplies the EventEmitter2 used as the tracker's first
     * argument.
     */
    private final Provider<EventEmitter2> playerProvider;
    private final Provider<SourceProvider> sourceProvider;
    private final Provider<ConfigService> mediaFormatProvider;
    private final Provider<PlayerEngine> trackInfoProvider;
    private final Provider<CodecPriorityTrackSelector> qualityProvider;
    /**
     * Despite the field name, this supplies the TrackSelectionSupport.Factory, which is the sixth
     * constructor argument.
     */
    private final Provider<TrackSelectionSupport.Factory> eventBusProvider;
    private final Provider<Handler> handlerProvider;

    public AudioQualityTrackerFactory(Provider<EventEmitter2> provider, Provider<SourceProvider> provider2, Provider<ConfigService> provider3, Provider<PlayerEngine> provider4, Provider<CodecPriorityTrackSelector> provider5, Provider<TrackSelectionSupport.Factory> provider6, Provider<Handler> provider7) {
        this.playerProvider = provider;
        this.sourceProvider = provider2;
        this.mediaFormatProvider = provider3;
        this.trackInfoProvider = provider4;
        this.qualityProvider = provider5;
        this.eventBusProvider = provider6;
        this.handlerProvider = provider7;
    }

    public static AudioQualityTracker newInstance(EventEmitter2 eventBus, SourceProvider sourceProvider, ConfigService mediaFormatProvider, PlayerEngine trackInfoProvider, CodecPriorityTrackSelector qualityProvider, TrackSelectionSupport.Factory eventBus2, Handler playerHandler) {
        return new AudioQualityTracker(eventBus, sourceProvider, mediaFormatProvider, trackInfoProvider, qualityProvider, eventBus2, playerHandler);
    }

    /**
     * Static entry point that only stores the providers; none of them is resolved until get() is
     * called.
     */
    public static AudioQualityTrackerFactory create(Provider<EventEmitter2> provider, Provider<SourceProvider> provider2, Provider<ConfigService> provider3, Provider<PlayerEngine> provider4, Provider<CodecPriorityTrackSelector> provider5, Provider<TrackSelectionSupport.Factory> provider6, Provider<Handler> provider7) {
        return new AudioQualityTrackerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    @Override
    public AudioQualityTracker get() {
        // The wiring is purely positional and several field names do not match their types, so any
        // change must keep this order aligned with the constructor's parameters.
        return newInstance(this.playerProvider.get(), this.sourceProvider.get(), this.mediaFormatProvider.get(), this.trackInfoProvider.get(), this.qualityProvider.get(), this.eventBusProvider.get(), this.handlerProvider.get());
    }
}
