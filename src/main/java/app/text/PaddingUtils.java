/*
 * Sets a View's left or right padding from a float pixel value, rounding it and keeping the other
 * three sides unchanged.
 */
package app.text;

import android.view.View;

public final class PaddingUtils {
    public static void setPaddingLeftPx(View v, float paddingLeft) {
        // Adds 0.5 and truncates toward zero, so 2.4 becomes 2 and 2.6 becomes 3.
        int px = (int) (paddingLeft + 0.5f);
        // A nonzero value that rounds to 0 is forced to 1 or -1 by its sign, so 0.3 gives 1 and
        // -0.7 gives (int) -0.2 = 0, then -1.
        if (px == 0) {
            if (paddingLeft == 0.0f) {
                px = 0;
            } else if (paddingLeft > 0.0f) {
                px = 1;
            } else {
                px = -1;
            }
        }
        v.setPadding(px, v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
    }

    public static void setPaddingRightPx(View v, float paddingRight) {
        // Same rounding as the left side, so 0.2 becomes 1 rather than 0.
        int px = (int) (paddingRight + 0.5f);
        if (px == 0) {
            if (paddingRight == 0.0f) {
                px = 0;
            } else if (paddingRight > 0.0f) {
                px = 1;
            } else {
                px = -1;
            }
        }
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), px, v.getPaddingBottom());
    }
}
