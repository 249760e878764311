package app.helpers;

/**
 * Ends a switch over action codes that has no branch for the given one.
 */
public final class ErrorThrower {
    private ErrorThrower() {
    }

    public static void throwError(Object arg) {
        throw new IllegalStateException("No branch for " + arg);
    }
}
