package app.hash;

/**
 * One step of a data class's hashCode: adds a field's hash to the running result and multiplies.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** (result + hash of value) * multiplier; a null value hashes to 0. */
    public static int combine(Object value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
