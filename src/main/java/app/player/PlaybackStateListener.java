package app.player;

import app.player.plugin.PlayerPlugin;
import app.player.state.PlayerState2;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;

/**
 * Tells the overlay the player's new state (paused, stalled, playing again, finished), as
 * PlayEventListener does for Play.
 */
public final class PlaybackStateListener implements EventListener<Event> {
    public final StreamPlayerHost controller;
    public final PlayerState2 state;

    public PlaybackStateListener(StreamPlayerHost controller, PlayerState2 state) {
        this.controller = controller;
        this.state = state;
    }

    @Override
    public final void onEvent(Event event) {
        // playbackState is set before notifying, so the next progress report carries it.
        controller.playbackState = state;
        PlayerPlugin playerPlugin = controller.playerController;
        if (playerPlugin != null) {
            playerPlugin.notifyState(state);
        }
    }
}
