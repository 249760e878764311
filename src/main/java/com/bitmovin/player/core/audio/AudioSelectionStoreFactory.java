/*
 * Dagger factory that builds an AudioSelectionStore from a scope provider, the player store and
 * the cast messaging service. The constructor and of only keep the providers. get() resolves all
 * three providers when it is called and passes the values to create, so each call builds a new
 * store.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.state.PlayerStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioSelectionStoreFactory implements Factory<AudioSelectionStore> {
    private final Provider<CastMessagingService> castMessagingService;
    private final Provider<PlayerStore> playerStore;
    private final Provider<ScopeProvider> scopeProvider;

    public AudioSelectionStoreFactory(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore> playerStore, Provider<CastMessagingService> castMessagingService) {
        this.scopeProvider = scopeProvider;
        this.playerStore = playerStore;
        this.castMessagingService = castMessagingService;
    }

    public static AudioSelectionStoreFactory of(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore> playerStore, Provider<CastMessagingService> castMessagingService) {
        return new AudioSelectionStoreFactory(scopeProvider, playerStore, castMessagingService);
    }

    /**
     * Providers are read in the order scope, player store, cast service, which matches the
     * parameter order of create.
     */
    @Override // ko.Factory, lo.Provider
    public AudioSelectionStore get() {
        return create(this.scopeProvider.get(), this.playerStore.get(), this.castMessagingService.get());
    }

    /**
     * Static path for building the store from values already at hand, without going through any
     * Provider.
     */
    public static AudioSelectionStore create(ScopeProvider scopeProvider, PlayerStore playerStore, CastMessagingService castMessagingService) {
        return new AudioSelectionStore(scopeProvider, playerStore, castMessagingService);
    }
}
