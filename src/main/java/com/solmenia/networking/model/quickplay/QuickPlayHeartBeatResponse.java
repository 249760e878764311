/*
 * Immutable wrapper for a heartbeat reply: a Header plus a HeartBeatData body, each possibly null.
 * It is decoded through its generated Moshi adapter. copy builds a replacement instance, and
 * equality and hashing compare both fields by value.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QuickPlayHeartBeatResponse {

    /**
     * The body decoded from the data key. It may be null when that key is missing or null.
     */
    public final HeartBeatData data;

    public final Header header;

    @Override
    public String toString() {
        return "QuickPlayHeartBeatResponse(header=" + this.header + ", data=" + this.data + ")";
    }

    public QuickPlayHeartBeatResponse(Header header, @Json(name = "data") HeartBeatData data) {
        this.header = header;
        this.data = data;
    }

    public final QuickPlayHeartBeatResponse copy(Header header, @Json(name = "data") HeartBeatData data) {
        // Builds a new instance from the two arguments alone and leaves this object unchanged.
        return new QuickPlayHeartBeatResponse(header, data);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof QuickPlayHeartBeatResponse) {
                QuickPlayHeartBeatResponse response = (QuickPlayHeartBeatResponse)other;
                // areEqual makes a pair of null headers or null bodies compare as equal.
                if(Intrinsics.areEqual(this.header, response.header) && Intrinsics.areEqual(this.data, response.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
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

        // Each null field adds 0. Header hash 4 and body hash 10 give 4 * 31 + 10 = 134.
        return (headerHash * 31 + dataHash);
    }
}
