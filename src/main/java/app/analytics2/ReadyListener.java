/*
 * Callback that ReadyHandler calls when the player fires its Ready event.
 */
package app.analytics2;

public interface ReadyListener {

  void onReady();
}
