package com.bitmovin.player.core.playlist;

import com.bitmovin.player.core.events.EventEmitter2;

/**
 * Creates a new NoOpSourceList on every get(), using the emitter its provider supplies at that
 * moment.
 */
public final class NoOpSourceListFactory implements ko.b_2<NoOpSourceList> {
    private final lo.a_2<EventEmitter2> eventEmitterProvider;

    public NoOpSourceListFactory(lo.a_2<EventEmitter2> eventEmitterProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
    }

    public static NoOpSourceList newInstance(EventEmitter2 eventEmitter2) {
        return new NoOpSourceList(eventEmitter2);
    }

    public static NoOpSourceListFactory create(lo.a_2<EventEmitter2> eventEmitterProvider) {
        return new NoOpSourceListFactory(eventEmitterProvider);
    }

    @Override
    public NoOpSourceList get() {
        return newInstance(this.eventEmitterProvider.get());
    }
}
