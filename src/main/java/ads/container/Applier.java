package ads.container;

/**
 * Applies what it holds to the given object.
 */
public interface Applier {
    void applyTo(Object toApply);
}
