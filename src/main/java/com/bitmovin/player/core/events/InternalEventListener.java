package com.bitmovin.player.core.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A core listener of one event type, called with each event; usable wherever a {@code (E) -> Unit} is taken. */
public interface InternalEventListener<E> extends Function1<E, Unit> {
    void onEvent(E event);

    @Override
    default Unit invoke(E event) {
        onEvent(event);
        return Unit.INSTANCE;
    }
}
