/*
 * Dagger factory that assembles a CastPlayer from six providers: create stores them, and get
 * resolves each provider in constructor order and hands the results to newInstance. newInstance
 * can also be used directly when the six dependencies are already at hand, without going through
 * the providers.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.SourceProvider;

public final class CastPlayerFactory implements dagger.internal.Factory<CastPlayer> {
    /**
     * One provider per CastPlayer constructor argument, kept in the same order as that
     * constructor's parameters.
     */
    private final javax.inject.Provider<com.google.android.gms.cast.framework.CastContext> castContextProvider;
    private final javax.inject.Provider<Handler> mainHandlerProvider;
    private final javax.inject.Provider<EventEmitter2> eventEmitterProvider;
    private final javax.inject.Provider<SourceProvider> sourceProviderProvider;
    /**
     * This provider decides which converter the built player uses for its live and playing checks
     * and for every listener call.
     */
    private final javax.inject.Provider<CafStateConverter> cafStateConverterProvider;
    private final javax.inject.Provider<CastSourcesMapper> castSourcesMapperProvider;

    public CastPlayerFactory(javax.inject.Provider<com.google.android.gms.cast.framework.CastContext> castContextProvider, javax.inject.Provider<Handler> mainHandlerProvider,
            javax.inject.Provider<EventEmitter2> eventEmitterProvider, javax.inject.Provider<SourceProvider> sourceProviderProvider,
            javax.inject.Provider<CafStateConverter> cafStateConverterProvider, javax.inject.Provider<CastSourcesMapper> castSourcesMapperProvider) {
        this.castContextProvider = castContextProvider;
        this.mainHandlerProvider = mainHandlerProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.cafStateConverterProvider = cafStateConverterProvider;
        this.castSourcesMapperProvider = castSourcesMapperProvider;
    }

    @Override
    public CastPlayer get() {
        // A new CastPlayer is built on every get call; whether its dependencies are shared depends
        // on what each provider returns.
        return newInstance(castContextProvider.get(), mainHandlerProvider.get(), eventEmitterProvider.get(), sourceProviderProvider.get(), cafStateConverterProvider.get(), castSourcesMapperProvider.get());
    }

    /**
     * Only wraps the providers; no dependency is resolved until get is called.
     */
    public static CastPlayerFactory create(javax.inject.Provider<com.google.android.gms.cast.framework.CastContext> castContextProvider, javax.inject.Provider<Handler> mainHandlerProvider, javax.inject.Provider<EventEmitter2> eventEmitterProvider, javax.inject.Provider<SourceProvider> sourceProviderProvider, javax.inject.Provider<CafStateConverter> cafStateConverterProvider, javax.inject.Provider<CastSourcesMapper> castSourcesMapperProvider) {
        return new CastPlayerFactory(castContextProvider, mainHandlerProvider, eventEmitterProvider, sourceProviderProvider, cafStateConverterProvider, castSourcesMapperProvider);
    }

    /**
     * A plain constructor call with no extra logic, so any change to the CastPlayer constructor
     * must be mirrored here and in get.
     */
    public static CastPlayer newInstance(com.google.android.gms.cast.framework.CastContext castContext, Handler mainHandler, EventEmitter2 eventEmitter, SourceProvider sourceProvider, CafStateConverter cafStateConverter, CastSourcesMapper castSourcesMapper) {
        return new CastPlayer(castContext, mainHandler, eventEmitter, sourceProvider, cafStateConverter, castSourcesMapper);
    }
}
