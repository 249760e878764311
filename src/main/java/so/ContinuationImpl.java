package so;

import kotlin.jvm.internal.Intrinsics;

/**
 * Continuation that stores a coroutine context and caches its intercepted form.
 */
public abstract class ContinuationImpl extends a_2 {
    private final qo.f_2 _context;
    private transient qo.d_2<Object> intercepted;

    /**
     * With no completion the context is null.
     */
    public ContinuationImpl(qo.d_2<Object> continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public ContinuationImpl(qo.d_2<Object> continuation, qo.f_2 coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }

    @Override
    public qo.f_2 getContext() {
        qo.f_2 coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    /**
     * Computed once and cached. With no interceptor in the context, or if t returns null, the
     * continuation stands as its own intercepted form.
     */
    public final qo.d_2<Object> intercepted() {
        qo.d_2<Object> continuation = this.intercepted;
        if (continuation == null) {
            qo.d_2<Object> continuation2 = this;
            int interceptorKeyId = qo.e_2.e0;
            qo.e_2 continuationInterceptor = (qo.e_2) getContext().get(qo.e_2.a_2.h);
            if (continuationInterceptor != null && (continuation2 = continuationInterceptor.t(this)) == null) {
                continuation2 = this;
            }
            this.intercepted = continuation2;
            continuation = continuation2;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        // Only a distinct intercepted continuation is passed to the interceptor's M. After that
        // the field holds b_2.h rather than null, so a later intercepted() returns that value and
        // does not compute it again.
        qo.d_2<Object> continuation = this.intercepted;
        if (!(continuation == null || continuation == this)) {
            int interceptorKeyId = qo.e_2.e0;
            qo.f_2.a_2 element = getContext().get(qo.e_2.a_2.h);
            Intrinsics.checkNotNull(element);
            ((qo.e_2) element).M(continuation);
        }
        this.intercepted = b_2.h;
    }
}
