/*
 * Callback that PausedHandler calls each time the player fires its Paused event.
 */
package app.analytics2;

public interface PausedListener {

  void onPaused();
}
