/*
 * Dagger factory that builds an AvailableSubtitleTrackProcessor from a ScopeProvider, a
 * SourceStore and an EventEmitter3. eventBusProvider supplies the SourceStore and
 * playbackEventsProvider supplies the EventEmitter3. get() hands the resolved values to create in
 * scope, store, emitter order, and each call builds a new processor.
 */
package com.bitmovin.player.core.subtitle3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.state.SourceStore;

public final class CueEmitterFactory implements dagger.internal.Factory<AvailableSubtitleTrackProcessor> {
    private final javax.inject.Provider<SourceStore> eventBusProvider;
    private final javax.inject.Provider<EventEmitter3> playbackEventsProvider;
    private final javax.inject.Provider<ScopeProvider> scopeProvider;

    public CueEmitterFactory(javax.inject.Provider<ScopeProvider> scopeProvider, javax.inject.Provider<SourceStore> sourceStoreProvider, javax.inject.Provider<EventEmitter3> eventEmitterProvider) {
        this.scopeProvider = scopeProvider;
        this.eventBusProvider = sourceStoreProvider;
        this.playbackEventsProvider = eventEmitterProvider;
    }

    public static AvailableSubtitleTrackProcessor create(ScopeProvider scopeProvider, SourceStore sourceStore, EventEmitter3 eventEmitter3) {
        return new AvailableSubtitleTrackProcessor(scopeProvider, sourceStore, eventEmitter3);
    }

    public static CueEmitterFactory of(javax.inject.Provider<ScopeProvider> scopeProvider, javax.inject.Provider<SourceStore> sourceStoreProvider, javax.inject.Provider<EventEmitter3> eventEmitterProvider) {
        return new CueEmitterFactory(scopeProvider, sourceStoreProvider, eventEmitterProvider);
    }

    @Override
    public AvailableSubtitleTrackProcessor get() {
        // The argument order here must match create and the processor constructor: scope, store,
        // then emitter.
        return create(this.scopeProvider.get(), this.eventBusProvider.get(), this.playbackEventsProvider.get());
    }
}
