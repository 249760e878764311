/*
 * Dagger factory that builds a NoOpSourceList from a provider of the event emitter.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.core.events.EventEmitter2;

public final class NoOpSourceListFactory implements dagger.internal.Factory<NoOpSourceList> {
    private final javax.inject.Provider<EventEmitter2> eventEmitterProvider;

    public NoOpSourceListFactory(javax.inject.Provider<EventEmitter2> eventEmitterProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
    }

    public static NoOpSourceList newInstance(EventEmitter2 eventEmitter2) {
        return new NoOpSourceList(eventEmitter2);
    }

    public static NoOpSourceListFactory create(javax.inject.Provider<EventEmitter2> eventEmitterProvider) {
        return new NoOpSourceListFactory(eventEmitterProvider);
    }

    @Override
    public NoOpSourceList get() {
        // The provider is asked again on every call, and each call builds a new list.
        return newInstance(this.eventEmitterProvider.get());
    }
}
