/*
 * Function object bound to a CastSourceTracker that the event emitter calls on each CastStarted
 * event. invoke casts its argument to the event type, rejects null, forwards to the tracker's
 * cast-start handler and returns Unit.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CastStartedListener extends FunctionReferenceImpl implements Function1 {
    public CastStartedListener(Object obj) {
        super(1, obj, CastSourceTracker.class, "onCastStarted",
                "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
    }

    public final void handle(PlayerEvent.CastStarted castStarted) {
        Intrinsics.checkNotNullParameter(castStarted, "p0");
        CastSourceTracker.dispatchCastStarted((CastSourceTracker) this.receiver, castStarted);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of any other type fails here with a ClassCastException.
        handle((PlayerEvent.CastStarted) obj);
        return Unit.INSTANCE;
    }
}
