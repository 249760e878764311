/*
 * Wraps a parsed ErrorResponse in an ApiException whose message is empty and whose cause is always
 * null.
 */
package app.api;

import com.solmenia.networking.model.quickplay.ErrorResponse;

public final class ErrorResponseException extends WrappedQuickPlayException {
    /**
     * This is the ErrorResponse given to the constructor, exposed for callers.
     */
    public final ErrorResponse errorResponse;

    public ErrorResponseException(ErrorResponse errorResponse) {
        super(null, 1);
        this.errorResponse = errorResponse;
    }
}
