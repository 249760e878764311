/*
 * A Dagger factory that builds a RemoteVideoQualityTrack from a cast messaging service, an event
 * emitter and a source provider. It takes fresh provider values on every get.
 */
package com.bitmovin.player.core.framerate;

import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.SourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteVideoQualityTrackFactory implements Factory<RemoteVideoQualityTrack> {
    /**
     * The field names do not match their contents: castEvents holds the CastMessagingService and
     * sourceSession the EventEmitter2.
     */
    private final Provider<CastMessagingService> castEvents;
    private final Provider<EventEmitter2> sourceSession;
    private final Provider<SourceProvider> sourceProvider;

    public RemoteVideoQualityTrackFactory(Provider<CastMessagingService> castEvents, Provider<EventEmitter2> sourceSession, Provider<SourceProvider> sourceProvider) {
        this.castEvents = castEvents;
        this.sourceSession = sourceSession;
        this.sourceProvider = sourceProvider;
    }

    /**
     * This static creator skips the providers, and the track it returns has already registered its
     * cast listeners.
     */
    public static RemoteVideoQualityTrack create(CastMessagingService castMessagingService, EventEmitter2 eventBus, SourceProvider sourceProvider) {
        return new RemoteVideoQualityTrack(castMessagingService, eventBus, sourceProvider);
    }

    public static RemoteVideoQualityTrackFactory create(Provider<CastMessagingService> castEvents, Provider<EventEmitter2> sourceSession, Provider<SourceProvider> sourceProvider) {
        return new RemoteVideoQualityTrackFactory(castEvents, sourceSession, sourceProvider);
    }

    @Override
    public RemoteVideoQualityTrack get() {
        // Each call creates a new track with its own cast listeners, so each one must be disposed
        // to remove them.
        return create(this.castEvents.get(), this.sourceSession.get(), this.sourceProvider.get());
    }
}
