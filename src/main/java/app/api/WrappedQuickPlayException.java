package app.api;

public class WrappedQuickPlayException extends ApiException {
    // Bit 1 of the flags drops the cause.
    public WrappedQuickPlayException(Exception exception, int i) {
        // Flag 1 passed on to ApiException always makes the message empty.
        super(null, (i & 1) != 0 ? null : exception, 1);
    }
}
