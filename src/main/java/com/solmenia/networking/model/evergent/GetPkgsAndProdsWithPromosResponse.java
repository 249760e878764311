/*
 * Immutable wrapper around one response message. The matching adapter reads and writes it as a
 * JSON object keyed GetPkgsAndProdsWithPromosResponseMessage. equals, hashCode and toString depend
 * only on that field, which may be null.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GetPkgsAndProdsWithPromosResponse {

    /**
     * Nullable: the adapter constructs this wrapper even when the response message key is missing
     * from the JSON.
     */
    public final GetPkgsAndProdsWithPromosResponseMessage pkgsAndProdsResponseMessage;

    public GetPkgsAndProdsWithPromosResponse(@Json(name = "GetPkgsAndProdsWithPromosResponseMessage") GetPkgsAndProdsWithPromosResponseMessage pkgsAndProdsResponseMessage) {
        this.pkgsAndProdsResponseMessage = pkgsAndProdsResponseMessage;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GetPkgsAndProdsWithPromosResponse(getPkgsAndProdsWithPromosResponseMessage=").append(pkgsAndProdsResponseMessage)
                .append(')').toString();
    }

    /**
     * Builds a fresh instance around the given message; the current field value is not used.
     */
    public final GetPkgsAndProdsWithPromosResponse copy(@Json(name = "GetPkgsAndProdsWithPromosResponseMessage") GetPkgsAndProdsWithPromosResponseMessage message) {
        return new GetPkgsAndProdsWithPromosResponse(message);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetPkgsAndProdsWithPromosResponse)) {
            return false;
        }
        GetPkgsAndProdsWithPromosResponse response = (GetPkgsAndProdsWithPromosResponse) o;
        // Null-aware comparison: two responses that both lack a message are equal.
        if (!Intrinsics.areEqual(pkgsAndProdsResponseMessage, response.pkgsAndProdsResponseMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        GetPkgsAndProdsWithPromosResponseMessage message = this.pkgsAndProdsResponseMessage;
        // Maps null to 0 so that equal objects, including two null-message ones, share a hash.
        return message == null ? 0 : message.hashCode();
    }
}
