package modes;

/**
 * Helpers for an enum that is carried as an int: 1 for its first constant, 2 for the second, and so on;
 * 0 stands for null.
 */
public final class LanguageMode {
    private LanguageMode() {}

    /** The values of an enum of count constants, in order. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
