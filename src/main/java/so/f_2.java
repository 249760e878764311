/*
 * Holds two static a_2 values, each bundling three reflective Method references: a fixed all-null
 * instance in a and an assignable field b.
 */
package so;

import java.lang.reflect.Method;

public final class f_2 {
    public static a_2 b;
    // Fallback holding no methods
    public static final a_2 a = new a_2(null, null, null);

    public static final class a_2 {
        public final Method a;
        public final Method b;
        public final Method c;

        public a_2(Method a, Method b, Method c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }
}
