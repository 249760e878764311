package app.api;

import at.d0;
import at.y_2;
import at.z_2;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ResultCallAdapterFactory extends at.c_2.a_2 {
    public final yo.l_2<y_2<?>, ApiException> processError;

    public ResultCallAdapterFactory() {
        this(DefaultErrorProcessor.INSTANCE);
    }

    public ResultCallAdapterFactory(yo.l_2<? super y_2<?>, ? extends ApiException> processError) {
        this.processError = (yo.l_2<y_2<?>, ApiException>) (yo.l_2) processError;
    }

    @Override
    public final at.c_2 a(Type returnType, Annotation[] annotations, z_2 retrofit) {
        boolean isCall = zo.k_2.a(d0.f(returnType), at.b_2.class);
        at.c_2 adapter = null;
        if (isCall) {
            // Endpoints must declare both type arguments. A raw at.b_2 or a raw Result fails this
            // cast.
            Type type = d0.e(0, (ParameterizedType) returnType);
            if (zo.k_2.a(d0.f(type), Result.class)) {
                // Example: at.b_2<Result<Foo>> unwraps to Foo.
                Type resultType = d0.e(0, (ParameterizedType) type);
                adapter = new ResultCallAdapter(resultType, this.processError);
            }
        }
        return adapter;
    }
}
