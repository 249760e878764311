package lazy;

import no.s_2;

public final class LazyValue extends IdentityState.LazyImpl<Object> {

    public final Object value;

    public LazyValue(IdentityState identityState, yo.a_2 computable) {
        super(identityState, computable);
        this.value = s_2.h;
    }

    @Override
    public final IdentityState.LazyResult<Object> computeResult(final boolean flag) {
        return new IdentityState.LazyResult<>(value, false);
    }
}
