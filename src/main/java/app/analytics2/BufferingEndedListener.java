/*
 * Callback that BufferingEndedHandler calls when the player reports a stall ending.
 */
package app.analytics2;

public interface BufferingEndedListener {

  void onBufferingEnded();
}
