package ads.container;

/**
 * Marks the ad container's shared helper bag. It declares no members.
 */
public interface y72 {
}
