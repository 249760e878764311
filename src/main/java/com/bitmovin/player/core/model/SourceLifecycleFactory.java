package com.bitmovin.player.core.model;

import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.state.SourceStore;

/**
 * Builds a new SourceLifecycle on every get(). The source id comes from a provider, so whoever
 * supplies that provider decides which source it tracks.
 */
public final class SourceLifecycleFactory implements ko.b_2<SourceLifecycle> {
    private final lo.a_2<EventEmitter3> eventEmitterProvider;
    private final lo.a_2<String> sourceIdProvider;
    private final lo.a_2<SourceProvider> sourceProviderProvider;
    private final lo.a_2<SourceStore> storeProvider;

    public SourceLifecycleFactory(lo.a_2<String> sourceIdProvider, lo.a_2<EventEmitter3> eventEmitterProvider, lo.a_2<SourceStore> storeProvider, lo.a_2<SourceProvider> sourceProviderProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.storeProvider = storeProvider;
        this.sourceProviderProvider = sourceProviderProvider;
    }

    public static SourceLifecycleFactory create(lo.a_2<String> sourceIdProvider, lo.a_2<EventEmitter3> eventEmitterProvider, lo.a_2<SourceStore> storeProvider, lo.a_2<SourceProvider> sourceProviderProvider) {
        return new SourceLifecycleFactory(sourceIdProvider, eventEmitterProvider, storeProvider, sourceProviderProvider);
    }

    public static SourceLifecycle newInstance(String str, EventEmitter3 eventEmitter3, SourceStore sourceStore, SourceProvider sourceProvider) {
        return new SourceLifecycle(str, eventEmitter3, sourceStore, sourceProvider);
    }

    @Override
    public SourceLifecycle get() {
        // Argument order must match the SourceLifecycle constructor: id, emitter, store, source
        // provider.
        return newInstance(this.sourceIdProvider.get(), this.eventEmitterProvider.get(), this.storeProvider.get(), this.sourceProviderProvider.get());
    }
}
