package app.util;

/**
 * Hash steps shared by the data classes' hashCode methods.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /**
     * Adds the value's hash (0 for null) to the hash so far and multiplies by the given factor.
     */
    public static int combine(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
