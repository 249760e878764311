/*
 * Table of named Transforms: apply runs the transform registered under a name, and an unknown name
 * returns the value unchanged.
 */
package app.template;

import java.util.HashMap;

public final class FunctionRegistry implements FunctionLookup {
    public HashMap functions = new HashMap();

    @Override
    public final Object apply(String name, Object value) {
        Transform transform = (Transform) this.functions.get(name);
        return transform == null ? value : transform.transform(value);
    }

    public final void register(String name, Transform<?> transform) {
        // Registering a name again replaces the earlier transform.
        this.functions.put(name, transform);
    }
}
