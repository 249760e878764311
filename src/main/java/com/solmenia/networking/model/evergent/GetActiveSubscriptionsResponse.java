/*
 * Carries the GetActiveSubscriptionsResponseMessage found under the JSON key
 * GetActiveSubscriptionsResponseMessage. @JsonClass makes Moshi use the generated
 * GetActiveSubscriptionsResponseJsonAdapter, which builds instances through the constructor and
 * reads the public field back when writing. equals, hashCode and toString come only from that one
 * field, so two wrappers are equal when their messages are equal or both null.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GetActiveSubscriptionsResponse {

    /**
     * Public and not final, so the message can be replaced after construction; that changes equals
     * and hashCode, so don't replace it while the object sits in a hash-based collection.
     */
    public GetActiveSubscriptionsResponseMessage activeSubscriptionsResponseMessage;

    public GetActiveSubscriptionsResponse(@Json(name = "GetActiveSubscriptionsResponseMessage") GetActiveSubscriptionsResponseMessage activeSubscriptionsResponseMessage) {
        this.activeSubscriptionsResponseMessage = activeSubscriptionsResponseMessage;
    }

    /**
     * Returns a new wrapper holding only the argument; nothing is taken from this instance.
     */
    public final GetActiveSubscriptionsResponse copy(@Json(name = "GetActiveSubscriptionsResponseMessage") GetActiveSubscriptionsResponseMessage activeSubscriptionsResponseMessage) {
        return new GetActiveSubscriptionsResponse(activeSubscriptionsResponseMessage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetActiveSubscriptionsResponse)) {
            return false;
        } else {
            GetActiveSubscriptionsResponse response = (GetActiveSubscriptionsResponse)other;
            return Intrinsics.areEqual(this.activeSubscriptionsResponseMessage, response.activeSubscriptionsResponseMessage);
        }
    }

    @Override
    public final int hashCode() {
        GetActiveSubscriptionsResponseMessage message = this.activeSubscriptionsResponseMessage;
        // Null hashes to 0, in step with equals treating two null messages as equal.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("GetActiveSubscriptionsResponse(getActiveSubscriptionsResponseMessage=")
                .append(this.activeSubscriptionsResponseMessage).append(')').toString();
    }
}
