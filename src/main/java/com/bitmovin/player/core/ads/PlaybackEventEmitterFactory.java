/*
 * Dagger factory for PlaybackEventEmitter. create wraps an EventEmitter2 provider, and newInstance
 * builds an emitter directly from an EventEmitter2.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.core.events.EventEmitter2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaybackEventEmitterFactory implements Factory<PlaybackEventEmitter> {
    private final Provider<EventEmitter2> eventEmitterProvider;

    public PlaybackEventEmitterFactory(Provider<EventEmitter2> provider) {
        this.eventEmitterProvider = provider;
    }

    public static PlaybackEventEmitterFactory create(Provider<EventEmitter2> provider) {
        return new PlaybackEventEmitterFactory(provider);
    }

    public static PlaybackEventEmitter newInstance(EventEmitter2 eventEmitter) {
        return new PlaybackEventEmitter(eventEmitter);
    }

    @Override // javax.inject.Provider
    public PlaybackEventEmitter get() {
        return newInstance(this.eventEmitterProvider.get());
    }
}
