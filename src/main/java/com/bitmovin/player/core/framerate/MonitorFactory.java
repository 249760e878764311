/*
 * Dagger factory for SelectedVideoQualityProcessor that pulls a source store, event emitter,
 * codec-priority track selector and scope provider from separate providers and passes them to the
 * processor's constructor.
 */
package com.bitmovin.player.core.framerate;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.state.SourceStore;
import com.bitmovin.player.core.trackselection.CodecPriorityTrackSelector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MonitorFactory implements Factory<SelectedVideoQualityProcessor> {
    private final Provider<CodecPriorityTrackSelector> trackSelectorProvider;
    private final Provider<EventEmitter3> eventEmitterProvider;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<SourceStore> sourceProvider;

    /**
     * Takes the source store provider first, matching the argument order of createProcessor.
     */
    public MonitorFactory(Provider<SourceStore> sourceProvider, Provider<EventEmitter3> eventEmitterProvider,
            Provider<CodecPriorityTrackSelector> trackSelectorProvider, Provider<ScopeProvider> scopeProvider) {
        this.sourceProvider = sourceProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.trackSelectorProvider = trackSelectorProvider;
        this.scopeProvider = scopeProvider;
    }

    public static SelectedVideoQualityProcessor createProcessor(SourceStore sourceStore, EventEmitter3 eventEmitter,
            CodecPriorityTrackSelector codecPriorityTrackSelector, ScopeProvider scopeProvider) {
        // Arguments are passed in constructor order: source store, event emitter, track selector,
        // scope provider.
        return new SelectedVideoQualityProcessor(sourceStore, eventEmitter, codecPriorityTrackSelector, scopeProvider);
    }

    public static MonitorFactory newFactory(Provider<SourceStore> sourceProvider, Provider<EventEmitter3> eventEmitterProvider,
            Provider<CodecPriorityTrackSelector> trackSelectorProvider, Provider<ScopeProvider> scopeProvider) {
        // Static entry point that only wraps the constructor.
        return new MonitorFactory(sourceProvider, eventEmitterProvider, trackSelectorProvider, scopeProvider);
    }

    @Override
    public SelectedVideoQualityProcessor get() {
        // Each call reads all four providers again and builds a new processor.
        return createProcessor(this.sourceProvider.get(), this.eventEmitterProvider.get(), this.trackSelectorProvider.get(), this.scopeProvider.get());
    }
}
