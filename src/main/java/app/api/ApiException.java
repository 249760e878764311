package app.api;

public class ApiException extends Exception {
    // Bit 1 of the flags defaults the message to "", bit 2 drops the cause.
    public ApiException(String str, Exception exception, int i) {
        super((i & 1) != 0 ? "" : str, (i & 2) != 0 ? null : exception);
    }

    /**
     * Flags 3 give an empty message and no cause.
     */
    public ApiException() {
        this(null, null, 3);
    }

    /**
     * Message and cause pass through unchanged, and a null message stays null.
     */
    public ApiException(String message, Exception exception) {
        super(message, exception);
    }

    /** A message and no cause, the form the Kotlin callers construct. */
    public ApiException(String message) {
        this(message, null);
    }
}
