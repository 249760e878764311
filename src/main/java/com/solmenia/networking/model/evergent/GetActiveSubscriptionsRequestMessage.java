/*
 * Wraps a GetActiveSubscriptionsRequest under the single JSON key
 * "GetActiveSubscriptionsRequestMessage", giving the request body its outer envelope. Equality is
 * by value on the wrapped request.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GetActiveSubscriptionsRequestMessage {
    /**
     * The field is not final, so the wrapped request can be replaced after construction. Doing
     * that changes equals and hashCode for an instance already stored in a hash set or map.
     */
    public GetActiveSubscriptionsRequest getActiveSubscriptionsRequestMessage;

    public GetActiveSubscriptionsRequestMessage(@Json(name = "GetActiveSubscriptionsRequestMessage") GetActiveSubscriptionsRequest getActiveSubscriptionsRequestMessage) {
        this.getActiveSubscriptionsRequestMessage = getActiveSubscriptionsRequestMessage;
    }

    /**
     * Returns a new wrapper around the given request; the receiver's own field is not read.
     */
    public final GetActiveSubscriptionsRequestMessage copy(@Json(name = "GetActiveSubscriptionsRequestMessage") GetActiveSubscriptionsRequest getActiveSubscriptionsRequestMessage) {
        return new GetActiveSubscriptionsRequestMessage(getActiveSubscriptionsRequestMessage);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetActiveSubscriptionsRequestMessage(getActiveSubscriptionsRequestMessage=");
        sb.append(this.getActiveSubscriptionsRequestMessage);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GetActiveSubscriptionsRequestMessage) && Intrinsics.areEqual(this.getActiveSubscriptionsRequestMessage, ((GetActiveSubscriptionsRequestMessage) obj).getActiveSubscriptionsRequestMessage);
    }

    @Override
    public int hashCode() {
        GetActiveSubscriptionsRequest getActiveSubscriptionsRequest = this.getActiveSubscriptionsRequestMessage;
        // A null request hashes to 0, which fits equals treating two null requests as equal.
        if (getActiveSubscriptionsRequest == null) {
            return 0;
        }
        return getActiveSubscriptionsRequest.hashCode();
    }
}
