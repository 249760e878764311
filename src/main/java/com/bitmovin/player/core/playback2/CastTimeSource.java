/*
 * Tracks the playback position reported by a cast session. The constructor subscribes to
 * PlayerState events, and each event overwrites currentTime. getCurrentTime returns the last value
 * seen, which is 0.0 until the first event arrives, and dispose unsubscribes.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.event.PrivateCastEvent;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class CastTimeSource implements PlaybackTimeProvider2 {
    private final CastMessagingService castMessagingService;
    private double currentTime;

    public CastTimeSource(CastMessagingService castMessagingService2) {
        Intrinsics.checkNotNullParameter(castMessagingService2, "castMessagingService");
        this.castMessagingService = castMessagingService2;
        this.castMessagingService.on(Reflection.getOrCreateKotlinClass(PrivateCastEvent.PlayerState.class), new PlayerStateSubscriber(this));
    }

    public static final void onPlayerState$lambda$0(CastTimeSource castTimeSource, PrivateCastEvent.PlayerState playerState) {
        castTimeSource.updateCurrentTime(playerState);
    }

    private final void updateCurrentTime(PrivateCastEvent.PlayerState playerState) {
        // The reported time is stored as is, with no range or ordering checks.
        this.currentTime = playerState.getPlayerState().getCurrentTime();
    }

    @Override
    public void dispose() {
        // Unsubscribes with a new PlayerStateUnsubscriber, a separate object bound to this same
        // instance with the same onPlayerState name and signature as the subscriber.
        this.castMessagingService.off(new PlayerStateUnsubscriber(this));
    }

    @Override
    public double getLiveLatency() {
        return 0.0d;
    }

    @Override
    public double getCurrentTime() {
        return this.currentTime;
    }

    @Override
    public double getTimeToWindowEnd() {
        return 0.0d;
    }
}
