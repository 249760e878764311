/*
 * A Dagger factory that builds a ScopedStoreObserver from a scope provider, a source store and an
 * event emitter. It reads all three providers on every get and caches no instance.
 */
package com.bitmovin.player.core.framerate;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter;
import com.bitmovin.player.core.state.SourceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScopedStoreObserverFactory implements Factory<ScopedStoreObserver> {
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<SourceStore> store;
    /**
     * Despite its name, this field provides the EventEmitter passed as the third constructor
     * argument.
     */
    private final Provider<EventEmitter> sourceSettings;

    public ScopedStoreObserverFactory(Provider<ScopeProvider> scopeProvider, Provider<SourceStore> store, Provider<EventEmitter> sourceSettings) {
        this.scopeProvider = scopeProvider;
        this.store = store;
        this.sourceSettings = sourceSettings;
    }

    /**
     * This static creator passes plain values straight to the constructor in scope, store, emitter
     * order.
     */
    public static ScopedStoreObserver create(ScopeProvider scopeProvider, SourceStore sourceStore, EventEmitter eventEmitter) {
        return new ScopedStoreObserver(scopeProvider, sourceStore, eventEmitter);
    }

    public static ScopedStoreObserverFactory create(Provider<ScopeProvider> scopeProvider, Provider<SourceStore> store, Provider<EventEmitter> sourceSettings) {
        return new ScopedStoreObserverFactory(scopeProvider, store, sourceSettings);
    }

    @Override
    public ScopedStoreObserver get() {
        // Each call returns a new observer built from the current provider values.
        return create(this.scopeProvider.get(), this.store.get(), this.sourceSettings.get());
    }
}
