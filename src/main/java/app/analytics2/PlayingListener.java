/*
 * Callback that PlayingHandler calls each time the player fires its Playing event.
 */
package app.analytics2;

public interface PlayingListener {

  void onPlaying();
}
