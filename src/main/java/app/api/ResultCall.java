package app.api;

import at.y_2;

/**
 * Wraps a call so the callback always gets a response carrying a Result, and the failure callback
 * is never used.
 */
public final class ResultCall<T extends Object> implements at.b_2 {

    public final at.b_2<T> delegate;
    public final yo.l_2<y_2<?>, ApiException> processError;

    public ResultCall(at.b_2<T> delegate, yo.l_2<? super y_2<?>, ? extends ApiException> processError) {
        this.delegate = delegate;
        this.processError = (yo.l_2<y_2<?>, ApiException>) (yo.l_2) processError;
    }

    @Override // at.b_2
    public final y_2<Result<T>> b() {
        throw new mo.j_2("An operation is not implemented.");
    }

    @Override // at.b_2
    public final void cancel() {
        // Cancel and status checks go to the delegate; this wrapper keeps no call state of its
        // own.
        delegate.cancel();
    }

    @Override // at.b_2
    public final boolean c() {
        return delegate.c();
    }

    @Override
    public final Object clone() {
        // The copy wraps the delegate's own copy and keeps the same processError.
        at.b_2<T> copy = delegate.M_2();
        return new ResultCall<>(copy, processError);
    }

    @Override // at.b_2
    public final is.y_2 d() {
        is.y_2 request = delegate.d();
        return request;
    }

    @Override // at.b_2
    public final void m(final at.d_2 callback) {
        // Every outcome is delivered as a successful response carrying a Result
        delegate.m(new at.d_2<T>() {

            @Override
            public final void b(at.b_2<T> call, y_2<T> response) {
                Result result;
                // Both checks must pass: response.a() and a code from 200 to 299. For example, 299
                // is Success and 300 goes to processError.
                if (response.a()) {
                    int code = response.a.k;
                    if (200 <= code && code < 300) {
                        result = new Result.Success<>(response.b);
                        callback.b(ResultCall.this, y_2.b(result));
                        return;
                    }
                }
                result = new Result.Failure(processError.invoke(response));
                callback.b(ResultCall.this, y_2.b(result));
            }

            @Override
            public final void a(at.b_2<T> call, Throwable throwable) {
                Result.Failure failure = new Result.Failure(new WrappedQuickPlayException(new Exception(throwable), 2));
                callback.b(ResultCall.this, y_2.b(failure));
            }
        });
    }

    @Override // at.b_2
    public final ResultCall<T> M_2() {
        at.b_2<T> copy = delegate.M_2();
        return new ResultCall<>(copy, processError);
    }
}
