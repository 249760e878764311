/*
 * Callback that PlaybackFinishedHandler calls when the player reports that playback finished.
 */
package app.analytics2;

public interface PlaybackFinishedListener {

  void onPlaybackFinished();
}
