/*
 * Dagger factory for CastSessionListener2: each get resolves the dispatcher, emitter and cast
 * event emitter providers and returns a new listener. Unlike the binder factory, building a
 * listener has no side effect; it only reacts once a binder registers it with the session manager.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.event.CastEventEmitter;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.state.ActionDispatcher;

public final class CastSessionListenerFactory implements dagger.internal.Factory<CastSessionListener2> {
    /**
     * Named for a store, but provides the ActionDispatcher the listener dispatches connection
     * states to.
     */
    private final javax.inject.Provider<ActionDispatcher> storeProvider;
    private final javax.inject.Provider<EventEmitter2> eventEmitterProvider;
    private final javax.inject.Provider<CastEventEmitter> castEventEmitterProvider;

    public CastSessionListenerFactory(javax.inject.Provider<ActionDispatcher> storeProvider, javax.inject.Provider<EventEmitter2> eventEmitterProvider, javax.inject.Provider<CastEventEmitter> castEventEmitterProvider) {
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.castEventEmitterProvider = castEventEmitterProvider;
    }

    public static CastSessionListener2 newInstance(ActionDispatcher actionDispatcher, EventEmitter2 eventEmitter2, CastEventEmitter castEventEmitter) {
        return new CastSessionListener2(actionDispatcher, eventEmitter2, castEventEmitter);
    }

    public static CastSessionListenerFactory create(javax.inject.Provider<ActionDispatcher> storeProvider, javax.inject.Provider<EventEmitter2> eventEmitterProvider, javax.inject.Provider<CastEventEmitter> castEventEmitterProvider) {
        return new CastSessionListenerFactory(storeProvider, eventEmitterProvider, castEventEmitterProvider);
    }

    @Override
    public CastSessionListener2 get() {
        // Each call builds a distinct listener; a binder can only unregister the instance it
        // received.
        return newInstance(this.storeProvider.get(), this.eventEmitterProvider.get(), this.castEventEmitterProvider.get());
    }
}
