/*
 * Coerces a value to Boolean for rule evaluation and leaves types it cannot coerce unchanged.
 */
package quaberix;

import app.template.Transform;

public final class BooleanTransformer<T> implements Transform {
    public static final BooleanTransformer INSTANCE = new BooleanTransformer<>();

    public BooleanTransformer() {
    }

    @Override
    public final Object transform(Object obj) {
        // Strings become true only for "true" in any case. Numbers become true only when both
        // their long and double values equal 1, so 1.5 gives false. Anything else, null included,
        // passes through.
        return obj instanceof String ? Boolean.valueOf(Boolean.parseBoolean((String) obj)) : obj instanceof Number ? Boolean.valueOf(((Number) obj).longValue() == 1 && ((Number) obj).doubleValue() == 1.0d) : obj;
    }
}
