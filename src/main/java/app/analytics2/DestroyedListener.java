/*
 * Callback that DestroyedHandler calls when the player fires its Destroy event.
 */
package app.analytics2;

public interface DestroyedListener {

    void onDestroyed();
}
