/*
 * Dagger factory for SelectedAudioProcessor, built from a scope provider, the source store and an
 * event emitter. The constructor and of only store the providers. get() resolves all three on
 * every call and passes them to create, so each call yields a new processor.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.state.SourceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedAudioProcessorFactory implements Factory<SelectedAudioProcessor> {
    private final Provider<EventEmitter3> eventEmitter;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<SourceStore> sourceStore;

    public SelectedAudioProcessorFactory(Provider<ScopeProvider> scopeProvider, Provider<SourceStore> sourceStore, Provider<EventEmitter3> eventEmitter) {
        this.scopeProvider = scopeProvider;
        this.sourceStore = sourceStore;
        this.eventEmitter = eventEmitter;
    }

    public static SelectedAudioProcessorFactory of(Provider<ScopeProvider> scopeProvider, Provider<SourceStore> sourceStore, Provider<EventEmitter3> eventEmitter) {
        return new SelectedAudioProcessorFactory(scopeProvider, sourceStore, eventEmitter);
    }

    @Override // ko.Factory, lo.Provider
    public SelectedAudioProcessor get() {
        return create(this.scopeProvider.get(), this.sourceStore.get(), this.eventEmitter.get());
    }

    /**
     * Static path for building the processor from values already at hand, in the order scope,
     * source store, emitter.
     */
    public static SelectedAudioProcessor create(ScopeProvider scopeProvider, SourceStore sourceStore, EventEmitter3 eventEmitter) {
        return new SelectedAudioProcessor(scopeProvider, sourceStore, eventEmitter);
    }
}
