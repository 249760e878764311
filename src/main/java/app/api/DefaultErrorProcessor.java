package app.api;

import at.y_2;

/**
 * Default processError for the no-argument ResultCallAdapterFactory. It never reads the response
 * body.
 */
public final class DefaultErrorProcessor extends zo.m_2 implements yo.l_2 {
    public static final DefaultErrorProcessor INSTANCE = new DefaultErrorProcessor();

    public DefaultErrorProcessor() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        y_2<?> response = (y_2<?>) p1;
        // The status code is read, but every error maps to the same exception
        int code = response.a.k;
        return new WrappedQuickPlayException(null, 1);
    }
}
