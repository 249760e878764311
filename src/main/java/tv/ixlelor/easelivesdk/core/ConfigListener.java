package tv.ixlelor.easelivesdk.core;

/**
 * The overlay's player-side listener: it follows the overlay's lifecycle and is told the events
 * URL that the bridge configuration names.
 */
public interface ConfigListener extends LifecycleComponent {
    default void onConfigUrl(String url) {
    }
}
