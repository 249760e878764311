/*
 * Immutable holder for a device registration reply, pairing a Header with a Data body, either of
 * which may be null. Moshi builds it through the generated adapter requested by @JsonClass.
 * Equality and hashing compare both fields by value.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QuickPlayDeviceRegisterResponse {
    public final Data data;
    public final Header header;


    public QuickPlayDeviceRegisterResponse(Header header, Data data) {
        this.header = header;
        this.data = data;
    }

    public String toString() {
        return "QuickPlayDeviceRegisterResponse(header=" + this.header + ", data=" + this.data + ")";
    }


    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof QuickPlayDeviceRegisterResponse) {
                QuickPlayDeviceRegisterResponse response = (QuickPlayDeviceRegisterResponse)other;
                // areEqual treats two nulls as equal, so responses with the same missing parts
                // still match.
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

        // Null fields count as 0. For example, header hash 2 and data hash 5 give 2 * 31 + 5 = 67.
        return (headerHash * 31 + dataHash);
    }
}
