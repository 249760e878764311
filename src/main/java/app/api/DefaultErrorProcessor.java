package app.api;

import retrofit2.Response;

/**
 * Default processError for the no-argument ResultCallAdapterFactory. It never reads the response
 * body.
 */
public final class DefaultErrorProcessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DefaultErrorProcessor INSTANCE = new DefaultErrorProcessor();

    public DefaultErrorProcessor() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Response<?> response = (Response<?>) p1;
        // The status code is read, but every error maps to the same exception
        int code = response.raw().code();
        return new WrappedQuickPlayException(null, 1);
    }
}
