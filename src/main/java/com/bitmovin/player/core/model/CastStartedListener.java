/*
 * Adapter that the CastPlaybackService constructor registers on the event emitter for CastStarted
 * events.
 */
package com.bitmovin.player.core.model;

import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Function adapter bound to a CastPlaybackService receiver. invoke forwards each CastStarted event
 * to castStarted and returns kotlin.Unit.INSTANCE.
 */
final class CastStartedListener extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public CastStartedListener(Object receiver) {
        // Arity 1, the bound receiver, owner class, method name and JVM signature describe the
        // castStarted reference to the Kotlin runtime.
        super(1, receiver, CastPlaybackService.class, "castStarted", "castStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
    }

    public final void handleCastStarted(PlayerEvent.CastStarted p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        CastPlaybackService.forwardCastStarted((CastPlaybackService) this.receiver, p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Any other event type reaching this listener fails with a ClassCastException.
        this.handleCastStarted((PlayerEvent.CastStarted) p0);
        return kotlin.Unit.INSTANCE;
    }
}
