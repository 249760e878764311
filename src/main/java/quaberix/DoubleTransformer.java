/*
 * Coerces strings, numbers and booleans to Double and returns other values, or strings that do not
 * parse, as given.
 */
package quaberix;

import app.template.Transform;

public final class DoubleTransformer<T> implements Transform {
    public static final DoubleTransformer INSTANCE = new DoubleTransformer<>();

    public DoubleTransformer() {
    }

    @Override
    public final Object transform(Object t) {
        Double toDouble;
        Double toDouble2;
        if (t instanceof String) {
            try {
                toDouble2 = Double.parseDouble((String) t);
            } catch (NumberFormatException unused) {
                // A string that does not parse, such as "abc", is returned unchanged instead of
                // failing.
                return t;
            }
        } else if (t instanceof Number) {
            toDouble = ((Number) t).doubleValue();
            return toDouble;
        } else if (!(t instanceof Boolean)) {
            return t;
        } else {
            // Booleans map to 1.0 for true and 0.0 for false.
            toDouble2 = Double.valueOf(((Boolean) t).booleanValue() ? 1.0d : 0.0d);
        }
        t = toDouble2;
        return t;
    }
}
