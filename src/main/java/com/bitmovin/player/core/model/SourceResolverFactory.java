/*
 * Dagger Factory for SourceResolver: get() reads the store and source registry providers on each
 * call and returns a new resolver over them. The static create overloads build either a resolver
 * from plain values or a factory from providers.
 */
package com.bitmovin.player.core.model;

import com.bitmovin.player.core.state.PlayerStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SourceResolverFactory implements Factory<SourceResolver> {

    private final Provider<PlayerStore> store;

    private final Provider<SourceRegistry> sourceRegistry;

    public SourceResolverFactory(
            Provider<PlayerStore> store,
            Provider<SourceRegistry> sourceRegistry
    ) {
        this.store = store;
        this.sourceRegistry = sourceRegistry;
    }

    public static SourceResolver create(
            PlayerStore store,
            SourceRegistry sourceRegistry
    ) {
        return new SourceResolver(store, sourceRegistry);
    }

    public static SourceResolverFactory create(
            Provider<PlayerStore> store,
            Provider<SourceRegistry> sourceRegistry
    ) {
        return new SourceResolverFactory(store, sourceRegistry);
    }

    @Override
    public SourceResolver get() {
        // Both the store and the registry come from their providers on every call.
        return create(store.get(), sourceRegistry.get());
    }
}
