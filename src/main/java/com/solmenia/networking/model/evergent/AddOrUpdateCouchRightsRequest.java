/*
 * Wraps one AddOrUpdateCouchRightsRequestMessage under the JSON key
 * AddOrUpdateCouchRightsRequestMessage, so the serialized body is an object with that single
 * member. The JsonClass annotation has Moshi use AddOrUpdateCouchRightsRequestJsonAdapter for it.
 * Equality, hashing and toString all depend only on the one wrapped value.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AddOrUpdateCouchRightsRequest {
    /**
     * May be null, because the adapter passes null through when the key is absent from the JSON.
     */
    public final AddOrUpdateCouchRightsRequestMessage addOrUpdateCouchRightsRequestMessage;

    public AddOrUpdateCouchRightsRequest(@Json(name = "AddOrUpdateCouchRightsRequestMessage") AddOrUpdateCouchRightsRequestMessage addOrUpdateCouchRightsRequestMessage) {
        this.addOrUpdateCouchRightsRequestMessage = addOrUpdateCouchRightsRequestMessage;
    }

    /**
     * Builds a new wrapper around the given message and leaves the receiver unchanged.
     */
    public final AddOrUpdateCouchRightsRequest copy(@Json(name = "AddOrUpdateCouchRightsRequestMessage") AddOrUpdateCouchRightsRequestMessage addOrUpdateCouchRightsRequestMessage) {
        return new AddOrUpdateCouchRightsRequest(addOrUpdateCouchRightsRequestMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Kotlin's areEqual is null-safe, so two wrappers that both hold null are equal, and
            // otherwise the messages' own equals decides.
            return (obj instanceof AddOrUpdateCouchRightsRequest) && Intrinsics.areEqual(this.addOrUpdateCouchRightsRequestMessage, ((AddOrUpdateCouchRightsRequest) obj).addOrUpdateCouchRightsRequestMessage);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AddOrUpdateCouchRightsRequestMessage addOrUpdateCouchRightsRequestMessage = this.addOrUpdateCouchRightsRequestMessage;
        // A null message hashes to 0, which stays consistent with the null-safe equals above.
        return addOrUpdateCouchRightsRequestMessage == null ? 0 : addOrUpdateCouchRightsRequestMessage.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AddOrUpdateCouchRightsRequest(addOrUpdateCouchRightsRequestMessage=");
        sb.append(this.addOrUpdateCouchRightsRequestMessage);
        sb.append(')');
        return sb.toString();
    }
}
