/*
 * Callback that UnmutedHandler calls when the player reports its audio was unmuted.
 */
package app.analytics2;

public interface UnmutedListener {

  void onUnmuted();
}
