package com.bitmovin.player.core.subtitle3;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.state.PlayerStore;

/**
 * Each get() call builds a new SubtitleCueController, and each one adds a listener to the engine,
 * so each needs its own dispose().
 */
public final class CueControllerFactory implements ko.b_2<SubtitleCueController> {
    private final lo.a_2<EventEmitter2> eventEmitterProvider;
    private final lo.a_2<PlayerEngine> exoPlayerProvider;
    private final lo.a_2<PlayerStore> storeProvider;

    public CueControllerFactory(lo.a_2<PlayerStore> storeProvider, lo.a_2<EventEmitter2> eventEmitterProvider, lo.a_2<PlayerEngine> exoPlayerProvider) {
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.exoPlayerProvider = exoPlayerProvider;
    }

    /**
     * Static entry point for callers that already hold the resolved store, emitter and engine.
     */
    public static SubtitleCueController create(PlayerStore playerStore, EventEmitter2 eventEmitter2, PlayerEngine playerEngine) {
        return new SubtitleCueController(playerStore, eventEmitter2, playerEngine);
    }

    public static CueControllerFactory of(lo.a_2<PlayerStore> storeProvider, lo.a_2<EventEmitter2> eventEmitterProvider, lo.a_2<PlayerEngine> exoPlayerProvider) {
        return new CueControllerFactory(storeProvider, eventEmitterProvider, exoPlayerProvider);
    }

    @Override
    public SubtitleCueController get() {
        // All three providers are resolved on every call.
        return create(this.storeProvider.get(), this.eventEmitterProvider.get(), this.exoPlayerProvider.get());
    }
}
