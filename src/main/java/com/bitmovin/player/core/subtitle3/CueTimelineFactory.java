package com.bitmovin.player.core.subtitle3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;
import com.bitmovin.player.core.state.SourceStore;

/**
 * Each get() call builds a new SelectedSubtitleTrackProcessor from the source store, emitter,
 * codec track selector and scope.
 */
public final class CueTimelineFactory implements ko.b_2<SelectedSubtitleTrackProcessor> {
    private final lo.a_2<SourceStore> eventBusProvider;
    private final lo.a_2<EventEmitter3> playbackEventsProvider;
    private final lo.a_2<ScopeProvider> scopeProvider;
    private final lo.a_2<CodecPriorityTrackSelector> settingsProvider;

    public CueTimelineFactory(lo.a_2<SourceStore> sourceStoreProvider, lo.a_2<EventEmitter3> eventEmitterProvider, lo.a_2<CodecPriorityTrackSelector> trackSelectorProvider, lo.a_2<ScopeProvider> scopeProvider) {
        this.eventBusProvider = sourceStoreProvider;
        this.playbackEventsProvider = eventEmitterProvider;
        this.settingsProvider = trackSelectorProvider;
        this.scopeProvider = scopeProvider;
    }

    /**
     * Static entry point whose arguments are in the order store, emitter, track selector, scope,
     * which the processor constructor also takes.
     */
    public static SelectedSubtitleTrackProcessor create(SourceStore sourceStore, EventEmitter3 eventEmitter3, CodecPriorityTrackSelector codecPriorityTrackSelector, ScopeProvider scopeProvider) {
        return new SelectedSubtitleTrackProcessor(sourceStore, eventEmitter3, codecPriorityTrackSelector, scopeProvider);
    }

    public static CueTimelineFactory of(lo.a_2<SourceStore> sourceStoreProvider, lo.a_2<EventEmitter3> eventEmitterProvider, lo.a_2<CodecPriorityTrackSelector> trackSelectorProvider, lo.a_2<ScopeProvider> scopeProvider) {
        return new CueTimelineFactory(sourceStoreProvider, eventEmitterProvider, trackSelectorProvider, scopeProvider);
    }

    @Override
    public SelectedSubtitleTrackProcessor get() {
        // All four providers are resolved on every call, so each processor receives whatever
        // instances those providers return at that time.
        return create(this.eventBusProvider.get(), this.playbackEventsProvider.get(), this.settingsProvider.get(), this.scopeProvider.get());
    }
}
