/*
 * Converts any non-null value to its toString text for rules; null stays null.
 */
package quaberix;

import app.template.Transform;

public final class StringTransformer<T> implements Transform {
    public static final StringTransformer INSTANCE = new StringTransformer<>();

    public StringTransformer() {
    }

    @Override
    public final Object transform(Object o) {
        return o != null ? o.toString() : null;
    }
}
