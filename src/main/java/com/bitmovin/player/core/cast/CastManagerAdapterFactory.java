package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.core.events.EventEmitter;

/**
 * Resolves both providers on every get(), so each call builds a new adapter from whatever the
 * providers currently supply.
 */
public final class CastManagerAdapterFactory implements ko.b_2<CastManagerAdapter> {
    private final lo.a_2<Handler> mainHandlerProvider;
    private final lo.a_2<EventEmitter> eventEmitterProvider;

    public CastManagerAdapterFactory(lo.a_2<Handler> mainHandlerProvider, lo.a_2<EventEmitter> eventEmitterProvider) {
        this.mainHandlerProvider = mainHandlerProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public CastManagerAdapter get() {
        return newInstance(mainHandlerProvider.get(), eventEmitterProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public static CastManagerAdapterFactory create(lo.a_2<Handler> mainHandlerProvider, lo.a_2<EventEmitter> eventEmitterProvider) {
        return new CastManagerAdapterFactory(mainHandlerProvider, eventEmitterProvider);
    }

    /**
     * Builds directly from the given instances, bypassing the providers.
     */
    public static CastManagerAdapter newInstance(Handler mainHandler, EventEmitter eventEmitter) {
        return new CastManagerAdapter(mainHandler, eventEmitter);
    }
}
