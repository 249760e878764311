package ads.container;

/**
 * Takes an ad's payload data and shows it.
 */
public interface AdTarget {
    void apply(Object data);
}
