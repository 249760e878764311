/*
 * Dagger factory that builds a PlayerStateTracker from providers of the store, the event emitter
 * and a PlayerEngine. get resolves all three providers and creates a new tracker on every call.
 * newInstance offers the same construction without providers.
 */
package com.bitmovin.player.core.model;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.buffer2.PlayerEngine;
import com.bitmovin.player.core.state.PlayerStore;

public final class CastStateRelayFactory implements dagger.internal.Factory<PlayerStateTracker> {
    private final javax.inject.Provider<PlayerStore> storeProvider;
    private final javax.inject.Provider<EventEmitter2> eventEmitterProvider;
    /**
     * Supplies the PlayerEngine passed as the tracker's third constructor argument.
     */
    private final javax.inject.Provider<PlayerEngine> dependencyProvider;

    public CastStateRelayFactory(javax.inject.Provider<PlayerStore> storeProvider, javax.inject.Provider<EventEmitter2> eventEmitterProvider, javax.inject.Provider<PlayerEngine> dependencyProvider) {
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Calls the PlayerStateTracker constructor directly with the given values, with no provider
     * lookup.
     */
    public static PlayerStateTracker newInstance(PlayerStore store, EventEmitter2 eventEmitter, PlayerEngine dependency) {
        return new PlayerStateTracker(store, eventEmitter, dependency);
    }

    public static CastStateRelayFactory create(javax.inject.Provider<PlayerStore> storeProvider, javax.inject.Provider<EventEmitter2> eventEmitterProvider, javax.inject.Provider<PlayerEngine> dependencyProvider) {
        return new CastStateRelayFactory(storeProvider, eventEmitterProvider, dependencyProvider);
    }

    @Override
    public PlayerStateTracker get() {
        return newInstance(this.storeProvider.get(), this.eventEmitterProvider.get(), this.dependencyProvider.get());
    }
}
