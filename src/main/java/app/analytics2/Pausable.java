/*
 * Single-method contract for any object that can be asked to pause.
 */
package app.analytics2;

public interface Pausable {
    void pause();
}
