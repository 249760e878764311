/*
 * A no-argument change listener invoked through onUpdate.
 */
package app.push2;

public interface SimpleListener {
    void onUpdate();
}
