/*
 * Dagger factory that builds CastPlaybackService from eight injected providers. create wraps the
 * providers. get pulls one value from each provider and passes them to newInstance, which calls
 * the constructor directly. Each get call builds a new service. Because the constructor subscribes
 * to the event emitter, the messaging service and the cast context, each instance keeps its own
 * listeners until it is disposed.
 */
package com.bitmovin.player.core.model;

import android.os.Handler;

import com.bitmovin.player.core.cast.CastMediaController;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.state.PlayerStore;

/**
 * Holds only providers and resolves nothing until get. Whether collaborators are shared between
 * services therefore depends on how each provider is scoped.
 */
public final class CastPlaybackServiceFactory implements dagger.internal.Factory<CastPlaybackService> {
    private final javax.inject.Provider<PlayerStore> storeProvider;
    private final javax.inject.Provider<SourceProvider> sourceProviderProvider;
    private final javax.inject.Provider<CastMediaController> remoteSourceLoaderProvider;
    private final javax.inject.Provider<com.google.android.gms.cast.framework.CastContext> castContextProvider;
    private final javax.inject.Provider<CastMessagingService> castMessagingServiceProvider;
    private final javax.inject.Provider<Handler> mainHandlerProvider;
    private final javax.inject.Provider<EventEmitter2> eventEmitterProvider;
    private final javax.inject.Provider<ConfigService> configServiceProvider;

    public CastPlaybackServiceFactory(
        javax.inject.Provider<PlayerStore> storeProvider,
        javax.inject.Provider<SourceProvider> sourceProviderProvider,
        javax.inject.Provider<CastMediaController> remoteSourceLoaderProvider,
        javax.inject.Provider<com.google.android.gms.cast.framework.CastContext> castContextProvider,
        javax.inject.Provider<CastMessagingService> castMessagingServiceProvider,
        javax.inject.Provider<Handler> mainHandlerProvider,
        javax.inject.Provider<EventEmitter2> eventEmitterProvider,
        javax.inject.Provider<ConfigService> configServiceProvider) {
        this.storeProvider = storeProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.remoteSourceLoaderProvider = remoteSourceLoaderProvider;
        this.castContextProvider = castContextProvider;
        this.castMessagingServiceProvider = castMessagingServiceProvider;
        this.mainHandlerProvider = mainHandlerProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.configServiceProvider = configServiceProvider;
    }

    /**
     * Passes its arguments to the constructor unchanged, so the constructor's Kotlin null checks
     * still reject any null argument with an exception.
     */
    public static CastPlaybackService newInstance(
        PlayerStore store,
        SourceProvider sourceProvider,
        CastMediaController remoteSourceLoader,
        com.google.android.gms.cast.framework.CastContext castContext,
        CastMessagingService castMessagingService,
        Handler mainHandler,
        EventEmitter2 eventEmitter,
        ConfigService configService
    ) {
        return new CastPlaybackService(
            store,
            sourceProvider,
            remoteSourceLoader,
            castContext,
            castMessagingService,
            mainHandler,
            eventEmitter,
            configService);
    }

    /**
     * Static entry point that only wraps the providers; no provider is called here.
     */
    public static CastPlaybackServiceFactory create(
        javax.inject.Provider<PlayerStore> storeProvider,
        javax.inject.Provider<SourceProvider> sourceProviderProvider,
        javax.inject.Provider<CastMediaController> remoteSourceLoaderProvider,
        javax.inject.Provider<com.google.android.gms.cast.framework.CastContext> castContextProvider,
        javax.inject.Provider<CastMessagingService> castMessagingServiceProvider,
        javax.inject.Provider<Handler> mainHandlerProvider,
        javax.inject.Provider<EventEmitter2> eventEmitterProvider,
        javax.inject.Provider<ConfigService> configServiceProvider
    ) {
        return new CastPlaybackServiceFactory(
            storeProvider,
            sourceProviderProvider,
            remoteSourceLoaderProvider,
            castContextProvider,
            castMessagingServiceProvider,
            mainHandlerProvider,
            eventEmitterProvider,
            configServiceProvider);
    }

    @Override
    public CastPlaybackService get() {
        // Arguments follow the constructor's order: store, source provider, media controller, cast
        // context, messaging service, main handler, emitter, config service. All eight types
        // differ, so a reordering fails to compile instead of silently swapping values.
        return newInstance(
            this.storeProvider.get(),
            this.sourceProviderProvider.get(),
            this.remoteSourceLoaderProvider.get(),
            this.castContextProvider.get(),
            this.castMessagingServiceProvider.get(),
            this.mainHandlerProvider.get(),
            this.eventEmitterProvider.get(),
            this.configServiceProvider.get()
        );
    }
}
