package callbacks;

/**
 * Takes one value.
 */
public interface Callback {
    void accept(Object value);
}
