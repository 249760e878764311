package androidx.appcompat.widget;

/**
 * Null checks for an enum that is carried as an int, where 0 stands for null.
 */
public final class EnumChecks {
    private EnumChecks() {}

    public static void checkEnumNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
