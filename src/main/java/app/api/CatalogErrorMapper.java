/*
 * Turns a failed Retrofit Response from the catalog client into an ApiException and never returns
 * null. The error body is read as text and parsed with QuickPlayApiHolder.gson into a
 * QuickPlayException, which is returned as it is.
 */
package app.api;

import retrofit2.Response;

import com.solmenia.networking.model.quickplay.QuickPlayException;

import okhttp3.ResponseBody;

public final class CatalogErrorMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CatalogErrorMapper INSTANCE = new CatalogErrorMapper();

    public CatalogErrorMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        Response response = (Response) arg;
        ApiException apiException;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        try {
            ResponseBody xmlBody = response.errorBody();
            String str = xmlBody != null ? xmlBody.string() : null;
            if (str != null) {
                apiException = (QuickPlayException) QuickPlayApiHolder.gson.adapter(QuickPlayException.class).fromJson(str);
            } else {
                apiException = null;
            }
        } catch (Exception e) {
            String message = e.getMessage();
            // A read or parse failure keeps only its message (flag 2 drops the exception). A
            // failure with a null message falls to the fallback below.
            apiException = message != null ? new ApiException(message, null, 2) : null;
        }
        // A missing body or a body of JSON null ends here as an ApiException with an empty message
        // and no cause.
        return apiException == null ? new ApiException(null, null, 3) : apiException;
    }
}
