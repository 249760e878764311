/*
 * Callback that receives the player's event when video playback quality changes.
 */
package app.analytics2;

import com.bitmovin.player.api.event.PlayerEvent;

public interface VideoQualityListener {
    void onQualityChanged(PlayerEvent.VideoPlaybackQualityChanged videoPlaybackQualityChanged);
}
