/*
 * Passes the player's position to the overlay plugin after a seek, converting seconds to whole
 * milliseconds by truncation, so 12.3456 s becomes 12345 ms. Nothing is sent while the view, its
 * player or the plugin is missing.
 */
package app.player;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;

/**
 * Tells the overlay the new position once a seek is done.
 */
public final class SeekNotifier implements EventListener<Event> {
    public final StreamPlayerHost host;
    public final int kind;

    public SeekNotifier(StreamPlayerHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onEvent(Event event) {
        Player player = host.playerView != null ? host.playerView.getPlayer() : null;
        if (player != null && host.playerController != null) {
            host.playerController.notifyTime((long) (player.getCurrentTime() * 1000.0d));
        }
    }
}
