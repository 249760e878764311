package com.bitmovin.player.core.model;

import com.bitmovin.player.event.PrivateCastEvent;

/**
 * Function adapter bound to a CastPlaybackService receiver. invoke forwards each
 * PrivateCastEvent.PlayerState to syncRemotePlayerState and returns mo.u_2.a.
 */
final class PlayerStateListener extends zo.i_2 implements yo.l_2 {
    public PlayerStateListener(Object receiver) {
        super(1, receiver, CastPlaybackService.class, "syncRemotePlayerState", "syncRemotePlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V", 0);
    }

    public final void handlePlayerState(PrivateCastEvent.PlayerState p0) {
        zo.k_2.f(p0, "p0");
        CastPlaybackService.forwardPlayerState((CastPlaybackService) this.receiver, p0);
    }

    @Override
    public Object invoke(Object p0) {
        this.handlePlayerState((PrivateCastEvent.PlayerState) p0);
        return mo.u_2.a;
    }
}
