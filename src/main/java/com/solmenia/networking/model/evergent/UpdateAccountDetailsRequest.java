/*
 * Wraps the body of an account-details update request under the JSON key
 * "UpdateAccountDetailsRequestMessage", so Moshi can read or write it. The body may be null: the
 * constructor checks nothing, and UpdateAccountDetailsRequestJsonAdapter passes null when the key
 * is absent. equals and hashCode handle the null case.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class UpdateAccountDetailsRequest {

    public UpdateAccountDetailsRequest(
            @Json(name = "UpdateAccountDetailsRequestMessage")
            final UpdateAccountDetailsRequestMessage updateAccountDetailsRequestMessage
    ) {
        this.updateAccountDetailsRequestMessage = updateAccountDetailsRequestMessage;
    }

    /**
     * Public and not final, so the body can be swapped after construction, which also changes
     * hashCode.
     */
    public UpdateAccountDetailsRequestMessage updateAccountDetailsRequestMessage;

    /**
     * Returns a new wrapper around the given body and ignores the current field.
     */
    public final UpdateAccountDetailsRequest copy(
            @Json(name = "UpdateAccountDetailsRequestMessage")
            final UpdateAccountDetailsRequestMessage updateAccountDetailsRequestMessage
    ) {
        return new UpdateAccountDetailsRequest(updateAccountDetailsRequestMessage);
    }

    @Override
    public final String toString(
    ) {
        StringBuilder builder = new StringBuilder();
        builder.append("UpdateAccountDetailsRequest(updateAccountDetailsRequestMessage=");
        builder.append(updateAccountDetailsRequestMessage);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Returns the body's hash, or 0 for a null body.
     */
    @Override
    public final int hashCode(
    ) {
        int value = 0;
        value = (value * 31) + (updateAccountDetailsRequestMessage == null ? 0 : updateAccountDetailsRequestMessage.hashCode());
        return value;
    }

    /**
     * Two wrappers are equal when their bodies are equal or both are null, because
     * Intrinsics.areEqual is null-safe.
     */
    @Override
    public final boolean equals(
            final Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateAccountDetailsRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(updateAccountDetailsRequestMessage, ((UpdateAccountDetailsRequest) other).updateAccountDetailsRequestMessage)) {
            return false;
        }
        return true;
    }

}
