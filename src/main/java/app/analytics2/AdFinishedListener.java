/*
 * Callback invoked with no arguments once a single ad has finished.
 */
package app.analytics2;

public interface AdFinishedListener {
    void onAdFinished();
}
