/*
 * Single-method contract for any object that can be asked to refresh.
 */
package app.analytics2;

public interface Refreshable {
    void refresh();
}
