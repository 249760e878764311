/*
 * Dagger factory that builds a SourceListController from eight providers. Each get call resolves
 * every provider again and builds a new controller. Two providers share the type
 * PlaybackController. They are told apart only by position: the first is the local playback
 * service and the second the remote one. Swapping them in any call would send seeks to the wrong
 * controller.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.core.cast.CastMediaController;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.model.PlaybackController;
import com.bitmovin.player.core.model.PlaylistController;
import com.bitmovin.player.core.model.SourceProvider;
import com.bitmovin.player.core.model.SourceRegistry;
import com.bitmovin.player.core.state.PlayerStore;

public final class SourceListControllerFactory implements dagger.internal.Factory<SourceListController> {
    private final javax.inject.Provider<PlayerStore> storeProvider;
    private final javax.inject.Provider<SourceRegistry> sourceRegistryProvider;
    private final javax.inject.Provider<SourceProvider> sourceProviderProvider;
    private final javax.inject.Provider<EventEmitter2> eventEmitterProvider;
    private final javax.inject.Provider<PlaylistController> localSourceLoaderProvider;
    /**
     * Its value may be null; the controller checks for that before touching the cast queue.
     */
    private final javax.inject.Provider<CastMediaController> sourceLoaderProvider;
    /**
     * Becomes the controller's local seek target, used while no remote connection is up.
     */
    private final javax.inject.Provider<PlaybackController> localPlaybackServiceProvider;
    /**
     * Becomes the remote seek target, used while the remote connection state is Connected.
     */
    private final javax.inject.Provider<PlaybackController> remotePlaybackServiceProvider;

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public SourceListControllerFactory(javax.inject.Provider<PlayerStore> storeProvider, javax.inject.Provider<SourceRegistry> sourceRegistryProvider, javax.inject.Provider<SourceProvider> sourceProviderProvider, javax.inject.Provider<EventEmitter2> eventEmitterProvider, javax.inject.Provider<PlaylistController> localSourceLoaderProvider, javax.inject.Provider<CastMediaController> sourceLoaderProvider, javax.inject.Provider<PlaybackController> localPlaybackServiceProvider, javax.inject.Provider<PlaybackController> remotePlaybackServiceProvider) {
        this.storeProvider = storeProvider;
        this.sourceRegistryProvider = sourceRegistryProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.localSourceLoaderProvider = localSourceLoaderProvider;
        this.sourceLoaderProvider = sourceLoaderProvider;
        this.localPlaybackServiceProvider = localPlaybackServiceProvider;
        this.remotePlaybackServiceProvider = remotePlaybackServiceProvider;
    }

    /**
     * Arguments are passed in constructor order, so the local playback controller must come before
     * the remote one.
     */
    public static SourceListController newInstance(PlayerStore playerStore, SourceRegistry sourceRegistry, SourceProvider sourceProvider, EventEmitter2 eventEmitter2, PlaylistController playlistController, CastMediaController castMediaController, PlaybackController playbackController, PlaybackController playbackController2) {
        return new SourceListController(playerStore, sourceRegistry, sourceProvider, eventEmitter2, playlistController, castMediaController, playbackController, playbackController2);
    }

    /**
     * Equivalent to the constructor; the two PlaybackController providers keep their
     * local-then-remote order.
     */
    public static SourceListControllerFactory create(javax.inject.Provider<PlayerStore> storeProvider, javax.inject.Provider<SourceRegistry> sourceRegistryProvider, javax.inject.Provider<SourceProvider> sourceProviderProvider, javax.inject.Provider<EventEmitter2> eventEmitterProvider, javax.inject.Provider<PlaylistController> localSourceLoaderProvider, javax.inject.Provider<CastMediaController> sourceLoaderProvider, javax.inject.Provider<PlaybackController> localPlaybackServiceProvider, javax.inject.Provider<PlaybackController> remotePlaybackServiceProvider) {
        return new SourceListControllerFactory(storeProvider, sourceRegistryProvider, sourceProviderProvider, eventEmitterProvider, localSourceLoaderProvider, sourceLoaderProvider, localPlaybackServiceProvider, remotePlaybackServiceProvider);
    }

    @Override
    public SourceListController get() {
        // Every provider is resolved on each call, so each controller gets whatever instances the
        // providers return at that moment.
        return newInstance(this.storeProvider.get(), this.sourceRegistryProvider.get(), this.sourceProviderProvider.get(), this.eventEmitterProvider.get(), this.localSourceLoaderProvider.get(), this.sourceLoaderProvider.get(), this.localPlaybackServiceProvider.get(), this.remotePlaybackServiceProvider.get());
    }
}
