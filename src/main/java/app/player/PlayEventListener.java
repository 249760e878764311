/*
 * On each player Play event, stores PLAYING as the host's playback state and passes that state to
 * the host's controller when one is set. ProgressListener later sends the name of this state with
 * each time report.
 */
package app.player;

import app.player.plugin.PlayerPlugin;
import app.player.state.PlayerState2;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;

public final class PlayEventListener implements EventListener {
    public final StreamPlayerHost controller;

    public PlayEventListener(StreamPlayerHost streamPlayerHost) {
        this.controller = streamPlayerHost;
    }

    @Override
    public final void onEvent(Event event) {
        StreamPlayerHost streamPlayerHost = this.controller;
        PlayerEvent.Play play = (PlayerEvent.Play) event;
        PlayerState2 playerState = PlayerState2.PLAYING;
        // The state is stored even when there is no controller, so later progress reports still
        // carry PLAYING.
        streamPlayerHost.playbackState = playerState;
        PlayerPlugin playerPlugin = streamPlayerHost.playerController;
        if (playerPlugin != null) {
            playerPlugin.notifyState(playerState);
        }
    }
}
