package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.events.SourceEventEmitter;
import com.bitmovin.player.core.state.SourceStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadQualityListenerFactory implements Factory<DownloadQualityListener> {

    private final Provider<String> sourceIdProvider;
    private final Provider<SourceStore> storeProvider;
    private final Provider<SourceEventEmitter> eventEmitterProvider;

    public DownloadQualityListenerFactory(Provider<String> sourceIdProvider, Provider<SourceStore> storeProvider, Provider<SourceEventEmitter> eventEmitterProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public DownloadQualityListener get() {
        return newInstance((String) sourceIdProvider.get(), (SourceStore) storeProvider.get(), (SourceEventEmitter) eventEmitterProvider.get());
    }

    public static DownloadQualityListenerFactory create(Provider<String> sourceIdProvider, Provider<SourceStore> storeProvider, Provider<SourceEventEmitter> eventEmitterProvider) {
        return new DownloadQualityListenerFactory(sourceIdProvider, storeProvider, eventEmitterProvider);
    }

    public static DownloadQualityListener newInstance(String sourceId, SourceStore store, SourceEventEmitter eventEmitter) {
        return new DownloadQualityListener(sourceId, store, eventEmitter);
    }
}
