/*
 * Immutable holder for one GetEntitlementsResponseMessage, read from and written to the JSON key
 * GetEntitlementsResponseMessage. The constructor and copy reject null, so the field is always set
 * and hashCode can use it without a null check. Equality and hash come entirely from the wrapped
 * message.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class GetEntitlementsResponse {
    /**
     * Never null after construction, because the constructor throws on null.
     */
    public final GetEntitlementsResponseMessage getEntitlementsResponseMessage;


    public GetEntitlementsResponse(@Json(name = "GetEntitlementsResponseMessage") GetEntitlementsResponseMessage getEntitlementsResponseMessage) {
        super();
        Intrinsics.checkNotNullParameter(getEntitlementsResponseMessage, "getEntitlementsResponseMessage");
        this.getEntitlementsResponseMessage = getEntitlementsResponseMessage;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GetEntitlementsResponse(getEntitlementsResponseMessage=").append(getEntitlementsResponseMessage).append(')').toString();
    }

    /**
     * Builds a new wrapper around the given message and leaves this instance unchanged.
     */
    public final GetEntitlementsResponse copy(@Json(name = "GetEntitlementsResponseMessage") GetEntitlementsResponseMessage getEntitlementsResponseMessage) {
        Intrinsics.checkNotNullParameter(getEntitlementsResponseMessage, "getEntitlementsResponseMessage");
        return new GetEntitlementsResponse(getEntitlementsResponseMessage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetEntitlementsResponse)) {
            return false;
        }
        GetEntitlementsResponse response = (GetEntitlementsResponse) other;
        if (!Intrinsics.areEqual(getEntitlementsResponseMessage, response.getEntitlementsResponseMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal wrappers hash alike, because both equals and hashCode use only the message.
        return getEntitlementsResponseMessage.hashCode();
    }

}
