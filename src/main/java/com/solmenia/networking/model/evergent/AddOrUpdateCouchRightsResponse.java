/*
 * Wraps one AddOrUpdateCouchRightsResponseMessage under the JSON key
 * AddOrUpdateCouchRightsResponseMessage, so a response body is an object with that single member.
 * Moshi reads and writes it through AddOrUpdateCouchRightsResponseJsonAdapter. equals, hashCode
 * and toString depend only on the wrapped value.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AddOrUpdateCouchRightsResponse {
    /**
     * Null when the response JSON lacks the AddOrUpdateCouchRightsResponseMessage key.
     */
    public final AddOrUpdateCouchRightsResponseMessage addOrUpdateCouchRightsResponseMessage;

    public AddOrUpdateCouchRightsResponse(@Json(name = "AddOrUpdateCouchRightsResponseMessage") AddOrUpdateCouchRightsResponseMessage addOrUpdateCouchRightsResponseMessage) {
        this.addOrUpdateCouchRightsResponseMessage = addOrUpdateCouchRightsResponseMessage;
    }

    /**
     * Returns a fresh wrapper around the given message, and the receiver is not modified.
     */
    public final AddOrUpdateCouchRightsResponse copy(@Json(name = "AddOrUpdateCouchRightsResponseMessage") AddOrUpdateCouchRightsResponseMessage addOrUpdateCouchRightsResponseMessage) {
        return new AddOrUpdateCouchRightsResponse(addOrUpdateCouchRightsResponseMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Uses the null-safe areEqual, so two wrappers are equal if both hold null or both
            // hold equal messages.
            return (obj instanceof AddOrUpdateCouchRightsResponse) && Intrinsics.areEqual(this.addOrUpdateCouchRightsResponseMessage, ((AddOrUpdateCouchRightsResponse) obj).addOrUpdateCouchRightsResponseMessage);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AddOrUpdateCouchRightsResponseMessage addOrUpdateCouchRightsResponseMessage = this.addOrUpdateCouchRightsResponseMessage;
        // A null message gives 0, which keeps hashCode consistent with equals.
        return addOrUpdateCouchRightsResponseMessage == null ? 0 : addOrUpdateCouchRightsResponseMessage.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AddOrUpdateCouchRightsResponse(addOrUpdateCouchRightsResponseMessage=");
        sb.append(this.addOrUpdateCouchRightsResponseMessage);
        sb.append(')');
        return sb.toString();
    }
}
