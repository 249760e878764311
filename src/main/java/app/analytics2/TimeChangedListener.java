/*
 * Callback that receives the player's TimeChanged event during playback.
 */
package app.analytics2;

import com.bitmovin.player.api.event.PlayerEvent;

public interface TimeChangedListener {
    void onTimeChanged(PlayerEvent.TimeChanged timeChanged);
}
