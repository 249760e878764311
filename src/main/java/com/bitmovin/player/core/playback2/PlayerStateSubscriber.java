/*
 * Kotlin function reference bound to a CastTimeSource and used as the handler for PlayerState
 * events. invoke casts its argument to PlayerState, rejects null, passes it on to update the
 * receiver's current time and returns Unit.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.player.event.PrivateCastEvent;

import kotlin.jvm.internal.Intrinsics;

final class PlayerStateSubscriber extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public PlayerStateSubscriber(Object obj) {
        super(1, obj, CastTimeSource.class, "onPlayerState", "onPlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V", 0);
    }

    public final void onPlayerState(PrivateCastEvent.PlayerState playerState) {
        Intrinsics.checkNotNullParameter(playerState, "p0");
        CastTimeSource.onPlayerState$lambda$0((CastTimeSource) this.receiver, playerState);
    }

    @Override
    public Object invoke(Object obj) {
        onPlayerState((PrivateCastEvent.PlayerState) obj);
        return kotlin.Unit.INSTANCE;
    }
}
