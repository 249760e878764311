/*
 * Dagger factory that builds a CastSource from an event emitter and a source list, each obtained
 * from its own provider. Callers either go through get() or call createCastSource directly with
 * ready instances.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playlist.SourceList;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CastSourceFactory implements Factory<CastSource> {
    private final Provider<EventEmitter2> eventEmitterProvider;
    private final Provider<SourceList> sourceListProvider;

    public CastSourceFactory(Provider<EventEmitter2> eventEmitterProvider, Provider<SourceList> sourceListProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceListProvider = sourceListProvider;
    }

    public static CastSourceFactory newFactory(Provider<EventEmitter2> eventEmitterProvider, Provider<SourceList> sourceListProvider) {
        return new CastSourceFactory(eventEmitterProvider, sourceListProvider);
    }

    public static CastSource createCastSource(EventEmitter2 eventEmitter, SourceList sourceList) {
        return new CastSource(eventEmitter, sourceList);
    }

    @Override
    public CastSource get() {
        // Each call asks both providers again and returns a new CastSource, so one instance is not
        // reused across calls.
        return createCastSource(this.eventEmitterProvider.get(), this.sourceListProvider.get());
    }
}
