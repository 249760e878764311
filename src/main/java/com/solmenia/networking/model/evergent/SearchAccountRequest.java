/*
 * Request wrapper holding one SearchAccountV2RequestMessage under the JSON key
 * SearchAccountV2RequestMessage. Equality, hashing and text form are built from that one field.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request body of an account search.
 *
 * @see SearchAccountV2RequestMessage
 */
@JsonClass(generateAdapter = true)
public final class SearchAccountRequest {
    /**
     * Public, not final and nullable. The generated adapter writes it as the key's value even when
     * it is null.
     */
    public SearchAccountV2RequestMessage searchAccountV2RequestMessage;

    /**
     * Creates a new wrapper around the given message, and the current instance is unchanged.
     */
    public final com.solmenia.networking.model.evergent.SearchAccountRequest copy(@Json(name = "SearchAccountV2RequestMessage") com.solmenia.networking.model.evergent.SearchAccountV2RequestMessage searchAccountV2RequestMessage) {
        return new com.solmenia.networking.model.evergent.SearchAccountRequest(searchAccountV2RequestMessage);
    }

    @Override
    public final java.lang.String toString() {
        return "SearchAccountRequest(searchAccountV2RequestMessage=" + this.searchAccountV2RequestMessage + ')';
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof com.solmenia.networking.model.evergent.SearchAccountRequest)) return false;
        com.solmenia.networking.model.evergent.SearchAccountRequest searchAccountRequest = (com.solmenia.networking.model.evergent.SearchAccountRequest)other;
        // Two wrappers are equal when both messages are null or the messages are equal by their
        // own equals.
        if (!Intrinsics.areEqual(this.searchAccountV2RequestMessage, searchAccountRequest.searchAccountV2RequestMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        com.solmenia.networking.model.evergent.SearchAccountV2RequestMessage searchAccountV2RequestMessage = this.searchAccountV2RequestMessage;
        // Null yields 0, keeping hashCode consistent with equals for wrappers without a message.
        return (searchAccountV2RequestMessage == null ? 0 : searchAccountV2RequestMessage.hashCode());
    }

    public SearchAccountRequest(@Json(name = "SearchAccountV2RequestMessage") com.solmenia.networking.model.evergent.SearchAccountV2RequestMessage searchAccountV2RequestMessage) {
        this.searchAccountV2RequestMessage = searchAccountV2RequestMessage;
    }
}
