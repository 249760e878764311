package yc;

/**
 * A flag holder: i is the shared instance, x() the current flags and i() the flag's value. Nothing
 * overrides the flag here, so it keeps its default, off.
 */
public final class ha_2 {
    public static final ha_2 i = new ha_2();

    private final Boolean value = Boolean.FALSE;

    public ha_2 x() {
        return this;
    }

    public Object i() {
        return value;
    }
}
