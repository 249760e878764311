/*
 * Wraps the required GetOAuthAccessTokenv2ResponseMessage that arrives under the JSON key of the
 * same name, giving the token reply a single outer object. The constructor and copy both refuse
 * null, so equals and hashCode can use the field directly.
 * GetOAuthAccessTokenv2ResponseJsonAdapter produces instances while reading.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GetOAuthAccessTokenv2Response {
    public final GetOAuthAccessTokenv2ResponseMessage getOAuthAccessTokenv2ResponseMessage;

    @Override
    public final String toString() {
        return new StringBuilder("GetOAuthAccessTokenv2Response(getOAuthAccessTokenv2ResponseMessage=")
                .append(getOAuthAccessTokenv2ResponseMessage).append(')').toString();
    }

    /**
     * A null argument fails before assignment, so the field is set in every instance.
     */
    public GetOAuthAccessTokenv2Response(@Json(name = "GetOAuthAccessTokenv2ResponseMessage") GetOAuthAccessTokenv2ResponseMessage getOAuthAccessTokenv2ResponseMessage) {
        Intrinsics.checkNotNullParameter(getOAuthAccessTokenv2ResponseMessage, "getOAuthAccessTokenv2ResponseMessage");
        this.getOAuthAccessTokenv2ResponseMessage = getOAuthAccessTokenv2ResponseMessage;
    }

    public final GetOAuthAccessTokenv2Response copy(@Json(name = "GetOAuthAccessTokenv2ResponseMessage") GetOAuthAccessTokenv2ResponseMessage getOAuthAccessTokenv2ResponseMessage) {
        Intrinsics.checkNotNullParameter(getOAuthAccessTokenv2ResponseMessage, "getOAuthAccessTokenv2ResponseMessage");
        return new GetOAuthAccessTokenv2Response(getOAuthAccessTokenv2ResponseMessage);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetOAuthAccessTokenv2Response)) {
            return false;
        }
        GetOAuthAccessTokenv2Response response = (GetOAuthAccessTokenv2Response) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // message.
        return Intrinsics.areEqual(getOAuthAccessTokenv2ResponseMessage, response.getOAuthAccessTokenv2ResponseMessage);
    }

    @Override
    public final int hashCode() {
        // Delegates to the nested message, so wrappers around equal messages hash alike.
        return getOAuthAccessTokenv2ResponseMessage.hashCode();
    }
}
