package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.state.PlayerStore;

/**
 * Each get() creates a new observer, which subscribes immediately, so each one needs dispose().
 */
public final class CastPlaybackStateObserverFactory implements ko.b_2<CastPlaybackStateObserver> {
    private final lo.a_2<PlayerStore> storeProvider;
    private final lo.a_2<CastMessagingService> castMessagingServiceProvider;

    public CastPlaybackStateObserverFactory(lo.a_2<PlayerStore> storeProvider, lo.a_2<CastMessagingService> castMessagingServiceProvider) {
        this.storeProvider = storeProvider;
        this.castMessagingServiceProvider = castMessagingServiceProvider;
    }

    public static CastPlaybackStateObserver newInstance(PlayerStore playerStore, CastMessagingService castMessagingService) {
        return new CastPlaybackStateObserver(playerStore, castMessagingService);
    }

    public static CastPlaybackStateObserverFactory create(lo.a_2<PlayerStore> storeProvider, lo.a_2<CastMessagingService> castMessagingServiceProvider) {
        return new CastPlaybackStateObserverFactory(storeProvider, castMessagingServiceProvider);
    }

    @Override
    public CastPlaybackStateObserver get() {
        return newInstance(this.storeProvider.get(), this.castMessagingServiceProvider.get());
    }
}
