/*
 * Immutable wrapper for a location reply: a Header and a LocationData body, either of which may be
 * null. Its generated Moshi adapter decodes it. copy yields a new instance with the given fields,
 * and equality and hashing compare both fields by value.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QuickPlayLocationResponse {
    public final LocationData data;
    public final Header header;

    public String toString() {
        return "QuickPlayLocationResponse(header=" + this.header + ", data=" + this.data + ")";
    }

    public QuickPlayLocationResponse(Header header, @Json(name = "data") LocationData data) {
        this.header = header;
        this.data = data;
    }

    public final QuickPlayLocationResponse copy(Header header, @Json(name = "data") LocationData data) {
        // Creates a separate object from both arguments; this instance keeps its own fields.
        return new QuickPlayLocationResponse(header, data);
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof QuickPlayLocationResponse) {
                QuickPlayLocationResponse response = (QuickPlayLocationResponse)other;
                // areEqual lets null fields match null fields, so two empty responses are equal.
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

        // A null field counts as 0. For example, header hash 1 and data hash 2 give 1 * 31 + 2 =
        // 33.
        return (headerHash * 31 + dataHash);
    }
}
