/*
 * Lets Retrofit service methods declare Call<Result<T>>: get accepts only that return shape and,
 * for it, returns a ResultCallAdapter bound to this factory's processError. Any other return type
 * gets null, so Retrofit moves on to its other adapters. The no-argument constructor uses
 * DefaultErrorProcessor.
 */
package app.api;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ResultCallAdapterFactory extends CallAdapter.Factory {
    public final kotlin.jvm.functions.Function1<Response<?>, ApiException> processError;

    public ResultCallAdapterFactory() {
        this(DefaultErrorProcessor.INSTANCE);
    }

    public ResultCallAdapterFactory(kotlin.jvm.functions.Function1<? super Response<?>, ? extends ApiException> processError) {
        this.processError = (kotlin.jvm.functions.Function1<Response<?>, ApiException>) (kotlin.jvm.functions.Function1) processError;
    }

    @Override
    public final CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // getRawType drops the type arguments, so Call<Result<Foo>> compares as Call.
        boolean isCall = kotlin.jvm.internal.Intrinsics.areEqual(getRawType(returnType), Call.class);
        CallAdapter adapter = null;
        if (isCall) {
            // Endpoints must declare both type arguments. A raw Call or a raw Result fails this
            // cast.
            Type type = getParameterUpperBound(0, (ParameterizedType) returnType);
            if (kotlin.jvm.internal.Intrinsics.areEqual(getRawType(type), Result.class)) {
                // Example: Call<Result<Foo>> unwraps to Foo.
                Type resultType = getParameterUpperBound(0, (ParameterizedType) type);
                adapter = new ResultCallAdapter(resultType, this.processError);
            }
        }
        // Null also covers Call<Foo> whose argument is not Result, and such endpoints fall to
        // Retrofit's built-in Call adapter.
        return adapter;
    }
}
