/*
 * Dagger factory for RemoteSelectedSubtitleTrackProcessor. get() takes a ScopeProvider, a
 * PlayerStore and a CastMessagingService from its providers and passes them to create in that
 * order. create builds a new processor on every call. The field rendererProvider holds the
 * CastMessagingService provider, and of is a static shorthand for the constructor with the same
 * argument order.
 */
package com.bitmovin.player.core.subtitle3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.state.PlayerStore;

public final class CueRendererFactory implements dagger.internal.Factory<RemoteSelectedSubtitleTrackProcessor> {
    private final javax.inject.Provider<CastMessagingService> rendererProvider;
    private final javax.inject.Provider<ScopeProvider> scopeProvider;
    private final javax.inject.Provider<PlayerStore> storeProvider;

    public CueRendererFactory(javax.inject.Provider<ScopeProvider> scopeProvider, javax.inject.Provider<PlayerStore> storeProvider, javax.inject.Provider<CastMessagingService> castMessagingServiceProvider) {
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.rendererProvider = castMessagingServiceProvider;
    }

    public static RemoteSelectedSubtitleTrackProcessor create(ScopeProvider scopeProvider, PlayerStore playerStore, CastMessagingService castMessagingService) {
        return new RemoteSelectedSubtitleTrackProcessor(scopeProvider, playerStore, castMessagingService);
    }

    public static CueRendererFactory of(javax.inject.Provider<ScopeProvider> scopeProvider, javax.inject.Provider<PlayerStore> storeProvider, javax.inject.Provider<CastMessagingService> castMessagingServiceProvider) {
        return new CueRendererFactory(scopeProvider, storeProvider, castMessagingServiceProvider);
    }

    @Override
    public RemoteSelectedSubtitleTrackProcessor get() {
        // Each provider is resolved once per get() call, in the same order as the create
        // parameters.
        return create(this.scopeProvider.get(), this.storeProvider.get(), this.rendererProvider.get());
    }
}
