package ads.container;

/**
 * Marks a class of the ads container's merged helpers. It declares no members.
 */
public interface j02 {
}
