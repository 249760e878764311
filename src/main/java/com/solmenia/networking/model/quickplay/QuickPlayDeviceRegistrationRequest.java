/*
 * Immutable request body carrying the uniqueId sent for device registration, serialized through
 * its generated Moshi adapter. Equality compares uniqueId by value.
 */
package com.solmenia.networking.model.quickplay;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class QuickPlayDeviceRegistrationRequest {
    public final String uniqueId;

    public String toString() {
        return new StringBuilder("QuickPlayDeviceRegistrationRequest(uniqueId=").append(this.uniqueId).append(')').toString();
    }

    public QuickPlayDeviceRegistrationRequest(String uniqueId) {
        this.uniqueId = uniqueId;
    }


    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof QuickPlayDeviceRegistrationRequest) {
                QuickPlayDeviceRegistrationRequest request = (QuickPlayDeviceRegistrationRequest)other;
                if(Intrinsics.areEqual(this.uniqueId, request.uniqueId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Relies on uniqueId being non-null, which the adapter's fromJson enforces for decoded
        // instances. Equal ids give equal hashes, as equals requires.
        return this.uniqueId.hashCode();
    }
}
