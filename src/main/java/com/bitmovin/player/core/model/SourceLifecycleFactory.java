/*
 * Dagger factory that builds a new SourceLifecycle on each get call from four providers. One of
 * them supplies the source id string, so each lifecycle is bound to whatever id that provider
 * returns at that moment. create wraps the providers, and newInstance builds from ready values.
 */
package com.bitmovin.player.core.model;

import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.state.SourceStore;

public final class SourceLifecycleFactory implements dagger.internal.Factory<SourceLifecycle> {
    private final javax.inject.Provider<EventEmitter3> eventEmitterProvider;
    private final javax.inject.Provider<String> sourceIdProvider;
    private final javax.inject.Provider<SourceProvider> sourceProviderProvider;
    private final javax.inject.Provider<SourceStore> storeProvider;

    /**
     * Parameter order matches the SourceLifecycle constructor: id, emitter, store, source
     * provider.
     */
    public SourceLifecycleFactory(javax.inject.Provider<String> sourceIdProvider, javax.inject.Provider<EventEmitter3> eventEmitterProvider, javax.inject.Provider<SourceStore> storeProvider, javax.inject.Provider<SourceProvider> sourceProviderProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.storeProvider = storeProvider;
        this.sourceProviderProvider = sourceProviderProvider;
    }

    public static SourceLifecycleFactory create(javax.inject.Provider<String> sourceIdProvider, javax.inject.Provider<EventEmitter3> eventEmitterProvider, javax.inject.Provider<SourceStore> storeProvider, javax.inject.Provider<SourceProvider> sourceProviderProvider) {
        return new SourceLifecycleFactory(sourceIdProvider, eventEmitterProvider, storeProvider, sourceProviderProvider);
    }

    public static SourceLifecycle newInstance(String str, EventEmitter3 eventEmitter3, SourceStore sourceStore, SourceProvider sourceProvider) {
        return new SourceLifecycle(str, eventEmitter3, sourceStore, sourceProvider);
    }

    @Override
    public SourceLifecycle get() {
        // The providers are queried on every call, so two calls can yield lifecycles for different
        // ids if the id provider's answer changes.
        return newInstance(this.sourceIdProvider.get(), this.eventEmitterProvider.get(), this.storeProvider.get(), this.sourceProviderProvider.get());
    }
}
