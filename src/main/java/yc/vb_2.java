package yc;

/**
 * A flag holder: i is the shared instance, x() the current flags and z() the flag's value. Nothing
 * overrides the flag here, so it keeps its default, off.
 */
public final class vb_2 {
    public static final vb_2 i = new vb_2();

    private final Boolean value = Boolean.FALSE;

    public vb_2 x() {
        return this;
    }

    public Object z() {
        return value;
    }
}
