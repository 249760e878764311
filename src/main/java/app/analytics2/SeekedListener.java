/*
 * Callback that SeekedHandler calls when the player reports that a seek has completed.
 */
package app.analytics2;

public interface SeekedListener {

  void onSeeked();
}
