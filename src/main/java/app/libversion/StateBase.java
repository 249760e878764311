package app.libversion;

/**
 * Publishes the user agent built from the registered libraries.
 */
public interface StateBase {
    String getUserAgent();
}
