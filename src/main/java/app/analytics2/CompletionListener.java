/*
 * Single no-argument callback, onComplete, for signalling that something has completed.
 */
package app.analytics2;

public interface CompletionListener {
    void onComplete();
}
