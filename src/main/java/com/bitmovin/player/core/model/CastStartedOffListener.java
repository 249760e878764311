/*
 * Forwards CastStarted exactly as CastStartedListener does. CastPlaybackService.dispose creates
 * one to pass to the emitter's off call.
 */
package com.bitmovin.player.core.model;

import com.bitmovin.player.api.event.PlayerEvent;

final class CastStartedOffListener extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public CastStartedOffListener(Object receiver) {
        // Same receiver, method name and signature as the adapter registered in the constructor.
        super(1, receiver, CastPlaybackService.class, "castStarted", "castStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
    }

    public final void handleCastStarted(PlayerEvent.CastStarted p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        CastPlaybackService.forwardCastStarted((CastPlaybackService) this.receiver, p0);
    }

    @Override
    public Object invoke(Object p0) {
        // The cast throws ClassCastException for any other event type.
        this.handleCastStarted((PlayerEvent.CastStarted) p0);
        return kotlin.Unit.INSTANCE;
    }
}
