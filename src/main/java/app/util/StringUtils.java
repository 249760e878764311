package app.util;

/**
 * The compiler's outlined string joins that screens call.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** first followed by second, for example "from $99.99/year or $" and "9.99". */
    public static String combine(String first, String second) {
        return first + second;
    }
}
