/*
 * Dagger factory that builds a SourceDrmSessionResolver from six injected providers. Each get()
 * reads every provider once and constructs a new resolver through newInstance; nothing is cached
 * here.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.drm.DrmSessionManagerProvider;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.state.PlayerStore;

public final class PlaybackComponentsProvider implements dagger.internal.Factory<SourceDrmSessionResolver> {
    private final javax.inject.Provider<String> contentUrl;
    private final javax.inject.Provider<PlayerConfig> playerConfig;
    /**
     * Each field holds the provider passed in the same position: networkProvider the PlayerStore,
     * audioProvider the SourceProvider, sessionProvider the DrmSessionManagerProvider and
     * loaderProvider the EventEmitter3.
     */
    private final javax.inject.Provider<PlayerStore> networkProvider;
    private final javax.inject.Provider<SourceProvider> audioProvider;
    private final javax.inject.Provider<DrmSessionManagerProvider> sessionProvider;
    private final javax.inject.Provider<EventEmitter3> loaderProvider;

    /**
     * Only stores the providers; none of them is called until get().
     */
    public PlaybackComponentsProvider(javax.inject.Provider<String> contentUrlProvider, javax.inject.Provider<PlayerConfig> playerConfigProvider, javax.inject.Provider<PlayerStore> playerStoreProvider, javax.inject.Provider<SourceProvider> sourceProvider, javax.inject.Provider<DrmSessionManagerProvider> drmSessionManagerProvider, javax.inject.Provider<EventEmitter3> eventEmitterProvider) {
        this.contentUrl = contentUrlProvider;
        this.playerConfig = playerConfigProvider;
        this.networkProvider = playerStoreProvider;
        this.audioProvider = sourceProvider;
        this.sessionProvider = drmSessionManagerProvider;
        this.loaderProvider = eventEmitterProvider;
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static PlaybackComponentsProvider create(javax.inject.Provider<String> contentUrlProvider, javax.inject.Provider<PlayerConfig> playerConfigProvider, javax.inject.Provider<PlayerStore> playerStoreProvider, javax.inject.Provider<SourceProvider> sourceProvider, javax.inject.Provider<DrmSessionManagerProvider> drmSessionManagerProvider, javax.inject.Provider<EventEmitter3> eventEmitterProvider) {
        return new PlaybackComponentsProvider(contentUrlProvider, playerConfigProvider, playerStoreProvider, sourceProvider, drmSessionManagerProvider, eventEmitterProvider);
    }

    /**
     * Builds a resolver from ready values without any providers; get() goes through here.
     */
    public static SourceDrmSessionResolver newInstance(String contentUrl, PlayerConfig playerConfig, PlayerStore playerStore, SourceProvider sourceProvider, DrmSessionManagerProvider drmSessionManagerProvider, EventEmitter3 eventEmitter3) {
        return new SourceDrmSessionResolver(contentUrl, playerConfig, playerStore, sourceProvider, drmSessionManagerProvider, eventEmitter3);
    }

    @Override
    public SourceDrmSessionResolver get() {
        // The argument order must match the SourceDrmSessionResolver constructor: content URL,
        // config, store, source provider, DRM session manager provider, event emitter.
        return newInstance(this.contentUrl.get(), this.playerConfig.get(), this.networkProvider.get(), this.audioProvider.get(), this.sessionProvider.get(), this.loaderProvider.get());
    }
}
