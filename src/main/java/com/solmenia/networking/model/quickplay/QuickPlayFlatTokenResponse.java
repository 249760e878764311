/*
 * Immutable wrapper for a flat-token reply, holding a Header and a FlatTokenData body, either
 * possibly null. The generated Moshi adapter builds it. copy produces a new instance with replaced
 * fields, and equality and hashing compare both fields by value.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QuickPlayFlatTokenResponse {
    public final FlatTokenData data;
    public final Header header;

    public String toString() {
        return "QuickPlayFlatTokenResponse(header=" + this.header + ", data=" + this.data + ")";
    }

    public QuickPlayFlatTokenResponse(Header header, @Json(name = "data") FlatTokenData data) {
        this.header = header;
        this.data = data;
    }

    public final QuickPlayFlatTokenResponse copy(Header header, @Json(name = "data") FlatTokenData data) {
        // Returns a fresh object and leaves this one unchanged. Both arguments must be passed,
        // even to keep a field as it is.
        return new QuickPlayFlatTokenResponse(header, data);
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof QuickPlayFlatTokenResponse) {
                QuickPlayFlatTokenResponse response = (QuickPlayFlatTokenResponse)other;
                // Nulls on both sides count as equal, because areEqual handles null before calling
                // equals.
                if(Intrinsics.areEqual(this.header, response.header) && Intrinsics.areEqual(this.data, response.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int dataHash = 0;
        int headerHash;
        if(this.header == null) {
            headerHash = 0;
        } else {
            headerHash = this.header.hashCode();
        }

        if(this.data != null) {
            dataHash = this.data.hashCode();
        }

        // Null fields contribute 0. A header hash of 3 with a null body gives 3 * 31 + 0 = 93.
        return (headerHash * 31 + dataHash);
    }
}
