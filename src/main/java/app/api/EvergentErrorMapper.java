package app.api;

import retrofit2.Response;

import com.solmenia.networking.model.evergent.EvergentException;

import okhttp3.ResponseBody;

public final class EvergentErrorMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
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
        Response response = (Response) arg;
        EvergentException evergentException;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        try {
            ResponseBody xmlBody = response.errorBody();
            String str = xmlBody != null ? xmlBody.string() : null;
            if (str != null) {
                evergentException = (EvergentException) EvergentClient.gson.adapter(EvergentException.class).fromJson(str);
            } else {
                evergentException = null;
            }
        } catch (Exception e) {
            evergentException = null;
        }
        // Fails when the error body could not be parsed.
        kotlin.jvm.internal.Intrinsics.checkNotNull(evergentException);
        return evergentException;
    }
}
