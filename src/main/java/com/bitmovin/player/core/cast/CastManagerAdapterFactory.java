/*
 * Dagger factory for CastManagerAdapter: create wraps the two providers, and get pulls a handler
 * and an event emitter from them and passes both to newInstance. newInstance can also be called
 * directly with ready instances.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.core.events.EventEmitter;

public final class CastManagerAdapterFactory implements dagger.internal.Factory<CastManagerAdapter> {
    private final javax.inject.Provider<Handler> mainHandlerProvider;
    private final javax.inject.Provider<EventEmitter> eventEmitterProvider;

    public CastManagerAdapterFactory(javax.inject.Provider<Handler> mainHandlerProvider, javax.inject.Provider<EventEmitter> eventEmitterProvider) {
        this.mainHandlerProvider = mainHandlerProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public CastManagerAdapter get() {
        // Each get call builds a new adapter; the factory keeps no reference to it.
        return newInstance(mainHandlerProvider.get(), eventEmitterProvider.get());
    }

    public static CastManagerAdapterFactory create(javax.inject.Provider<Handler> mainHandlerProvider, javax.inject.Provider<EventEmitter> eventEmitterProvider) {
        return new CastManagerAdapterFactory(mainHandlerProvider, eventEmitterProvider);
    }

    public static CastManagerAdapter newInstance(Handler mainHandler, EventEmitter eventEmitter) {
        return new CastManagerAdapter(mainHandler, eventEmitter);
    }
}
