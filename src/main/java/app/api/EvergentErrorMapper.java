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
     * Never returns null. It returns the EvergentException parsed from the body text, or the parse
     * error's message, or an empty-message ApiException when the body is absent or parses to null.
     */
    @Override
    public final Object invoke(Object arg) {
        Response response = (Response) arg;
        ApiException evergentException;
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
            String message = e.getMessage();
            // As in the QuickPlay mappers, flags 2 keep the parse error's message and drop the
            // exception; a null message falls through to the fallback below.
            evergentException = message != null ? new ApiException(message, null, 2) : null;
        }
        return evergentException == null ? new ApiException(null, null, 3) : evergentException;
    }
}
