/*
 * Callback invoked with no arguments when an ad is skipped.
 */
package app.analytics2;

public interface AdSkippedListener {
    void onAdSkipped();
}
