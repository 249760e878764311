/*
 * Wraps the GetCouchRightsRequestMessage that is sent or read under the JSON key
 * GetCouchRightsRequestMessage; GetCouchRightsRequestJsonAdapter reads and writes it. The field is
 * final, so equals and hashCode, which depend only on that message, stay fixed after construction.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GetCouchRightsRequest {

    public final GetCouchRightsRequestMessage couchRightsRequestMessage;

    public GetCouchRightsRequest(@Json(name = "GetCouchRightsRequestMessage") GetCouchRightsRequestMessage couchRightsRequestMessage) {
        this.couchRightsRequestMessage = couchRightsRequestMessage;
    }

    /**
     * Returns a new request holding just the argument; this instance's message is not reused.
     */
    public final GetCouchRightsRequest copy(@Json(name = "GetCouchRightsRequestMessage") GetCouchRightsRequestMessage couchRightsRequestMessage) {
        return new GetCouchRightsRequest(couchRightsRequestMessage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetCouchRightsRequest)) {
            return false;
        } else {
            GetCouchRightsRequest request = (GetCouchRightsRequest)other;
            return Intrinsics.areEqual(this.couchRightsRequestMessage, request.couchRightsRequestMessage);
        }
    }

    @Override
    public final int hashCode() {
        GetCouchRightsRequestMessage message = this.couchRightsRequestMessage;
        // 0 for a null message, consistent with equals treating two nulls as equal.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("GetCouchRightsRequest(getCouchRightsRequestMessage=")
                .append(this.couchRightsRequestMessage).append(')').toString();
    }
}
