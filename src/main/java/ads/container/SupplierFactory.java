/*
 * Supplier whose kind picks the result. Kind 0 returns a new SharedModule on every get(), and any
 * other kind returns an empty set after passing it to Preconditions.requireValue. get() never
 * reads the stored module.
 */
package ads.container;

import java.util.Collections;
import java.util.Set;

public final class SupplierFactory implements Supplier {

    public final int kind;
    public final Object module;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new SharedModule();
            default:
                Set emptySet = Collections.emptySet();
                Preconditions.requireValue(emptySet);
                return emptySet;
        }
    }

    public SupplierFactory(Object obj, int i) {
        this.kind = i;
        this.module = obj;
    }
}
