/*
 * An ApiException whose message is empty and whose cause is null.
 */
package app.api;

public final class EmptyQuickPlayException extends ApiException {
    public EmptyQuickPlayException() {
        super(null, null, 3);
    }
}
