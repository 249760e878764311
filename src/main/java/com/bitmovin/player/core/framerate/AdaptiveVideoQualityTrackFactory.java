/*
 * A Dagger factory that builds an AdaptiveVideoQualityTrack from eight providers, taking fresh
 * values on each get. Because the track's constructor starts it and caps the viewport, every get
 * returns a track that has already installed itself on the track selector it was given.
 */
package com.bitmovin.player.core.framerate;

import android.os.Handler;

import com.bitmovin.player.core.util.DeviceInformationProvider;
import com.bitmovin.player.core.event.EventBus;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.model.ConfigService;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdaptiveVideoQualityTrackFactory implements Factory<AdaptiveVideoQualityTrack> {
    /**
     * The field names do not describe what the fields hold; match them by type. sourceSession
     * holds the EventBus, playbackConstraints the DeviceInformationProvider, sourceEventChannel
     * the ConfigService, loadControlSettings the PlayerEngine, qualityPolicy the
     * CodecPriorityTrackSelector and trackSelector the ja.r.b_2 component.
     */
    private final Provider<EventBus> sourceSession;
    private final Provider<ja.r.b_2> trackSelector;
    private final Provider<DeviceInformationProvider> playbackConstraints;
    private final Provider<CodecPriorityTrackSelector> qualityPolicy;
    private final Provider<ConfigService> sourceEventChannel;
    private final Provider<SourceProvider> sourceProvider;
    private final Provider<Handler> mainHandler;
    private final Provider<PlayerEngine> loadControlSettings;

    /**
     * The parameter order differs from the field order but matches the track constructor, which
     * the get call follows.
     */
    public AdaptiveVideoQualityTrackFactory(Provider<EventBus> sourceSession, Provider<DeviceInformationProvider> playbackConstraints, Provider<SourceProvider> sourceProvider, Provider<ConfigService> sourceEventChannel, Provider<PlayerEngine> loadControlSettings, Provider<CodecPriorityTrackSelector> qualityPolicy, Provider<ja.r.b_2> trackSelector, Provider<Handler> mainHandler) {
        this.sourceSession = sourceSession;
        this.playbackConstraints = playbackConstraints;
        this.sourceProvider = sourceProvider;
        this.sourceEventChannel = sourceEventChannel;
        this.loadControlSettings = loadControlSettings;
        this.qualityPolicy = qualityPolicy;
        this.trackSelector = trackSelector;
        this.mainHandler = mainHandler;
    }

    /**
     * This static creator takes plain values for callers without providers. Like get, it returns a
     * track that has already been started.
     */
    public static AdaptiveVideoQualityTrack create(EventBus eventBus, DeviceInformationProvider deviceInformationProvider, SourceProvider sourceProvider, ConfigService configService, PlayerEngine playerEngine, CodecPriorityTrackSelector codecPriorityTrackSelector, ja.r.b_2 trackSelectionComponent, Handler handler) {
        return new AdaptiveVideoQualityTrack(eventBus, deviceInformationProvider, sourceProvider, configService, playerEngine, codecPriorityTrackSelector, trackSelectionComponent, handler);
    }

    public static AdaptiveVideoQualityTrackFactory create(Provider<EventBus> sourceSession, Provider<DeviceInformationProvider> playbackConstraints, Provider<SourceProvider> sourceProvider, Provider<ConfigService> sourceEventChannel, Provider<PlayerEngine> loadControlSettings, Provider<CodecPriorityTrackSelector> qualityPolicy, Provider<ja.r.b_2> trackSelector, Provider<Handler> mainHandler) {
        return new AdaptiveVideoQualityTrackFactory(sourceSession, playbackConstraints, sourceProvider, sourceEventChannel, loadControlSettings, qualityPolicy, trackSelector, mainHandler);
    }

    @Override
    public AdaptiveVideoQualityTrack get() {
        // Each call builds a new track that registers itself on the track selector, so each
        // instance must be disposed to detach its index selector.
        return create(this.sourceSession.get(), this.playbackConstraints.get(), this.sourceProvider.get(), this.sourceEventChannel.get(), this.loadControlSettings.get(), this.qualityPolicy.get(), this.trackSelector.get(), this.mainHandler.get());
    }
}
