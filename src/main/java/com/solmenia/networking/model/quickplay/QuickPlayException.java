/*
 * Exception carrying a decoded error body and a Header. The @Json names map the error body to the
 * QuickPlayAuthTokenResponse key and the header to header.
 */
package com.solmenia.networking.model.quickplay;

import app.api.WrappedQuickPlayException;

import com.squareup.moshi.Json;

public final class QuickPlayException extends WrappedQuickPlayException {
    @Json(name = "QuickPlayAuthTokenResponse")
    public final QuickPlayErrorResponse errorResponse;
    @Json(name = "header")
    public final Header header;

    public QuickPlayException() {

        // The no-argument form leaves both fields null.
        this(null, null);

    }

    public
    QuickPlayException(@Json(name = "QuickPlayAuthTokenResponse") QuickPlayErrorResponse errorResponse,
                       @Json(name = "header") Header header) {
        super(null, 1);
        this.errorResponse = errorResponse;
        this.header = header;
    }

}
