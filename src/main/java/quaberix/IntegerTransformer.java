/*
 * Coerces strings, numbers and booleans to Integer and returns any other value unchanged.
 */
package quaberix;

import app.template.Transform;

public final class IntegerTransformer<T> implements Transform {
    public static final IntegerTransformer INSTANCE = new IntegerTransformer<>();

    public IntegerTransformer() {
    }

    @Override
    public final Object transform(Object t) {
        Integer toInt;
        Integer toInt2;
        if (t instanceof String) {
            try {
                toInt2 = Integer.parseInt((String) t);
            } catch (NumberFormatException unused) {
                // parseInt rejects decimals, so the string "2.9" is returned as the string "2.9".
                return t;
            }
        } else if (t instanceof Number) {
            // intValue truncates, so the number 2.9 becomes 2.
            toInt = ((Number) t).intValue();
            return toInt;
        } else if (!(t instanceof Boolean)) {
            return t;
        } else {
            toInt2 = Integer.valueOf(((Boolean) t).booleanValue() ? 1 : 0);
        }
        t = toInt2;
        return t;
    }
}
