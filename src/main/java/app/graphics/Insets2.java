/*
 * Immutable inset value with one int per side, converted to and from platform Rect and Insets
 * objects. Every factory goes through of, which returns the shared EMPTY instance when all four
 * sides are zero. union combines two values side by side. equals and hashCode compare all four
 * fields.
 */
package app.graphics;

import android.graphics.Insets;
import android.graphics.Rect;


public final class Insets2 {
    /**
     * Shared all-zero value returned by of. The public constructor can still build other zero
     * instances, but equals compares field values, so they still equal EMPTY.
     */
    public static final Insets2 EMPTY = new Insets2(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Insets{left=").append(this.left)
                .append(", top=")
                .append(this.top)
                .append(", right=")
                .append(this.right)
                .append(", bottom=");
        return builder.append(this.bottom).append('}').toString();
    }

    public Insets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side. For example, (1,5,0,2) and (3,2,0,2) give (3,5,0,2). A
     * null argument throws NullPointerException.
     */
    public static Insets2 union(Insets2 a, Insets2 b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top),
                Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    public static Insets2 of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new Insets2(left, top, right, bottom);
    }

    /**
     * The rect's four coordinates are copied straight in as inset amounts. No width or height is
     * derived.
     */
    public static Insets2 fromRect(Rect rect) {
        return of(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static Insets2 fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toPlatform() {
        return InsetsApi.create(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // An exact class match is required, so instances of any other class never compare equal.
        if (object != null && Insets2.class == object.getClass()) {
            Insets2 insets = (Insets2) object;
            if (this.bottom != insets.bottom) {
                return false;
            }
            if (this.left != insets.left) {
                return false;
            }
            return this.right == insets.right && this.top == insets.top;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash, which wraps on overflow. For example, (1,2,3,4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return ((((this.left * 31) + this.top) * 31) + this.right) * 31 + this.bottom;
    }

    public static final class InsetsApi {
        public static Insets create(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }

}
