/*
 * Builds a SubtitleCueController for Dagger from a PlayerStore, an EventEmitter2 and a
 * PlayerEngine, each taken from its own provider. get() resolves all three providers and passes
 * them to the static create in that order. create always constructs a new controller. The
 * controller's constructor adds a listener to the engine it receives, so every get() call
 * registers one more listener on that engine.
 */
package com.bitmovin.player.core.subtitle3;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.state.PlayerStore;

public final class CueControllerFactory implements dagger.internal.Factory<SubtitleCueController> {
    private final javax.inject.Provider<EventEmitter2> eventEmitterProvider;
    private final javax.inject.Provider<PlayerEngine> exoPlayerProvider;
    private final javax.inject.Provider<PlayerStore> storeProvider;

    public CueControllerFactory(javax.inject.Provider<PlayerStore> storeProvider, javax.inject.Provider<EventEmitter2> eventEmitterProvider, javax.inject.Provider<PlayerEngine> exoPlayerProvider) {
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    public static SubtitleCueController create(PlayerStore playerStore, EventEmitter2 eventEmitter2, PlayerEngine playerEngine) {
        return new SubtitleCueController(playerStore, eventEmitter2, playerEngine);
    }

    public static CueControllerFactory of(javax.inject.Provider<PlayerStore> storeProvider, javax.inject.Provider<EventEmitter2> eventEmitterProvider, javax.inject.Provider<PlayerEngine> exoPlayerProvider) {
        return new CueControllerFactory(storeProvider, eventEmitterProvider, exoPlayerProvider);
    }

    @Override
    public SubtitleCueController get() {
        // The providers are queried each time get() runs, so this factory caches nothing between
        // calls.
        return create(this.storeProvider.get(), this.eventEmitterProvider.get(), this.exoPlayerProvider.get());
    }
}
