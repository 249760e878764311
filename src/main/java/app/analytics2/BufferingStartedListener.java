/*
 * Callback that BufferingStartedHandler calls when the player reports a stall starting.
 */
package app.analytics2;

public interface BufferingStartedListener {

  void onBufferingStarted();
}
