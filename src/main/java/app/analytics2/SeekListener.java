/*
 * Callback that receives the player's Seek event.
 */
package app.analytics2;

import com.bitmovin.player.api.event.PlayerEvent;

public interface SeekListener {
    void onSeek(PlayerEvent.Seek seek);
}
