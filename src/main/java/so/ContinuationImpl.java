package so;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Continuation that stores a coroutine context and caches its intercepted form.
 */
public abstract class ContinuationImpl extends BaseContinuationImpl {
    private final CoroutineContext _context;
    private transient Continuation<Object> intercepted;

    /**
     * With no completion the context is null.
     */
    public ContinuationImpl(Continuation<Object> continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public ContinuationImpl(Continuation<Object> continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    /**
     * Computed once and cached. With no interceptor in the context, or if interceptContinuation returns null, the
     * continuation stands as its own intercepted form.
     */
    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
            Continuation<Object> continuation2 = this;
            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) getContext().get(interceptorKey);
            if (continuationInterceptor != null && (continuation2 = continuationInterceptor.interceptContinuation(this)) == null) {
                continuation2 = this;
            }
            this.intercepted = continuation2;
            continuation = continuation2;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        // Only a distinct intercepted continuation is passed to the interceptor's releaseInterceptedContinuation. After that
        // the field holds CompletedContinuation.INSTANCE rather than null, so a later intercepted() returns that value and
        // does not compute it again.
        Continuation<Object> continuation = this.intercepted;
        if (!(continuation == null || continuation == this)) {
            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
            CoroutineContext.Element element = getContext().get(interceptorKey);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(continuation);
        }
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
