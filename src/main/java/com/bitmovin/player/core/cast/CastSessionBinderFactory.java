/*
 * Dagger factory for CastSessionBinder: each get resolves its four providers and builds a new
 * binder. Because the binder constructor registers a listener with the session manager and may
 * report an already connected session, each call has side effects until the returned binder is
 * disposed.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.CastContext;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.state.ActionDispatcher;

public final class CastSessionBinderFactory implements dagger.internal.Factory<CastSessionBinder> {
    /**
     * Despite its name, this supplies the ActionDispatcher handed to the binder as its first
     * argument.
     */
    private final javax.inject.Provider<ActionDispatcher> storeProvider;
    private final javax.inject.Provider<EventEmitter2> eventEmitterProvider;
    private final javax.inject.Provider<CastContext> castContextProvider;
    private final javax.inject.Provider<CastSessionListener2> listenerProvider;

    public CastSessionBinderFactory(javax.inject.Provider<ActionDispatcher> storeProvider, javax.inject.Provider<EventEmitter2> eventEmitterProvider, javax.inject.Provider<CastContext> castContextProvider, javax.inject.Provider<CastSessionListener2> listenerProvider) {
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.castContextProvider = castContextProvider;
        this.listenerProvider = listenerProvider;
    }

    /**
     * Arguments go straight to the constructor in the same order: dispatcher, emitter, Cast
     * context, listener.
     */
    public static CastSessionBinder newInstance(ActionDispatcher actionDispatcher, EventEmitter2 eventEmitter2, CastContext castContext, CastSessionListener2 castSessionListener2) {
        return new CastSessionBinder(actionDispatcher, eventEmitter2, castContext, castSessionListener2);
    }

    public static CastSessionBinderFactory create(javax.inject.Provider<ActionDispatcher> storeProvider, javax.inject.Provider<EventEmitter2> eventEmitterProvider, javax.inject.Provider<CastContext> castContextProvider, javax.inject.Provider<CastSessionListener2> listenerProvider) {
        return new CastSessionBinderFactory(storeProvider, eventEmitterProvider, castContextProvider, listenerProvider);
    }

    @Override
    public CastSessionBinder get() {
        // Provider resolution order matches the constructor's parameter order; each call yields a
        // separate binder.
        return newInstance(this.storeProvider.get(), this.eventEmitterProvider.get(), this.castContextProvider.get(), this.listenerProvider.get());
    }
}
