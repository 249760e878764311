/*
 * Response wrapper around a SearchAccountV2ResponseMessage stored under the JSON key
 * SearchAccountV2ResponseMessage. Unlike the other wrappers here, its constructor and copy reject
 * a null message, and hashCode relies on that by calling the message's hashCode directly.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response body of an account search; the message is required.
 *
 * @see SearchAccountV2ResponseMessage
 */
@JsonClass(generateAdapter = true)
public final class SearchAccountResponse {
    /**
     * Set non-null by the constructor. It is public and not final, so code that reassigns it must
     * keep it non-null for hashCode to work.
     */
    public SearchAccountV2ResponseMessage searchAccountV2ResponseMessage;

    public final com.solmenia.networking.model.evergent.SearchAccountResponse copy(@Json(name = "SearchAccountV2ResponseMessage") com.solmenia.networking.model.evergent.SearchAccountV2ResponseMessage searchAccountV2ResponseMessage) {
        // Fails on a null argument before any instance is created.
        Intrinsics.checkNotNullParameter(searchAccountV2ResponseMessage, "searchAccountV2ResponseMessage");
        return new com.solmenia.networking.model.evergent.SearchAccountResponse(searchAccountV2ResponseMessage);
    }

    @Override
    public final java.lang.String toString() {
        return "SearchAccountResponse(searchAccountV2ResponseMessage=" + this.searchAccountV2ResponseMessage + ')';
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof com.solmenia.networking.model.evergent.SearchAccountResponse)) return false;
        com.solmenia.networking.model.evergent.SearchAccountResponse searchAccountResponse = (com.solmenia.networking.model.evergent.SearchAccountResponse)other;
        if (!Intrinsics.areEqual(this.searchAccountV2ResponseMessage, searchAccountResponse.searchAccountV2ResponseMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // No null branch, because the constructor's check guarantees a value at construction.
        return this.searchAccountV2ResponseMessage.hashCode();
    }

    public SearchAccountResponse(@Json(name = "SearchAccountV2ResponseMessage") com.solmenia.networking.model.evergent.SearchAccountV2ResponseMessage searchAccountV2ResponseMessage) {
        Intrinsics.checkNotNullParameter(searchAccountV2ResponseMessage, "searchAccountV2ResponseMessage");
        this.searchAccountV2ResponseMessage = searchAccountV2ResponseMessage;
    }
}
