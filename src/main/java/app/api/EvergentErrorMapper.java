package app.api;

import at.y_2;

import com.solmenia.networking.model.evergent.EvergentException;

import is.d0;

public final class EvergentErrorMapper extends zo.m_2 implements yo.l_2 {
    public static final EvergentErrorMapper INSTANCE = new EvergentErrorMapper();

    public EvergentErrorMapper() {
        super(1);
    }

    /**
     * Turns an error response into the EvergentException parsed from its body text.
     */
    @Override
    public final Object invoke(Object arg) {
        // A missing body, a failed parse or a body that parses to null all leave the result null.
        // Unlike the QuickPlay mappers, there is no fallback exception.
        y_2 response = (y_2) arg;
        EvergentException evergentException;
        zo.k_2.f(response, "response");
        try {
            d0 xmlBody = response.c;
            String str = xmlBody != null ? xmlBody.m() : null;
            if (str != null) {
                evergentException = (EvergentException) EvergentClient.gson.a(EvergentException.class).a(str);
            } else {
                evergentException = null;
            }
        } catch (Exception e) {
            evergentException = null;
        }
        // Fails when the error body could not be parsed.
        zo.k_2.c(evergentException);
        return evergentException;
    }
}
