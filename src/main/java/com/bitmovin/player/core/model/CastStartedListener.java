package com.bitmovin.player.core.model;

import com.bitmovin.player.api.event.PlayerEvent;

/**
 * Function adapter bound to a CastPlaybackService receiver. invoke forwards each CastStarted event
 * to castStarted and returns mo.u_2.a.
 */
final class CastStartedListener extends zo.i_2 implements yo.l_2 {
    public CastStartedListener(Object receiver) {
        super(1, receiver, CastPlaybackService.class, "castStarted", "castStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
    }

    public final void handleCastStarted(PlayerEvent.CastStarted p0) {
        zo.k_2.f(p0, "p0");
        CastPlaybackService.forwardCastStarted((CastPlaybackService) this.receiver, p0);
    }

    @Override
    public Object invoke(Object p0) {
        this.handleCastStarted((PlayerEvent.CastStarted) p0);
        return mo.u_2.a;
    }
}
