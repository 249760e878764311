/*
 * Wraps a Retrofit Call so that every outcome reaches the caller's Callback.onResponse as a
 * synthetic successful response holding a Result, and never reaches onFailure. Cancellation,
 * timeout and the state queries forward to the delegate. processError turns a non-2xx response
 * into the ApiException placed in a Failure. ResultCallAdapter creates one of these for each
 * adapted call.
 */
package app.api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResultCall<T extends Object> implements Call {

    public final Call<T> delegate;
    /**
     * Receives the raw error response; with the default factory this is DefaultErrorProcessor,
     * which returns a WrappedQuickPlayException whatever the status.
     */
    public final kotlin.jvm.functions.Function1<Response<?>, ApiException> processError;

    public ResultCall(Call<T> delegate, kotlin.jvm.functions.Function1<? super Response<?>, ? extends ApiException> processError) {
        this.delegate = delegate;
        this.processError = (kotlin.jvm.functions.Function1<Response<?>, ApiException>) (kotlin.jvm.functions.Function1) processError;
    }

    @Override // Call
    public final Response<Result<T>> execute() {
        throw new kotlin.NotImplementedError("An operation is not implemented.");
    }

    @Override // Call
    public final void cancel() {
        delegate.cancel();
    }

    @Override // Call
    public final boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override // Call
    public final boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override // Call
    public final okio.Timeout timeout() {
        return delegate.timeout();
    }

    @Override // Call
    public final okhttp3.Request request() {
        okhttp3.Request request = delegate.request();
        return request;
    }

    @Override // Call
    public final void enqueue(final Callback callback) {
        // Every outcome is delivered as a successful response carrying a Result
        delegate.enqueue(new Callback<T>() {

            @Override
            public final void onResponse(Call<T> call, Response<T> response) {
                Result result;
                if (response.isSuccessful()) {
                    int code = response.raw().code();
                    // For example, a 200 with body Foo becomes Success(Foo), while a 404 fails
                    // isSuccessful and falls through to processError below.
                    if (200 <= code && code < 300) {
                        result = new Result.Success<>(response.body());
                        // Response.success wraps the Result in a 200 response, so the calling side
                        // treats it as an ordinary body.
                        callback.onResponse(ResultCall.this, Response.success(result));
                        return;
                    }
                }
                result = new Result.Failure(processError.invoke(response));
                callback.onResponse(ResultCall.this, Response.success(result));
            }

            @Override
            public final void onFailure(Call<T> call, Throwable throwable) {
                // Transport errors such as timeouts arrive here, and the throwable is wrapped
                // twice so that Failure always holds an ApiException.
                Result.Failure failure = new Result.Failure(new WrappedQuickPlayException(new Exception(throwable), 2));
                callback.onResponse(ResultCall.this, Response.success(failure));
            }
        });
    }

    @Override // Call
    public final ResultCall<T> clone() {
        // A Retrofit Call runs only once, so the clone needs a fresh delegate while processError
        // is shared.
        Call<T> copy = delegate.clone();
        return new ResultCall<>(copy, processError);
    }
}
