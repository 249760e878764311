/*
 * Callback contract for objects that are given a Controller through a setter.
 */
package app.push;

public interface ControllerAware {
    void setController(Controller controller);
}
