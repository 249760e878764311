package com.bitmovin.player.core.source;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.drm.DrmSessionManagerProvider;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.state.PlayerStore;

/**
 * Builds a new SourceDrmSessionResolver on every get(). No instance is kept, so each call returns
 * a separate resolver.
 */
public final class PlaybackComponentsProvider implements ko.b_2<SourceDrmSessionResolver> {
    private final lo.a_2<String> contentUrl;
    private final lo.a_2<PlayerConfig> playerConfig;
    private final lo.a_2<PlayerStore> networkProvider;
    private final lo.a_2<SourceProvider> audioProvider;
    private final lo.a_2<DrmSessionManagerProvider> sessionProvider;
    private final lo.a_2<EventEmitter3> loaderProvider;

    /**
     * Fields follow the argument order. networkProvider holds the PlayerStore supplier and
     * audioProvider holds the SourceProvider supplier, so keep the argument order when editing.
     */
    public PlaybackComponentsProvider(lo.a_2<String> contentUrlProvider, lo.a_2<PlayerConfig> playerConfigProvider, lo.a_2<PlayerStore> playerStoreProvider, lo.a_2<SourceProvider> sourceProvider, lo.a_2<DrmSessionManagerProvider> drmSessionManagerProvider, lo.a_2<EventEmitter3> eventEmitterProvider) {
        this.contentUrl = contentUrlProvider;
        this.playerConfig = playerConfigProvider;
        this.networkProvider = playerStoreProvider;
        this.audioProvider = sourceProvider;
        this.sessionProvider = drmSessionManagerProvider;
        this.loaderProvider = eventEmitterProvider;
    }

    public static PlaybackComponentsProvider create(lo.a_2<String> contentUrlProvider, lo.a_2<PlayerConfig> playerConfigProvider, lo.a_2<PlayerStore> playerStoreProvider, lo.a_2<SourceProvider> sourceProvider, lo.a_2<DrmSessionManagerProvider> drmSessionManagerProvider, lo.a_2<EventEmitter3> eventEmitterProvider) {
        return new PlaybackComponentsProvider(contentUrlProvider, playerConfigProvider, playerStoreProvider, sourceProvider, drmSessionManagerProvider, eventEmitterProvider);
    }

    public static SourceDrmSessionResolver newInstance(String contentUrl, PlayerConfig playerConfig, PlayerStore playerStore, SourceProvider sourceProvider, DrmSessionManagerProvider drmSessionManagerProvider, EventEmitter3 eventEmitter3) {
        return new SourceDrmSessionResolver(contentUrl, playerConfig, playerStore, sourceProvider, drmSessionManagerProvider, eventEmitter3);
    }

    @Override
    public SourceDrmSessionResolver get() {
        // Every dependency is read from its supplier at call time, not at construction, so each
        // resolver gets whatever the suppliers return at that moment.
        return newInstance(this.contentUrl.get(), this.playerConfig.get(), this.networkProvider.get(), this.audioProvider.get(), this.sessionProvider.get(), this.loaderProvider.get());
    }
}
