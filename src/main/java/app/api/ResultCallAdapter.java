/*
 * A Retrofit CallAdapter that reports responseType, the inner T of Call<Result<T>>, as the type
 * the converter decodes, and adapts each raw Call into a ResultCall carrying processError.
 * ResultCallAdapterFactory creates these.
 */
package app.api;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import java.lang.reflect.Type;

public final class ResultCallAdapter implements CallAdapter {
    public final Type responseType;
    public final kotlin.jvm.functions.Function1<Response<?>, ApiException> processError;

    public ResultCallAdapter(Type responseType, kotlin.jvm.functions.Function1<? super Response<?>, ? extends ApiException> processError) {
        this.responseType = responseType;
        this.processError = (kotlin.jvm.functions.Function1<Response<?>, ApiException>) (kotlin.jvm.functions.Function1) processError;
    }

    @Override // CallAdapter
    public final Type responseType() {
        return this.responseType;
    }

    @Override // CallAdapter
    public final Object adapt(Call call) {
        // Returns a new wrapper for each call, and the delegate is not started here.
        return new ResultCall<>(call, this.processError);
    }
}
