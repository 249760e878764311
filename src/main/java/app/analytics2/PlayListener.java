/*
 * Callback that PlayHandler calls each time the player fires its Play event.
 */
package app.analytics2;

public interface PlayListener {

  void onPlay();
}
