/*
 * Wraps a ResetCouchRightsRequestMessage under the JSON key ResetCouchRightsRequestMessage. Unlike
 * the other wrappers, the inner message may be null, and equals, hashCode and toString all allow
 * for that.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ResetCouchRightsRequest {
    public final ResetCouchRightsRequestMessage resetCouchRightsRequestMessage;

    /**
     * No null check, so ResetCouchRightsRequest(null) is a valid instance that hashes to 0 and
     * prints "null" for its field.
     */
    public ResetCouchRightsRequest(@Json(name = "ResetCouchRightsRequestMessage") ResetCouchRightsRequestMessage message) {
        this.resetCouchRightsRequestMessage = message;
    }

    public final ResetCouchRightsRequest copy(@Json(name = "ResetCouchRightsRequestMessage") ResetCouchRightsRequestMessage message) {
        return new ResetCouchRightsRequest(message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetCouchRightsRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.resetCouchRightsRequestMessage, ((ResetCouchRightsRequest) obj).resetCouchRightsRequestMessage);
    }

    @Override
    public final int hashCode() {
        // A null message hashes as 0. Otherwise the wrapper takes the inner message's hash
        // unchanged.
        ResetCouchRightsRequestMessage message = this.resetCouchRightsRequestMessage;
        if (message == null) {
            return 0;
        }
        return message.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResetCouchRightsRequest(resetCouchRightsRequestMessage=");
        sb.append(this.resetCouchRightsRequestMessage);
        sb.append(')');
        return sb.toString();
    }
}
