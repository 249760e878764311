/*
 * A LazyImpl whose computeResult never uses the computable: whatever the flag, it returns a
 * LazyResult holding an empty list, paired with false.
 */
package lazy;

import kotlin.collections.EmptyList;

public final class LazyValue extends IdentityState.LazyImpl<Object> {

    public final Object value;

    public LazyValue(IdentityState identityState, kotlin.jvm.functions.Function0 computable) {
        super(identityState, computable);
        this.value = EmptyList.INSTANCE;
    }

    @Override
    public final IdentityState.LazyResult<Object> computeResult(final boolean flag) {
        return new IdentityState.LazyResult<>(value, false);
    }
}
