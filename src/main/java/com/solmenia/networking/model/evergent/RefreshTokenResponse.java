/*
 * Wraps a GetOAuthAccessTokenv2ResponseMessage read from the JSON key RefreshTokenResponseMessage.
 * The constructor and copy both reject null, so equals, hashCode and toString can use the field
 * directly.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RefreshTokenResponse {
    public final GetOAuthAccessTokenv2ResponseMessage refreshTokenResponseMessage;

    public RefreshTokenResponse(@Json(name = "RefreshTokenResponseMessage") GetOAuthAccessTokenv2ResponseMessage getOAuthAccessTokenv2ResponseMessage) {
        // A null argument fails here with the field name refreshTokenResponseMessage, which keeps
        // the direct hashCode call in this class from throwing.
        Intrinsics.checkNotNullParameter(getOAuthAccessTokenv2ResponseMessage, "refreshTokenResponseMessage");
        this.refreshTokenResponseMessage = getOAuthAccessTokenv2ResponseMessage;
    }

    /**
     * copy ignores this instance's field and builds a new wrapper from the argument, after the
     * same null check.
     */
    public final RefreshTokenResponse copy(@Json(name = "RefreshTokenResponseMessage") GetOAuthAccessTokenv2ResponseMessage getOAuthAccessTokenv2ResponseMessage) {
        Intrinsics.checkNotNullParameter(getOAuthAccessTokenv2ResponseMessage, "refreshTokenResponseMessage");
        return new RefreshTokenResponse(getOAuthAccessTokenv2ResponseMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshTokenResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.refreshTokenResponseMessage, ((RefreshTokenResponse) obj).refreshTokenResponseMessage);
    }

    @Override
    public final int hashCode() {
        return this.refreshTokenResponseMessage.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("RefreshTokenResponse(refreshTokenResponseMessage=").append(this.refreshTokenResponseMessage).append(')').toString();
    }
}
