/*
 * Dagger Factory whose product is a VolumeService, built from a scope provider, an action
 * dispatcher, an event emitter and a player engine. get() reads each Provider on every call and
 * hands the values to the static create, so each call yields a new service. The other static
 * create wraps the providers in a new factory.
 */
package com.bitmovin.player.core.model;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.state.ActionDispatcher;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaybackScopeFactory implements Factory<VolumeService> {

    private final Provider<ScopeProvider> scopeProvider;

    private final Provider<ActionDispatcher> actionDispatcher;

    private final Provider<EventEmitter2> eventEmitter;

    /**
     * Supplies the PlayerEngine that VolumeService receives as its last constructor argument.
     */
    private final Provider<PlayerEngine> exoPlayerAdapter;

    public PlaybackScopeFactory(
            Provider<ScopeProvider> scopeProvider,
            Provider<ActionDispatcher> actionDispatcher,
            Provider<EventEmitter2> eventEmitter,
            Provider<PlayerEngine> exoPlayerAdapter
    ) {
        this.scopeProvider = scopeProvider;
        this.actionDispatcher = actionDispatcher;
        this.eventEmitter = eventEmitter;
        this.exoPlayerAdapter = exoPlayerAdapter;
    }

    public static VolumeService create(
            ScopeProvider scopeProvider,
            ActionDispatcher actionDispatcher,
            EventEmitter2 eventEmitter,
            PlayerEngine exoPlayerAdapter
    ) {
        // Arguments reach the VolumeService constructor by position, in the same order as this
        // method's parameters.
        return new VolumeService(
                scopeProvider,
                actionDispatcher,
                eventEmitter,
                exoPlayerAdapter
        );
    }

    public static PlaybackScopeFactory create(
            Provider<ScopeProvider> scopeProvider,
            Provider<ActionDispatcher> actionDispatcher,
            Provider<EventEmitter2> eventEmitter,
            Provider<PlayerEngine> exoPlayerAdapter
    ) {
        return new PlaybackScopeFactory(
                scopeProvider,
                actionDispatcher,
                eventEmitter,
                exoPlayerAdapter
        );
    }

    @Override
    public VolumeService get() {
        return create(
                scopeProvider.get(),
                actionDispatcher.get(),
                eventEmitter.get(),
                exoPlayerAdapter.get()
        );
    }
}
