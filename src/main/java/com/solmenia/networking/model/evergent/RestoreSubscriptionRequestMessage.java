/*
 * Request wrapper that places one RestoreGooglePurchaseRequestMessage under the JSON key
 * RestoreGooglePurchaseRequestMessage, so the class name and the key differ. Equality, hashing and
 * text form are based on that one field, compared with a null-safe check.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request body of a subscription restore.
 *
 * @see RestoreGooglePurchaseRequestMessage
 */
@JsonClass(generateAdapter = true)
public final class RestoreSubscriptionRequestMessage {
    /**
     * Public, mutable and may be null. Reassigning it after the object is stored in a hash-based
     * collection changes its hash.
     */
    public RestoreGooglePurchaseRequestMessage restoreGooglePurchaseRequestMessage;

    /**
     * Makes a new request around the given message rather than editing this one.
     */
    public final com.solmenia.networking.model.evergent.RestoreSubscriptionRequestMessage copy(@Json(name = "RestoreGooglePurchaseRequestMessage") com.solmenia.networking.model.evergent.RestoreGooglePurchaseRequestMessage restoreGooglePurchaseRequestMessage) {
        return new com.solmenia.networking.model.evergent.RestoreSubscriptionRequestMessage(restoreGooglePurchaseRequestMessage);
    }

    @Override
    public final java.lang.String toString() {
        return "RestoreSubscriptionRequestMessage(restoreGooglePurchaseRequestMessage=" + this.restoreGooglePurchaseRequestMessage + ')';
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof com.solmenia.networking.model.evergent.RestoreSubscriptionRequestMessage)) return false;
        com.solmenia.networking.model.evergent.RestoreSubscriptionRequestMessage restoreSubscriptionRequestMessage = (com.solmenia.networking.model.evergent.RestoreSubscriptionRequestMessage)other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the message's own
        // equals.
        if (!Intrinsics.areEqual(this.restoreGooglePurchaseRequestMessage, restoreSubscriptionRequestMessage.restoreGooglePurchaseRequestMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        com.solmenia.networking.model.evergent.RestoreGooglePurchaseRequestMessage restoreGooglePurchaseRequestMessage = this.restoreGooglePurchaseRequestMessage;
        // Null maps to 0 so that equal wrappers with null messages share a hash.
        return (restoreGooglePurchaseRequestMessage == null ? 0 : restoreGooglePurchaseRequestMessage.hashCode());
    }

    public RestoreSubscriptionRequestMessage(@Json(name = "RestoreGooglePurchaseRequestMessage") com.solmenia.networking.model.evergent.RestoreGooglePurchaseRequestMessage restoreGooglePurchaseRequestMessage) {
        this.restoreGooglePurchaseRequestMessage = restoreGooglePurchaseRequestMessage;
    }
}
