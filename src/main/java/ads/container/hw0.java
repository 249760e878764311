package ads.container;

/**
 * The shared cache that the ad container's components are handed. It keeps no state of its own.
 */
public final class hw0 {
}
