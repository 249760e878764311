/*
 * Wraps one required GetOAuthAccessTokenv2RequestMessage so it serializes under the JSON key
 * GetOAuthAccessTokenv2RequestMessage. The constructor and copy both reject null, which lets
 * equals and hashCode use the field directly.
 * GetOAuthAccessTokenv2RequestMessageRequestJsonAdapter creates and writes instances.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GetOAuthAccessTokenv2RequestMessageRequest {
    public final GetOAuthAccessTokenv2RequestMessage getOAuthAccessTokenv2RequestMessage;

    @Override
    public final String toString() {
        return new StringBuilder("GetOAuthAccessTokenv2RequestMessageRequest(getOAuthAccessTokenv2RequestMessage=")
                .append(getOAuthAccessTokenv2RequestMessage).append(')').toString();
    }

    /**
     * Maps the capitalised JSON key to this field. A null argument fails before anything is
     * stored, so an instance never holds null.
     */
    public GetOAuthAccessTokenv2RequestMessageRequest(@Json(name = "GetOAuthAccessTokenv2RequestMessage") GetOAuthAccessTokenv2RequestMessage getOAuthAccessTokenv2RequestMessage) {
        Intrinsics.checkNotNullParameter(getOAuthAccessTokenv2RequestMessage, "getOAuthAccessTokenv2RequestMessage");
        this.getOAuthAccessTokenv2RequestMessage = getOAuthAccessTokenv2RequestMessage;
    }

    /**
     * Builds a new instance rather than changing this one, applying the same null check as the
     * constructor.
     */
    public final GetOAuthAccessTokenv2RequestMessageRequest copy(@Json(name = "GetOAuthAccessTokenv2RequestMessage") GetOAuthAccessTokenv2RequestMessage getOAuthAccessTokenv2RequestMessage) {
        Intrinsics.checkNotNullParameter(getOAuthAccessTokenv2RequestMessage, "getOAuthAccessTokenv2RequestMessage");
        return new GetOAuthAccessTokenv2RequestMessageRequest(getOAuthAccessTokenv2RequestMessage);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetOAuthAccessTokenv2RequestMessageRequest)) {
            return false;
        }
        GetOAuthAccessTokenv2RequestMessageRequest request = (GetOAuthAccessTokenv2RequestMessageRequest) o;
        return Intrinsics.areEqual(getOAuthAccessTokenv2RequestMessage, request.getOAuthAccessTokenv2RequestMessage);
    }

    @Override
    public final int hashCode() {
        // Uses the field directly, relying on the constructor's non-null rule.
        return getOAuthAccessTokenv2RequestMessage.hashCode();
    }
}
