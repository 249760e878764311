/*
 * Immutable wrapper that holds one request message. The matching adapter reads and writes it as a
 * JSON object with the single key GetPkgsAndProdsWithPromosRequestMessage. Equality, hashing and
 * toString all come from that one field, and null is accepted for it throughout.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GetPkgsAndProdsWithPromosRequest {

    /**
     * May be null: neither the constructor nor the adapter's fromJson rejects an absent or null
     * value.
     */
    public final GetPkgsAndProdsWithPromosRequestMessage pkgsAndProdsRequestMessage;

    public GetPkgsAndProdsWithPromosRequest(@Json(name = "GetPkgsAndProdsWithPromosRequestMessage")
                                                    GetPkgsAndProdsWithPromosRequestMessage pkgsAndProdsRequestMessage) {
        this.pkgsAndProdsRequestMessage = pkgsAndProdsRequestMessage;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GetPkgsAndProdsWithPromosRequest(getPkgsAndProdsWithPromosRequestMessage=").append(pkgsAndProdsRequestMessage).append(')')
                .toString();
    }

    /**
     * Returns a new instance instead of changing this one, because the field is final; the
     * receiver's current value plays no part in the result.
     */
    public final GetPkgsAndProdsWithPromosRequest copy(@Json(name = "GetPkgsAndProdsWithPromosRequestMessage") GetPkgsAndProdsWithPromosRequestMessage message) {
        return new GetPkgsAndProdsWithPromosRequest(message);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetPkgsAndProdsWithPromosRequest)) {
            return false;
        }
        GetPkgsAndProdsWithPromosRequest request = (GetPkgsAndProdsWithPromosRequest) o;
        // areEqual is null-aware, so two requests that both hold a null message compare equal.
        if (!Intrinsics.areEqual(pkgsAndProdsRequestMessage, request.pkgsAndProdsRequestMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        GetPkgsAndProdsWithPromosRequestMessage message = this.pkgsAndProdsRequestMessage;
        // A null message hashes to 0, which keeps hashCode consistent with the null-tolerant
        // equals.
        return message == null ? 0 : message.hashCode();
    }
}
