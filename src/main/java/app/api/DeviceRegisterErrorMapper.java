package app.api;

import at.y_2;

import com.solmenia.networking.model.quickplay.QuickPlayException;

import is.d0;

public final class DeviceRegisterErrorMapper extends zo.m_2 implements yo.l_2 {
    public static final DeviceRegisterErrorMapper INSTANCE = new DeviceRegisterErrorMapper();

    public DeviceRegisterErrorMapper() {
        super(1);
    }

    /**
     * Never returns null. It returns the parsed QuickPlayException, or the parse error's message,
     * or an empty-message ApiException when the body is absent or parses to null.
     */
    @Override
    public final Object invoke(Object arg) {
        y_2 response = (y_2) arg;
        ApiException apiException;
        zo.k_2.f(response, "response");
        try {
            d0 xmlBody = response.c;
            String str = xmlBody != null ? xmlBody.m() : null;
            if (str != null) {
                apiException = (QuickPlayException) QuickPlayApiHolder.gson.a(QuickPlayException.class).a(str);
            } else {
                apiException = null;
            }
        } catch (Exception e) {
            String message = e.getMessage();
            // Flags 2 keep the parse error's message and drop the exception. A null message falls
            // through to the fallback below.
            apiException = message != null ? new ApiException(message, null, 2) : null;
        }
        return apiException == null ? new ApiException(null, null, 3) : apiException;
    }
}
