/*
 * Dagger Factory that assembles a PlaybackCoordinator from a scope provider, a player store, an
 * event emitter, two PlaybackController providers and a seek controller. get() resolves each
 * provider when called and forwards the values in a fixed order to the static create, which calls
 * the constructor. Nothing is cached, so each get() builds a new coordinator. The second static
 * create only wraps the providers in a new factory.
 */
package com.bitmovin.player.core.model;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback2.SeekController;
import com.bitmovin.player.core.state.PlayerStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackCoordinatorFactory implements Factory<PlaybackCoordinator> {

    private final Provider<ScopeProvider> scopeProvider;

    private final Provider<PlayerStore> store;

    private final Provider<EventEmitter2> eventEmitter;

    private final Provider<PlaybackController> playbackController;

    /**
     * Has the same type as playbackController, so the two are told apart only by position.
     * Swapping them in either create or the constructor call would mix up their roles without any
     * compile error.
     */
    private final Provider<PlaybackController> secondaryPlaybackController;

    private final Provider<SeekController> seekController;

    public PlaybackCoordinatorFactory(
            Provider<ScopeProvider> scopeProvider,
            Provider<PlayerStore> store,
            Provider<EventEmitter2> eventEmitter,
            Provider<PlaybackController> playbackController,
            Provider<PlaybackController> secondaryPlaybackController,
            Provider<SeekController> seekController
    ) {
        this.scopeProvider = scopeProvider;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.playbackController = playbackController;
        this.secondaryPlaybackController = secondaryPlaybackController;
        this.seekController = seekController;
    }

    /**
     * The argument order must match the PlaybackCoordinator constructor, above all for the two
     * PlaybackController parameters, which the type system cannot distinguish.
     */
    public static PlaybackCoordinator create(
            ScopeProvider scopeProvider,
            PlayerStore store,
            EventEmitter2 eventEmitter,
            PlaybackController playbackController,
            PlaybackController secondaryPlaybackController,
            SeekController seekController
    ) {
        return new PlaybackCoordinator(
                scopeProvider,
                store,
                eventEmitter,
                playbackController,
                secondaryPlaybackController,
                seekController
        );
    }

    public static PlaybackCoordinatorFactory create(
            Provider<ScopeProvider> scopeProvider,
            Provider<PlayerStore> store,
            Provider<EventEmitter2> eventEmitter,
            Provider<PlaybackController> playbackController,
            Provider<PlaybackController> secondaryPlaybackController,
            Provider<SeekController> seekController
    ) {
        return new PlaybackCoordinatorFactory(
                scopeProvider,
                store,
                eventEmitter,
                playbackController,
                secondaryPlaybackController,
                seekController
        );
    }

    @Override
    public PlaybackCoordinator get() {
        return create(
                scopeProvider.get(),
                store.get(),
                eventEmitter.get(),
                playbackController.get(),
                secondaryPlaybackController.get(),
                seekController.get()
        );
    }
}
