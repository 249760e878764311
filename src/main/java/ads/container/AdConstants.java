package ads.container;

/**
 * Constants of the ads container.
 */
public final class AdConstants {
    public static final int DEFAULT = 0;

    private AdConstants() {}
}
