/*
 * Wraps one AddSubscriptionRequest under the JSON key AddSubscriptionRequestMessage, and
 * AddSubscriptionRequestMessageJsonAdapter reads and writes it. The field is public and can be
 * reassigned, so equals and hashCode reflect whatever value it holds when they are called.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AddSubscriptionRequestMessage {
    /**
     * Reassigning this while the object sits in a hash-based collection changes its hash and can
     * make it impossible to find.
     */
    public AddSubscriptionRequest addSubscriptionRequest;

    public AddSubscriptionRequestMessage(@Json(name = "AddSubscriptionRequestMessage") AddSubscriptionRequest addSubscriptionRequest) {
        this.addSubscriptionRequest = addSubscriptionRequest;
    }

    /**
     * Returns a new instance around the given request and leaves the receiver as it is.
     */
    public final AddSubscriptionRequestMessage copy(@Json(name = "AddSubscriptionRequestMessage") AddSubscriptionRequest addSubscriptionRequest) {
        return new AddSubscriptionRequestMessage(addSubscriptionRequest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Null-safe comparison: two instances that both hold null are equal.
            return (obj instanceof AddSubscriptionRequestMessage) && Intrinsics.areEqual(this.addSubscriptionRequest, ((AddSubscriptionRequestMessage) obj).addSubscriptionRequest);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AddSubscriptionRequest addSubscriptionRequest = this.addSubscriptionRequest;
        return addSubscriptionRequest == null ? 0 : addSubscriptionRequest.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AddSubscriptionRequestMessage(addSubscriptionRequestMessage=");
        sb.append(this.addSubscriptionRequest);
        sb.append(')');
        return sb.toString();
    }
}
