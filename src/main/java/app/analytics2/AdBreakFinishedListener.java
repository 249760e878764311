/*
 * Callback invoked with no arguments once an ad break has finished.
 */
package app.analytics2;

public interface AdBreakFinishedListener {
    void onAdBreakFinished();
}
