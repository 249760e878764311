/*
 * Dagger factory for TrackSelectionService. Each get call reads a source id and a SourceStore from
 * the providers and builds a new service from them through newInstance.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.state.SourceStore;

public final class TrackSelectionServiceFactory implements dagger.internal.Factory<TrackSelectionService> {
    private final javax.inject.Provider<String> sourceIdProvider;
    private final javax.inject.Provider<SourceStore> storeProvider;

    public TrackSelectionServiceFactory(javax.inject.Provider<String> sourceIdProvider, javax.inject.Provider<SourceStore> storeProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.storeProvider = storeProvider;
    }

    public static TrackSelectionServiceFactory create(javax.inject.Provider<String> sourceId, javax.inject.Provider<SourceStore> store) {
        return new TrackSelectionServiceFactory(sourceId, store);
    }

    /**
     * Direct construction path for callers that already hold both dependencies and don't need the
     * providers.
     */
    public static TrackSelectionService newInstance(String sourceId, SourceStore store) {
        return new TrackSelectionService(sourceId, store);
    }

    @Override
    public TrackSelectionService get() {
        // Nothing is cached here, so every call returns a distinct service bound to whatever the
        // providers supply at that moment.
        return newInstance(this.sourceIdProvider.get(), this.storeProvider.get());
    }
}
