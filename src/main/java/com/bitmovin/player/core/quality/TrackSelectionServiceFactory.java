package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.state.SourceStore;

/**
 * Every get() creates a new TrackSelectionService. The source id and store are read from the
 * providers at that moment, and the service holds no other state.
 */
public final class TrackSelectionServiceFactory implements ko.b_2<TrackSelectionService> {
    private final lo.a_2<String> sourceIdProvider;
    private final lo.a_2<SourceStore> storeProvider;

    public TrackSelectionServiceFactory(lo.a_2<String> sourceIdProvider, lo.a_2<SourceStore> storeProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.storeProvider = storeProvider;
    }

    public static TrackSelectionServiceFactory create(lo.a_2<String> sourceId, lo.a_2<SourceStore> store) {
        return new TrackSelectionServiceFactory(sourceId, store);
    }

    public static TrackSelectionService newInstance(String sourceId, SourceStore store) {
        return new TrackSelectionService(sourceId, store);
    }

    @Override
    public TrackSelectionService get() {
        return newInstance(this.sourceIdProvider.get(), this.storeProvider.get());
    }
}
