/*
 * Forwards remote player state messages exactly as PlayerStateListener does.
 * CastPlaybackService.dispose creates one to pass to CastMessagingService.off.
 */
package com.bitmovin.player.core.model;

import com.bitmovin.player.event.PrivateCastEvent;

final class PlayerStateOffListener extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public PlayerStateOffListener(Object receiver) {
        // Same receiver, name and signature as the adapter registered in the constructor.
        super(1, receiver, CastPlaybackService.class, "syncRemotePlayerState", "syncRemotePlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V", 0);
    }

    public final void handlePlayerState(PrivateCastEvent.PlayerState p0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        // A null message fails the Kotlin null check before anything is forwarded.
        CastPlaybackService.forwardPlayerState((CastPlaybackService) this.receiver, p0);
    }

    @Override
    public Object invoke(Object p0) {
        this.handlePlayerState((PrivateCastEvent.PlayerState) p0);
        return kotlin.Unit.INSTANCE;
    }
}
