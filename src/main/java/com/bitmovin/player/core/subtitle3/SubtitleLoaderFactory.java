/*
 * Dagger factory for ForcedSubtitleTrackProcessor, built from a source id string, a SourceStore
 * held in eventBusProvider, and a ScopeProvider. The constructor, of, create and the processor all
 * take these in that order. Each get() reads all three providers and returns a new processor, so
 * the source id is whatever the provider yields at the moment of the call.
 */
package com.bitmovin.player.core.subtitle3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.SourceStore;

public final class SubtitleLoaderFactory implements dagger.internal.Factory<ForcedSubtitleTrackProcessor> {
    private final javax.inject.Provider<SourceStore> eventBusProvider;
    private final javax.inject.Provider<ScopeProvider> scopeProvider;
    private final javax.inject.Provider<String> sourceIdProvider;

    public SubtitleLoaderFactory(javax.inject.Provider<String> sourceIdProvider, javax.inject.Provider<SourceStore> sourceStoreProvider, javax.inject.Provider<ScopeProvider> scopeProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.eventBusProvider = sourceStoreProvider;
        this.scopeProvider = scopeProvider;
    }

    public static ForcedSubtitleTrackProcessor create(String sourceId, SourceStore sourceStore, ScopeProvider scopeProvider) {
        return new ForcedSubtitleTrackProcessor(sourceId, sourceStore, scopeProvider);
    }

    public static SubtitleLoaderFactory of(javax.inject.Provider<String> sourceIdProvider, javax.inject.Provider<SourceStore> sourceStoreProvider, javax.inject.Provider<ScopeProvider> scopeProvider) {
        return new SubtitleLoaderFactory(sourceIdProvider, sourceStoreProvider, scopeProvider);
    }

    @Override
    public ForcedSubtitleTrackProcessor get() {
        // The source id provider is resolved first, matching the first parameter of create.
        return create(this.sourceIdProvider.get(), this.eventBusProvider.get(), this.scopeProvider.get());
    }
}
