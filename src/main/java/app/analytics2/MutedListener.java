/*
 * Callback that MutedHandler calls when the player reports its audio was muted.
 */
package app.analytics2;

public interface MutedListener {

  void onMuted();
}
