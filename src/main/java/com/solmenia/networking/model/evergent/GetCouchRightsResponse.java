/*
 * Wraps the GetCouchRightsResponseMessage carried under the JSON key
 * GetCouchRightsResponseMessage; @JsonClass makes Moshi generate its adapter. The single field is
 * public and final, and equals, hashCode and toString derive only from it, so two responses are
 * equal when their messages are equal or both null.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GetCouchRightsResponse {

    public final GetCouchRightsResponseMessage couchRightsResponseMessage;

    public GetCouchRightsResponse(@Json(name = "GetCouchRightsResponseMessage") GetCouchRightsResponseMessage couchRightsResponseMessage) {
        this.couchRightsResponseMessage = couchRightsResponseMessage;
    }

    /**
     * Creates a new response around the argument; nothing is carried over from this one.
     */
    public final GetCouchRightsResponse copy(@Json(name = "GetCouchRightsResponseMessage") GetCouchRightsResponseMessage couchRightsResponseMessage) {
        return new GetCouchRightsResponse(couchRightsResponseMessage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetCouchRightsResponse)) {
            return false;
        } else {
            GetCouchRightsResponse response = (GetCouchRightsResponse)other;
            return Intrinsics.areEqual(this.couchRightsResponseMessage, response.couchRightsResponseMessage);
        }
    }

    @Override
    public final int hashCode() {
        GetCouchRightsResponseMessage message = this.couchRightsResponseMessage;
        // Null maps to 0, so hashCode agrees with equals for two responses whose messages are both
        // null.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("GetCouchRightsResponse(getCouchRightsResponseMessage=")
                .append(this.couchRightsResponseMessage).append(')').toString();
    }
}
