package ads.container;

/**
 * A named channel that a sink writes to.
 */
public interface Channel {
    String getName();
}
