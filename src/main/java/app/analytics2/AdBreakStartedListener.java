/*
 * Callback that receives the player's AdBreakStarted event when an ad break begins.
 */
package app.analytics2;

import com.bitmovin.player.api.event.PlayerEvent;

public interface AdBreakStartedListener {
    void onAdBreakStarted(PlayerEvent.AdBreakStarted adBreakStarted);
}
