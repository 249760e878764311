/*
 * Wraps a single GetEntitlementsRequestMessage as a request body, written under the JSON key
 * GetEntitlementsRequestMessage as the @Json annotation names it. The constructor and copy both
 * reject a null message, so every instance holds one, and hashCode can call it directly. equals,
 * hashCode and toString depend only on that field.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class GetEntitlementsRequest {
    public final GetEntitlementsRequestMessage getEntitlementsRequestMessage;


    public GetEntitlementsRequest(@Json(name = "GetEntitlementsRequestMessage") GetEntitlementsRequestMessage getEntitlementsRequestMessage) {
        super();
        Intrinsics.checkNotNullParameter(getEntitlementsRequestMessage, "getEntitlementsRequestMessage");
        this.getEntitlementsRequestMessage = getEntitlementsRequestMessage;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GetEntitlementsRequest(getEntitlementsRequestMessage=").append(getEntitlementsRequestMessage).append(')').toString();
    }

    /**
     * Returns a new instance rather than changing this one; the argument gets the same null check
     * as in the constructor.
     */
    public final GetEntitlementsRequest copy(@Json(name = "GetEntitlementsRequestMessage") GetEntitlementsRequestMessage getEntitlementsRequestMessage) {
        Intrinsics.checkNotNullParameter(getEntitlementsRequestMessage, "getEntitlementsRequestMessage");
        return new GetEntitlementsRequest(getEntitlementsRequestMessage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetEntitlementsRequest)) {
            return false;
        }
        GetEntitlementsRequest request = (GetEntitlementsRequest) other;
        if (!Intrinsics.areEqual(getEntitlementsRequestMessage, request.getEntitlementsRequestMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return getEntitlementsRequestMessage.hashCode();
    }

}
