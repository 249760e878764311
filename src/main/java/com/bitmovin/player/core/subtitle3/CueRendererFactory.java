package com.bitmovin.player.core.subtitle3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.state.PlayerStore;

/**
 * Each get() call builds a new RemoteSelectedSubtitleTrackProcessor and hands it the cast
 * messaging service.
 */
public final class CueRendererFactory implements ko.b_2<RemoteSelectedSubtitleTrackProcessor> {
    private final lo.a_2<CastMessagingService> rendererProvider;
    private final lo.a_2<ScopeProvider> scopeProvider;
    private final lo.a_2<PlayerStore> storeProvider;

    public CueRendererFactory(lo.a_2<ScopeProvider> scopeProvider, lo.a_2<PlayerStore> storeProvider, lo.a_2<CastMessagingService> castMessagingServiceProvider) {
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.rendererProvider = castMessagingServiceProvider;
    }

    /**
     * Static entry point for callers that already hold the scope, store and cast messaging
     * service.
     */
    public static RemoteSelectedSubtitleTrackProcessor create(ScopeProvider scopeProvider, PlayerStore playerStore, CastMessagingService castMessagingService) {
        return new RemoteSelectedSubtitleTrackProcessor(scopeProvider, playerStore, castMessagingService);
    }

    public static CueRendererFactory of(lo.a_2<ScopeProvider> scopeProvider, lo.a_2<PlayerStore> storeProvider, lo.a_2<CastMessagingService> castMessagingServiceProvider) {
        return new CueRendererFactory(scopeProvider, storeProvider, castMessagingServiceProvider);
    }

    @Override
    public RemoteSelectedSubtitleTrackProcessor get() {
        // The scope, store and messaging providers are all resolved on every call, in create's
        // argument order.
        return create(this.scopeProvider.get(), this.storeProvider.get(), this.rendererProvider.get());
    }
}
