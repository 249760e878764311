package so;

public abstract class RestrictedContinuationImpl extends a_2 {
    /**
     * Accepts only a null completion or one whose context is the same instance as qo.h_2.h. Any
     * other context throws IllegalArgumentException.
     */
    public RestrictedContinuationImpl(qo.d_2<Object> continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != qo.h_2.h) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final qo.f_2 getContext() {
        return qo.h_2.h;
    }
}
