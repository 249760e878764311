package com.solmenia.networking.model.evergent;

import android.support.v4.media.c_2;

import yi.p_2;
import yi.u_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one message under the JSON key "GetEntitlementsResponseMessage". The adapter never builds
 * it with a null message.
 */
@u_2(
        generateAdapter = true
)
public final class GetEntitlementsResponse {
    public final GetEntitlementsResponseMessage getEntitlementsResponseMessage;


    public GetEntitlementsResponse(@p_2(name = "GetEntitlementsResponseMessage") GetEntitlementsResponseMessage getEntitlementsResponseMessage) {
        super();
        Intrinsics.checkNotNullParameter(getEntitlementsResponseMessage, "getEntitlementsResponseMessage");
        this.getEntitlementsResponseMessage = getEntitlementsResponseMessage;
    }

    @Override
    public final String toString() {
        return c_2.c("GetEntitlementsResponse(getEntitlementsResponseMessage=").append(getEntitlementsResponseMessage).append(')').toString();
    }

    /**
     * Builds a new instance. The original keeps its message because the field is final.
     */
    public final GetEntitlementsResponse copy(@p_2(name = "GetEntitlementsResponseMessage") GetEntitlementsResponseMessage getEntitlementsResponseMessage) {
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
        // The hash is just the message's hash, which matches equals comparing only that field.
        return getEntitlementsResponseMessage.hashCode();
    }

}
