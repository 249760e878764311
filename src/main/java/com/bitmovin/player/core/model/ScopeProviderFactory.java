/*
 * Dagger factory that produces IdentityState, not a ScopeProvider: each get call takes the current
 * ScopeProvider from its provider and constructs a new IdentityState with it. create wraps a
 * provider, and newInstance builds from a ready value.
 */
package com.bitmovin.player.core.model;

import com.bitmovin.player.base.internal.util.ScopeProvider;

public final class ScopeProviderFactory implements dagger.internal.Factory<IdentityState> {
    private final javax.inject.Provider<ScopeProvider> scopeProvider;

    public ScopeProviderFactory(javax.inject.Provider<ScopeProvider> scopeProviderProvider) {
        this.scopeProvider = scopeProviderProvider;
    }

    public static ScopeProviderFactory create(javax.inject.Provider<ScopeProvider> scopeProviderProvider) {
        return new ScopeProviderFactory(scopeProviderProvider);
    }

    public static IdentityState newInstance(ScopeProvider scopeProvider) {
        return new IdentityState(scopeProvider);
    }

    @Override
    public IdentityState get() {
        return newInstance(this.scopeProvider.get());
    }
}
