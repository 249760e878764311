package com.bitmovin.player.core.trackselection;

import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.state.ActionDispatcher;

/**
 * Each get() fetches the current store and source provider and wraps them in a new resolver.
 */
public final class StoreTrackParametersResolverProvider implements ko.b_2<StoreTrackParametersResolver>{
    public static StoreTrackParametersResolver create(ActionDispatcher store, SourceProvider sourceProvider) {
        return new StoreTrackParametersResolver(store, sourceProvider);
    }

    public static StoreTrackParametersResolverProvider newProvider(lo.a_2<ActionDispatcher> store, lo.a_2<SourceProvider> sourceProvider) {
        return new StoreTrackParametersResolverProvider(store, sourceProvider);
    }

    private final lo.a_2<ActionDispatcher> storeProvider;
    private final lo.a_2<SourceProvider> sourceProvider;

    public StoreTrackParametersResolverProvider(lo.a_2<ActionDispatcher> storeProvider, lo.a_2<SourceProvider> sourceProvider) {
        this.storeProvider = storeProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public StoreTrackParametersResolver get() {
        return create(this.storeProvider.get(), this.sourceProvider.get());
    }
}
