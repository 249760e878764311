/*
 * Function object bound to a CastSourceTracker, built the same way as the cast-start listener and
 * passed to the emitter's off call in destroy. If invoked, it casts its argument to CastStarted,
 * rejects null and forwards to the tracker's cast-start handler, returning Unit.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CastStartedRemover extends FunctionReferenceImpl implements Function1 {
    public CastStartedRemover(Object obj) {
        super(1, obj, CastSourceTracker.class, "onCastStarted",
                "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
    }

    public final void handle(PlayerEvent.CastStarted castStarted) {
        Intrinsics.checkNotNullParameter(castStarted, "p0");
        CastSourceTracker.dispatchCastStarted((CastSourceTracker) this.receiver, castStarted);
    }

    @Override
    public Object invoke(Object obj) {
        handle((PlayerEvent.CastStarted) obj);
        return Unit.INSTANCE;
    }
}
