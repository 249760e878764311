/*
 * Callback that receives the player's AdStarted event when an ad begins.
 */
package app.analytics2;

import com.bitmovin.player.api.event.PlayerEvent;

public interface AdStartedListener {
    void onAdStarted(PlayerEvent.AdStarted adStarted);
}
