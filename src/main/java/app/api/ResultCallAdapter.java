package app.api;

import at.y_2;
import java.lang.reflect.Type;

/**
 * a() reports the type inside Result, so the body is parsed as T, not as Result<T>, and then
 * wrapped.
 */
public final class ResultCallAdapter implements at.c_2 {
    public final Type responseType;
    public final yo.l_2<y_2<?>, ApiException> processError;

    public ResultCallAdapter(Type responseType, yo.l_2<? super y_2<?>, ? extends ApiException> processError) {
        this.responseType = responseType;
        this.processError = (yo.l_2<y_2<?>, ApiException>) (yo.l_2) processError;
    }

    @Override // at.c_2
    public final Type a() {
        return this.responseType;
    }

    @Override // at.c_2
    public final Object b(at.b_2 call) {
        return new ResultCall<>(call, this.processError);
    }
}
