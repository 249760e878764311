package ads.container;

/**
 * Tracks the outcome of the last request to the ad service. e holds 2 or 3 once a response has come.
 */
public final class xl1 {
    public static volatile int e;
}
