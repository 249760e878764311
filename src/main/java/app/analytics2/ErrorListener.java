/*
 * Receives each player Error event, passed on unchanged by ErrorHandler in PlayerEventBinder.
 */
package app.analytics2;

import com.bitmovin.player.api.event.PlayerEvent;

public interface ErrorListener {

  void onError(PlayerEvent.Error error);
}
