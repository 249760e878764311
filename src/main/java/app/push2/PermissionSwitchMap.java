/*
 * Maps v.h_2.c ordinals to the case numbers 1 to 3 that PushPermissionDelegate switches on. The
 * array is sized from v.h_2.d(3), and slots left unassigned stay 0, which falls into the default
 * branches.
 */
package app.push2;

public final class PermissionSwitchMap {

    public static final int[] modeIndexes = new int[v.h_2.d(3).length];

    static {
        try {
            modeIndexes[v.h_2.c(2)] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeIndexes[v.h_2.c(3)] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeIndexes[v.h_2.c(1)] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
