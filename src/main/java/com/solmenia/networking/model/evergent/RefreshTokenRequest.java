/*
 * Wraps a RefreshTokenRequestMessage under the JSON key RefreshTokenRequestMessage and holds it in
 * the field refreshTokenResponseMessage. The wrapped value can never be null, because both the
 * constructor and copy reject null.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class RefreshTokenRequest {
    public final RefreshTokenRequestMessage refreshTokenResponseMessage;

    public RefreshTokenRequest(@Json(name = "RefreshTokenRequestMessage") RefreshTokenRequestMessage refreshTokenRequestMessage) {
        // The null check reports the field name refreshTokenResponseMessage, and it is what lets
        // hashCode call the field directly.
        Intrinsics.checkNotNullParameter(refreshTokenRequestMessage, "refreshTokenResponseMessage");
        this.refreshTokenResponseMessage = refreshTokenRequestMessage;
    }

    /**
     * copy applies the same null check and builds only from its argument, ignoring this instance's
     * field.
     */
    public final RefreshTokenRequest copy(@Json(name = "RefreshTokenRequestMessage") RefreshTokenRequestMessage refreshTokenRequestMessage) {
        Intrinsics.checkNotNullParameter(refreshTokenRequestMessage, "refreshTokenResponseMessage");
        return new RefreshTokenRequest(refreshTokenRequestMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshTokenRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.refreshTokenResponseMessage, ((RefreshTokenRequest) obj).refreshTokenResponseMessage);
    }

    @Override
    public final int hashCode() {
        return this.refreshTokenResponseMessage.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("RefreshTokenRequest(refreshTokenResponseMessage=").append(this.refreshTokenResponseMessage).append(')').toString();
    }
}
