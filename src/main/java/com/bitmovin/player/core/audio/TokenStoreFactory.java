/*
 * Dagger factory for TokenStore, built from the source store, a CodecPriorityTrackSelector and a
 * scope provider. get() resolves the three providers on every call and passes them to create, so
 * each call yields a new TokenStore.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.SourceStore;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenStoreFactory implements Factory<TokenStore> {
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<SourceStore> sourceStore;
    private final Provider<CodecPriorityTrackSelector> trackSelector;

    /**
     * Unlike the other audio factories here, the scope provider comes last. This order must stay
     * in sync with the create parameters and the TokenStore constructor.
     */
    public TokenStoreFactory(Provider<SourceStore> sourceStore, Provider<CodecPriorityTrackSelector> trackSelector, Provider<ScopeProvider> scopeProvider) {
        this.sourceStore = sourceStore;
        this.trackSelector = trackSelector;
        this.scopeProvider = scopeProvider;
    }

    public static TokenStoreFactory of(Provider<SourceStore> sourceStore, Provider<CodecPriorityTrackSelector> trackSelector, Provider<ScopeProvider> scopeProvider) {
        return new TokenStoreFactory(sourceStore, trackSelector, scopeProvider);
    }

    @Override // ko.Factory, lo.Provider
    public TokenStore get() {
        return create(this.sourceStore.get(), this.trackSelector.get(), this.scopeProvider.get());
    }

    public static TokenStore create(SourceStore sourceStore, CodecPriorityTrackSelector trackSelector, ScopeProvider scopeProvider) {
        return new TokenStore(sourceStore, trackSelector, scopeProvider);
    }
}
