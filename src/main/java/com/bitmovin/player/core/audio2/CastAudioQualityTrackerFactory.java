/*
 * Dagger factory that creates a new CastAudioQualityTracker on every get(), pulling the cast
 * messaging service, event emitter and source provider in constructor order. Each tracker
 * registers its cast listeners while it is being constructed, and they stay registered until
 * dispose is called.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.SourceProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CastAudioQualityTrackerFactory implements Factory<CastAudioQualityTracker> {
    private final Provider<CastMessagingService> castProvider;
    /**
     * Despite the field name, this supplies the EventEmitter2.
     */
    private final Provider<EventEmitter2> playerProvider;
    /**
     * Despite the field name, this supplies the SourceProvider, which is the third constructor
     * argument.
     */
    private final Provider<SourceProvider> eventBusProvider;

    public CastAudioQualityTrackerFactory(Provider<CastMessagingService> provider, Provider<EventEmitter2> provider2, Provider<SourceProvider> provider3) {
        this.castProvider = provider;
        this.playerProvider = provider2;
        this.eventBusProvider = provider3;
    }

    public static CastAudioQualityTracker newInstance(CastMessagingService castMessagingService, EventEmitter2 eventBus, SourceProvider sourceProvider) {
        return new CastAudioQualityTracker(castMessagingService, eventBus, sourceProvider);
    }

    public static CastAudioQualityTrackerFactory create(Provider<CastMessagingService> provider, Provider<EventEmitter2> provider2, Provider<SourceProvider> provider3) {
        return new CastAudioQualityTrackerFactory(provider, provider2, provider3);
    }

    @Override
    public CastAudioQualityTracker get() {
        return newInstance(this.castProvider.get(), this.playerProvider.get(), this.eventBusProvider.get());
    }
}
