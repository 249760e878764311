/*
 * Zero-argument lambda used as the initializer of MutablePropertyImpl's setter Lazy; each invoke
 * builds a new SetterImpl around the stored owner, so a single shared setter depends on the Lazy.
 */
package reflect.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetterInitializer extends Lambda implements Function0 {
    public final MutablePropertyImpl<Object, Object, Object> owner;

    public SetterInitializer(MutablePropertyImpl<Object, Object, Object> owner) {
        super(0);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new MutablePropertyImpl.SetterImpl<>(this.owner);
    }
}
