/*
 * Dagger factory for DownloadQualityListener. get() reads the source id, store and event emitter
 * from their providers on each call and builds a new listener through newInstance; create only
 * wraps the three providers.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.events.EventEmitter;
import com.bitmovin.player.core.state.SourceStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadQualityListenerFactory implements Factory<DownloadQualityListener> {

    private final Provider<String> sourceIdProvider;
    private final Provider<SourceStore> storeProvider;
    private final Provider<EventEmitter> eventEmitterProvider;

    public DownloadQualityListenerFactory(Provider<String> sourceIdProvider, Provider<SourceStore> storeProvider, Provider<EventEmitter> eventEmitterProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public DownloadQualityListener get() {
        // Each call builds a separate listener with its own disposed flag, so disposing one
        // listener does not silence another.
        return newInstance((String) sourceIdProvider.get(), (SourceStore) storeProvider.get(), (EventEmitter) eventEmitterProvider.get());
    }

    public static DownloadQualityListenerFactory create(Provider<String> sourceIdProvider, Provider<SourceStore> storeProvider, Provider<EventEmitter> eventEmitterProvider) {
        return new DownloadQualityListenerFactory(sourceIdProvider, storeProvider, eventEmitterProvider);
    }

    /**
     * Static path that needs no providers; the constructor rejects null arguments.
     */
    public static DownloadQualityListener newInstance(String sourceId, SourceStore store, EventEmitter eventEmitter) {
        return new DownloadQualityListener(sourceId, store, eventEmitter);
    }
}
