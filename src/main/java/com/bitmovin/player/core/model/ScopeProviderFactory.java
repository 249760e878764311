package com.bitmovin.player.core.model;

import com.bitmovin.player.base.internal.util.ScopeProvider;

/**
 * Produces IdentityState despite its name. Every get() builds a new instance from the scope
 * provider's current value.
 */
public final class ScopeProviderFactory implements ko.b_2<IdentityState> {
    private final lo.a_2<ScopeProvider> scopeProvider;

    public ScopeProviderFactory(lo.a_2<ScopeProvider> scopeProviderProvider) {
        this.scopeProvider = scopeProviderProvider;
    }

    public static ScopeProviderFactory create(lo.a_2<ScopeProvider> scopeProviderProvider) {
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
