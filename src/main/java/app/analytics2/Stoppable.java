/*
 * Single-method contract for any object that can be asked to stop.
 */
package app.analytics2;

public interface Stoppable {
    void stop();
}
