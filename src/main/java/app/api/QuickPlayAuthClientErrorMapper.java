/*
 * Maps an error Response from the cached auth client, the one AuthApiInitializer builds, to an
 * ApiException and never returns null. The error body text is parsed by QuickPlayApiHolder.gson
 * into a QuickPlayException.
 */
package app.api;

import retrofit2.Response;

import com.solmenia.networking.model.quickplay.QuickPlayException;

import okhttp3.ResponseBody;

public final class QuickPlayAuthClientErrorMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final QuickPlayAuthClientErrorMapper INSTANCE = new QuickPlayAuthClientErrorMapper();

    public QuickPlayAuthClientErrorMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        Response response = (Response) arg;
        ApiException apiException;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        try {
            ResponseBody xmlBody = response.errorBody();
            // A null error body skips parsing. A present one is read fully into this string before
            // parsing.
            String str = xmlBody != null ? xmlBody.string() : null;
            if (str != null) {
                apiException = (QuickPlayException) QuickPlayApiHolder.gson.adapter(QuickPlayException.class).fromJson(str);
            } else {
                apiException = null;
            }
        } catch (Exception e) {
            String message = e.getMessage();
            // If the body is malformed JSON, the Moshi exception's message becomes the
            // ApiException message, with no cause attached.
            apiException = message != null ? new ApiException(message, null, 2) : null;
        }
        // An ApiException with an empty message and no cause covers the remaining null results.
        return apiException == null ? new ApiException(null, null, 3) : apiException;
    }
}
