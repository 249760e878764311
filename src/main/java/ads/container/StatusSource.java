/*
 * Contract exposing a status state, a readiness flag and an int-returning reset.
 */
package ads.container;

public interface StatusSource {
    int reset();

    StatusState getState();

    boolean isReady();
}
