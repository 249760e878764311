/*
 * Dagger factory for ExternallyControlledSubtitleHandler, built from a PlayerStore, a
 * ScopeProvider and a SubtitleTrackController. The controller is typed by the interface, so any
 * implementation, such as SubtitleCueController, can be passed to the handler. Each get() resolves
 * all three providers and builds a new handler.
 */
package com.bitmovin.player.core.subtitle3;

import com.bitmovin.player.api.media.subtitle.SubtitleTrackController;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.PlayerStore;

public final class SubtitleTrackManagerFactory implements dagger.internal.Factory<ExternallyControlledSubtitleHandler> {
    private final javax.inject.Provider<SubtitleTrackController> controllerProvider;
    private final javax.inject.Provider<ScopeProvider> scopeProvider;
    private final javax.inject.Provider<PlayerStore> storeProvider;

    public SubtitleTrackManagerFactory(javax.inject.Provider<PlayerStore> storeProvider, javax.inject.Provider<ScopeProvider> scopeProvider, javax.inject.Provider<SubtitleTrackController> controllerProvider) {
        this.storeProvider = storeProvider;
        this.scopeProvider = scopeProvider;
        this.controllerProvider = controllerProvider;
    }

    public static ExternallyControlledSubtitleHandler create(PlayerStore playerStore, ScopeProvider scopeProvider, SubtitleTrackController subtitleTrackController) {
        return new ExternallyControlledSubtitleHandler(playerStore, scopeProvider, subtitleTrackController);
    }

    public static SubtitleTrackManagerFactory of(javax.inject.Provider<PlayerStore> storeProvider, javax.inject.Provider<ScopeProvider> scopeProvider, javax.inject.Provider<SubtitleTrackController> controllerProvider) {
        return new SubtitleTrackManagerFactory(storeProvider, scopeProvider, controllerProvider);
    }

    @Override
    public ExternallyControlledSubtitleHandler get() {
        // The argument order (store, scope, controller) matches both create and the handler's
        // constructor.
        return create(this.storeProvider.get(), this.scopeProvider.get(), this.controllerProvider.get());
    }
}
