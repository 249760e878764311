/*
 * Copies the duration reported in each receiver player-state message into the player store,
 * attributing it to whatever source the store currently marks active. It subscribes in the
 * constructor and unsubscribes on dispose, using the one stored listener instance for both.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.state.PlaybackAction;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.event.PrivateCastEvent;

public final class CastPlaybackStateObserver implements Disposable {

    private final PlayerStore store;

    private final CastMessagingService castMessagingService;

    private final kotlin.jvm.functions.Function1<PrivateCastEvent.PlayerState, kotlin.Unit> playerStateListener;

    public CastPlaybackStateObserver(PlayerStore playerStore, CastMessagingService castMessagingService2) {
        this.store = playerStore;
        this.castMessagingService = castMessagingService2;
        // updates the duration of the active source whenever the receiver reports its player state
        this.playerStateListener = playerState -> {
            // The active source id is read when each message arrives, so a message after a source
            // switch updates the new source.
            store.dispatch(new PlaybackAction.SetDuration((String) store.getPlaybackState().getActiveSourceId().getValue(), playerState.getPlayerState().getDuration()));
            return kotlin.Unit.INSTANCE;
        };
        this.castMessagingService.on(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrivateCastEvent.PlayerState.class), this.playerStateListener);
    }

    @Override
    public void dispose() {
        this.castMessagingService.off(this.playerStateListener);
    }
}
