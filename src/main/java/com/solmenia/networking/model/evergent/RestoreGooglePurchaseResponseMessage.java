/*
 * Wraps an AddSubscriptionsResponseMessage found under the JSON key
 * RestoreGooglePurchaseResponseMessage, so a restore response is read with the same inner shape as
 * an add-subscriptions response. Equality, hashing and text form cover just that one field.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response body of a Google purchase restore.
 *
 * @see AddSubscriptionsResponseMessage
 */
@JsonClass(generateAdapter = true)
public final class RestoreGooglePurchaseResponseMessage {
    /**
     * Public and not final, so code may reassign it after construction, which changes equals and
     * hashCode. Avoid that while the object sits in a hash-based collection. Null is allowed.
     */
    public AddSubscriptionsResponseMessage restoreGooglePurchaseResponseMessage;

    /**
     * Returns a fresh instance holding the given message, and this one stays as it is.
     */
    public final com.solmenia.networking.model.evergent.RestoreGooglePurchaseResponseMessage copy(@Json(name = "RestoreGooglePurchaseResponseMessage") com.solmenia.networking.model.evergent.AddSubscriptionsResponseMessage restoreGooglePurchaseResponseMessage) {
        return new com.solmenia.networking.model.evergent.RestoreGooglePurchaseResponseMessage(restoreGooglePurchaseResponseMessage);
    }

    @Override
    public final java.lang.String toString() {
        return "RestoreGooglePurchaseResponseMessage(restoreGooglePurchaseResponseMessage=" + this.restoreGooglePurchaseResponseMessage + ')';
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof com.solmenia.networking.model.evergent.RestoreGooglePurchaseResponseMessage)) return false;
        com.solmenia.networking.model.evergent.RestoreGooglePurchaseResponseMessage restoreGooglePurchaseResponseMessage = (com.solmenia.networking.model.evergent.RestoreGooglePurchaseResponseMessage)other;
        if (!Intrinsics.areEqual(this.restoreGooglePurchaseResponseMessage, restoreGooglePurchaseResponseMessage.restoreGooglePurchaseResponseMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        com.solmenia.networking.model.evergent.AddSubscriptionsResponseMessage restoreGooglePurchaseResponseMessage = this.restoreGooglePurchaseResponseMessage;
        // A null message hashes to 0, consistent with equals treating two null messages as equal.
        return (restoreGooglePurchaseResponseMessage == null ? 0 : restoreGooglePurchaseResponseMessage.hashCode());
    }

    public RestoreGooglePurchaseResponseMessage(@Json(name = "RestoreGooglePurchaseResponseMessage") com.solmenia.networking.model.evergent.AddSubscriptionsResponseMessage restoreGooglePurchaseResponseMessage) {
        this.restoreGooglePurchaseResponseMessage = restoreGooglePurchaseResponseMessage;
    }
}
