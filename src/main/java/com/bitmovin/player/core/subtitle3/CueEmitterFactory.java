package com.bitmovin.player.core.subtitle3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.state.SourceStore;

/**
 * Each get() call builds a new AvailableSubtitleTrackProcessor and resolves all three providers at
 * that moment, not when the factory is built.
 */
public final class CueEmitterFactory implements ko.b_2<AvailableSubtitleTrackProcessor> {
    private final lo.a_2<SourceStore> eventBusProvider;
    private final lo.a_2<EventEmitter3> playbackEventsProvider;
    private final lo.a_2<ScopeProvider> scopeProvider;

    public CueEmitterFactory(lo.a_2<ScopeProvider> scopeProvider, lo.a_2<SourceStore> sourceStoreProvider, lo.a_2<EventEmitter3> eventEmitterProvider) {
        this.scopeProvider = scopeProvider;
        this.eventBusProvider = sourceStoreProvider;
        this.playbackEventsProvider = eventEmitterProvider;
    }

    /**
     * Static entry point for callers that already hold the resolved dependencies and need no
     * providers.
     */
    public static AvailableSubtitleTrackProcessor create(ScopeProvider scopeProvider, SourceStore sourceStore, EventEmitter3 eventEmitter3) {
        return new AvailableSubtitleTrackProcessor(scopeProvider, sourceStore, eventEmitter3);
    }

    public static CueEmitterFactory of(lo.a_2<ScopeProvider> scopeProvider, lo.a_2<SourceStore> sourceStoreProvider, lo.a_2<EventEmitter3> eventEmitterProvider) {
        return new CueEmitterFactory(scopeProvider, sourceStoreProvider, eventEmitterProvider);
    }

    @Override
    public AvailableSubtitleTrackProcessor get() {
        // Arguments follow create's order (scope, source store, emitter), which is not the
        // constructor's parameter order.
        return create(this.scopeProvider.get(), this.eventBusProvider.get(), this.playbackEventsProvider.get());
    }
}
