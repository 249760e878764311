/*
 * Dagger factory for StoreTrackParametersResolver. Each get() asks both injected providers for
 * their current ActionDispatcher and SourceProvider and builds a new resolver from them. The
 * static create builds a resolver from ready instances, and newProvider wraps two providers into a
 * factory.
 */
package com.bitmovin.player.core.trackselection;

import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.state.ActionDispatcher;

public final class StoreTrackParametersResolverProvider implements dagger.internal.Factory<StoreTrackParametersResolver>{
    public static StoreTrackParametersResolver create(ActionDispatcher store, SourceProvider sourceProvider) {
        return new StoreTrackParametersResolver(store, sourceProvider);
    }

    public static StoreTrackParametersResolverProvider newProvider(javax.inject.Provider<ActionDispatcher> store, javax.inject.Provider<SourceProvider> sourceProvider) {
        return new StoreTrackParametersResolverProvider(store, sourceProvider);
    }

    private final javax.inject.Provider<ActionDispatcher> storeProvider;
    private final javax.inject.Provider<SourceProvider> sourceProvider;

    /**
     * The providers are stored rather than resolved here, so the dependencies are fetched at each
     * get().
     */
    public StoreTrackParametersResolverProvider(javax.inject.Provider<ActionDispatcher> storeProvider, javax.inject.Provider<SourceProvider> sourceProvider) {
        this.storeProvider = storeProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public StoreTrackParametersResolver get() {
        return create(this.storeProvider.get(), this.sourceProvider.get());
    }
}
