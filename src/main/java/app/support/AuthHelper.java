package app.support;

/**
 * Sizes for hash maps: the capacity that holds an expected number of entries without resizing.
 */
public class AuthHelper {
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static int expandCapacity(int expectedSize) {
        return mapCapacity(expectedSize);
    }
}
