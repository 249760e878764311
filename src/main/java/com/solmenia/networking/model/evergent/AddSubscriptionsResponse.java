/*
 * Wraps one AddSubscriptionsResponseMessage under the JSON key AddSubscriptionsResponseMessage,
 * read and written by AddSubscriptionsResponseJsonAdapter. The field is public and reassignable,
 * and equality, hashing and toString follow its current value.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AddSubscriptionsResponse {
    /**
     * Null when the key is missing from the response; reassigning it changes hashCode, which
     * matters if the object is used as a hash key.
     */
    public AddSubscriptionsResponseMessage addSubscriptionsResponseMessage;

    public AddSubscriptionsResponse(@Json(name = "AddSubscriptionsResponseMessage") AddSubscriptionsResponseMessage addSubscriptionsResponseMessage) {
        this.addSubscriptionsResponseMessage = addSubscriptionsResponseMessage;
    }

    /**
     * Creates a separate instance with the given message and does not touch the receiver.
     */
    public final AddSubscriptionsResponse copy(@Json(name = "AddSubscriptionsResponseMessage") AddSubscriptionsResponseMessage addSubscriptionsResponseMessage) {
        return new AddSubscriptionsResponse(addSubscriptionsResponseMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compared with the null-safe areEqual, so null matches only null.
            return (obj instanceof AddSubscriptionsResponse) && Intrinsics.areEqual(this.addSubscriptionsResponseMessage, ((AddSubscriptionsResponse) obj).addSubscriptionsResponseMessage);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AddSubscriptionsResponseMessage addSubscriptionsResponseMessage = this.addSubscriptionsResponseMessage;
        // A null message gives 0, which matches equals treating two nulls as equal.
        return addSubscriptionsResponseMessage == null ? 0 : addSubscriptionsResponseMessage.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AddSubscriptionsResponse(addSubscriptionsResponseMessage=");
        sb.append(this.addSubscriptionsResponseMessage);
        sb.append(')');
        return sb.toString();
    }
}
