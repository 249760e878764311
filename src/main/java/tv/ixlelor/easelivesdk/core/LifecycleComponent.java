package tv.ixlelor.easelivesdk.core;

/**
 * A part of the overlay that is created, loaded and destroyed with it.
 */
public interface LifecycleComponent {
    void create();

    void load();

    void destroy();
}
