/*
 * Function object bound to a CastSourceTracker, built the same way as the cast-stop listener and
 * passed to the emitter's off call in destroy. If invoked, it casts its argument to CastStopped,
 * rejects null and forwards to the tracker's cast-stop handler, returning Unit.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CastStoppedRemover extends FunctionReferenceImpl implements Function1 {
    public CastStoppedRemover(Object obj) {
        super(1, obj, CastSourceTracker.class, "onCastStopped",
                "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent$CastStopped;)V", 0);
    }

    public final void handle(PlayerEvent.CastStopped castStopped) {
        Intrinsics.checkNotNullParameter(castStopped, "p0");
        CastSourceTracker.dispatchCastStopped((CastSourceTracker) this.receiver, castStopped);
    }

    @Override
    public Object invoke(Object obj) {
        handle((PlayerEvent.CastStopped) obj);
        return Unit.INSTANCE;
    }
}
