/*
 * A no-argument completion callback invoked through onComplete.
 */
package app.push2;

public interface SimpleCallback {
    void onComplete();
}
