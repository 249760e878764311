/*
 * Holds the single object found under the JSON key ResetCouchRightsResponseMessage, with
 * value-based equality, hashing and text form over that one field. Instances come from the
 * generated Moshi adapter, the constructor or copy. The field is final, so an instance does not
 * change after construction.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response body wrapping a reset couch rights result.
 *
 * @see ResetCouchRightsResponseMessage
 */
@JsonClass(generateAdapter = true)
public final class ResetCouchRightsResponse {
    /**
     * May be null. Nothing here checks it, and the adapter passes null when the key is absent.
     */
    public final ResetCouchRightsResponseMessage resetCouchRightsResponseMessage;

    /**
     * Builds a new instance from the given message instead of changing this one, since the field
     * is final.
     */
    public final com.solmenia.networking.model.evergent.ResetCouchRightsResponse copy(@Json(name = "ResetCouchRightsResponseMessage") com.solmenia.networking.model.evergent.ResetCouchRightsResponseMessage resetCouchRightsResponseMessage) {
        return new com.solmenia.networking.model.evergent.ResetCouchRightsResponse(resetCouchRightsResponseMessage);
    }

    @Override
    public final java.lang.String toString() {
        return "ResetCouchRightsResponse(resetCouchRightsResponseMessage=" + this.resetCouchRightsResponseMessage + ')';
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof com.solmenia.networking.model.evergent.ResetCouchRightsResponse)) return false;
        com.solmenia.networking.model.evergent.ResetCouchRightsResponse resetCouchRightsResponse = (com.solmenia.networking.model.evergent.ResetCouchRightsResponse)other;
        if (!Intrinsics.areEqual(this.resetCouchRightsResponseMessage, resetCouchRightsResponse.resetCouchRightsResponseMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        com.solmenia.networking.model.evergent.ResetCouchRightsResponseMessage resetCouchRightsResponseMessage = this.resetCouchRightsResponseMessage;
        // A null message hashes to 0, matching equals, where two null messages compare equal
        // through Intrinsics.areEqual.
        return (resetCouchRightsResponseMessage == null ? 0 : resetCouchRightsResponseMessage.hashCode());
    }

    public ResetCouchRightsResponse(@Json(name = "ResetCouchRightsResponseMessage") com.solmenia.networking.model.evergent.ResetCouchRightsResponseMessage resetCouchRightsResponseMessage) {
        this.resetCouchRightsResponseMessage = resetCouchRightsResponseMessage;
    }
}
