package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.core.events.EventEmitter;
import com.bitmovin.player.core.model.SourceProvider;

/**
 * Each get() resolves all six providers and builds a new CastPlayer; the factory itself keeps no
 * instance.
 */
public final class CastPlayerFactory implements ko.b_2<CastPlayer> {
    private final lo.a_2<qb.b_2> castContextProvider;
    private final lo.a_2<Handler> mainHandlerProvider;
    private final lo.a_2<EventEmitter> eventEmitterProvider;
    private final lo.a_2<SourceProvider> sourceProviderProvider;
    private final lo.a_2<CafStateConverter> cafStateConverterProvider;
    private final lo.a_2<CastSourcesMapper> castSourcesMapperProvider;

    public CastPlayerFactory(lo.a_2<qb.b_2> castContextProvider, lo.a_2<Handler> mainHandlerProvider,
            lo.a_2<EventEmitter> eventEmitterProvider, lo.a_2<SourceProvider> sourceProviderProvider,
            lo.a_2<CafStateConverter> cafStateConverterProvider, lo.a_2<CastSourcesMapper> castSourcesMapperProvider) {
        this.castContextProvider = castContextProvider;
        this.mainHandlerProvider = mainHandlerProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.cafStateConverterProvider = cafStateConverterProvider;
        this.castSourcesMapperProvider = castSourcesMapperProvider;
    }

    @Override
    public CastPlayer get() {
        // Argument order must match the CastPlayer constructor: context, handler, emitter, source
        // provider, state converter, sources mapper.
        return newInstance(castContextProvider.get(), mainHandlerProvider.get(), eventEmitterProvider.get(), sourceProviderProvider.get(), cafStateConverterProvider.get(), castSourcesMapperProvider.get());
    }

    /**
     * Only wraps the providers; no dependency is resolved here.
     */
    public static CastPlayerFactory create(lo.a_2<qb.b_2> castContextProvider, lo.a_2<Handler> mainHandlerProvider, lo.a_2<EventEmitter> eventEmitterProvider, lo.a_2<SourceProvider> sourceProviderProvider, lo.a_2<CafStateConverter> cafStateConverterProvider, lo.a_2<CastSourcesMapper> castSourcesMapperProvider) {
        return new CastPlayerFactory(castContextProvider, mainHandlerProvider, eventEmitterProvider, sourceProviderProvider, cafStateConverterProvider, castSourcesMapperProvider);
    }

    /**
     * Bypasses the providers for callers that already hold the dependencies.
     */
    public static CastPlayer newInstance(qb.b_2 castContext, Handler mainHandler, EventEmitter eventEmitter, SourceProvider sourceProvider, CafStateConverter cafStateConverter, CastSourcesMapper castSourcesMapper) {
        return new CastPlayer(castContext, mainHandler, eventEmitter, sourceProvider, cafStateConverter, castSourcesMapper);
    }
}
