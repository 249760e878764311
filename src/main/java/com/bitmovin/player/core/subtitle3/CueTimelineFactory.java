/*
 * Dagger factory for SelectedSubtitleTrackProcessor, which takes four dependencies.
 * eventBusProvider supplies a SourceStore, playbackEventsProvider an EventEmitter3 and
 * settingsProvider a CodecPriorityTrackSelector, with a ScopeProvider last. The ScopeProvider
 * comes last in the constructor, in of, in create and in the processor's own constructor. get()
 * resolves every provider on each call and returns a new processor.
 */
package com.bitmovin.player.core.subtitle3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;
import com.bitmovin.player.core.state.SourceStore;

public final class CueTimelineFactory implements dagger.internal.Factory<SelectedSubtitleTrackProcessor> {
    private final javax.inject.Provider<SourceStore> eventBusProvider;
    private final javax.inject.Provider<EventEmitter3> playbackEventsProvider;
    private final javax.inject.Provider<ScopeProvider> scopeProvider;
    private final javax.inject.Provider<CodecPriorityTrackSelector> settingsProvider;

    /**
     * The fields are assigned by name, so only this parameter order, which of() repeats, decides
     * which provider fills which role.
     */
    public CueTimelineFactory(javax.inject.Provider<SourceStore> sourceStoreProvider, javax.inject.Provider<EventEmitter3> eventEmitterProvider, javax.inject.Provider<CodecPriorityTrackSelector> trackSelectorProvider, javax.inject.Provider<ScopeProvider> scopeProvider) {
        this.eventBusProvider = sourceStoreProvider;
        this.playbackEventsProvider = eventEmitterProvider;
        this.settingsProvider = trackSelectorProvider;
        this.scopeProvider = scopeProvider;
    }

    public static SelectedSubtitleTrackProcessor create(SourceStore sourceStore, EventEmitter3 eventEmitter3, CodecPriorityTrackSelector codecPriorityTrackSelector, ScopeProvider scopeProvider) {
        return new SelectedSubtitleTrackProcessor(sourceStore, eventEmitter3, codecPriorityTrackSelector, scopeProvider);
    }

    public static CueTimelineFactory of(javax.inject.Provider<SourceStore> sourceStoreProvider, javax.inject.Provider<EventEmitter3> eventEmitterProvider, javax.inject.Provider<CodecPriorityTrackSelector> trackSelectorProvider, javax.inject.Provider<ScopeProvider> scopeProvider) {
        return new CueTimelineFactory(sourceStoreProvider, eventEmitterProvider, trackSelectorProvider, scopeProvider);
    }

    @Override
    public SelectedSubtitleTrackProcessor get() {
        // The providers are queried in store, emitter, selector, scope order. If any provider
        // creates its value on demand, that is also the order in which those values are made.
        return create(this.eventBusProvider.get(), this.playbackEventsProvider.get(), this.settingsProvider.get(), this.scopeProvider.get());
    }
}
