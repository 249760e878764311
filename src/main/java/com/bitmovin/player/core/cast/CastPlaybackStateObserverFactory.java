/*
 * Dagger factory that builds a CastPlaybackStateObserver from the provided store and messaging
 * service. Each get resolves both providers and constructs a new observer, and since the
 * constructor subscribes at once, every call adds a live subscription that stays until that
 * observer is disposed.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.state.PlayerStore;

public final class CastPlaybackStateObserverFactory implements dagger.internal.Factory<CastPlaybackStateObserver> {
    private final javax.inject.Provider<PlayerStore> storeProvider;
    private final javax.inject.Provider<CastMessagingService> castMessagingServiceProvider;

    public CastPlaybackStateObserverFactory(javax.inject.Provider<PlayerStore> storeProvider, javax.inject.Provider<CastMessagingService> castMessagingServiceProvider) {
        this.storeProvider = storeProvider;
        this.castMessagingServiceProvider = castMessagingServiceProvider;
    }

    /**
     * Static construction path usable without provider instances, shared by get.
     */
    public static CastPlaybackStateObserver newInstance(PlayerStore playerStore, CastMessagingService castMessagingService) {
        return new CastPlaybackStateObserver(playerStore, castMessagingService);
    }

    public static CastPlaybackStateObserverFactory create(javax.inject.Provider<PlayerStore> storeProvider, javax.inject.Provider<CastMessagingService> castMessagingServiceProvider) {
        return new CastPlaybackStateObserverFactory(storeProvider, castMessagingServiceProvider);
    }

    @Override
    public CastPlaybackStateObserver get() {
        return newInstance(this.storeProvider.get(), this.castMessagingServiceProvider.get());
    }
}
