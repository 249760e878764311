package cast.internal;

/**
 * A log tag for the cast and image code.
 */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
