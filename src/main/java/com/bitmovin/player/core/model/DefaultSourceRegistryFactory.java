/*
 * Dagger Factory that builds a DefaultSourceRegistry from an event emitter, a player store and a
 * playlist config. Each get() call reads every Provider at that moment and passes the results to
 * the static create. As a result, every call yields a separate registry. The static create
 * overloads serve callers that already hold either the plain values or the providers.
 */
package com.bitmovin.player.core.model;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.state.PlayerStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultSourceRegistryFactory implements Factory<DefaultSourceRegistry> {

    private final Provider<EventEmitter2> eventEmitter;

    private final Provider<PlayerStore> store;

    private final Provider<PlaylistConfig> playlistConfig;

    public DefaultSourceRegistryFactory(
            Provider<EventEmitter2> eventEmitter,
            Provider<PlayerStore> store,
            Provider<PlaylistConfig> playlistConfig
    ) {
        this.eventEmitter = eventEmitter;
        this.store = store;
        this.playlistConfig = playlistConfig;
    }

    public static DefaultSourceRegistry create(
            EventEmitter2 eventEmitter,
            PlayerStore store,
            PlaylistConfig playlistConfig
    ) {
        return new DefaultSourceRegistry(eventEmitter, store, playlistConfig);
    }

    public static DefaultSourceRegistryFactory create(
            Provider<EventEmitter2> eventEmitter,
            Provider<PlayerStore> store,
            Provider<PlaylistConfig> playlistConfig
    ) {
        return new DefaultSourceRegistryFactory(eventEmitter, store, playlistConfig);
    }

    @Override
    public DefaultSourceRegistry get() {
        return create(
                eventEmitter.get(),
                store.get(),
                playlistConfig.get()
        );
    }
}
