/*
 * Wraps the reply to an account-detail update, with the UpdateProfileResponseMessage body held
 * under the JSON key "UpdateAccountDetailResponseMessage". The body is optional: the constructor
 * checks nothing, and UpdateAccountDetailResponseJsonAdapter passes null when the key is absent.
 * equals and hashCode both handle a null body.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class UpdateAccountDetailResponse {

    public UpdateAccountDetailResponse(
            @Json(name = "UpdateAccountDetailResponseMessage")
            final UpdateProfileResponseMessage updateAccountDetailResponseMessage
    ) {
        this.updateAccountDetailResponseMessage = updateAccountDetailResponseMessage;
    }

    /**
     * Public and not final, so callers may replace the body after parsing, which also changes
     * hashCode.
     */
    public UpdateProfileResponseMessage updateAccountDetailResponseMessage;

    /**
     * Builds a new wrapper around the body it is given. It does not read the current field.
     */
    public final UpdateAccountDetailResponse copy(
            @Json(name = "UpdateAccountDetailResponseMessage")
            final UpdateProfileResponseMessage updateAccountDetailResponseMessage
    ) {
        return new UpdateAccountDetailResponse(updateAccountDetailResponseMessage);
    }

    @Override
    public final String toString(
    ) {
        StringBuilder builder = new StringBuilder();
        builder.append("UpdateAccountDetailResponse(updateAccountDetailResponseMessage=");
        builder.append(updateAccountDetailResponseMessage);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Returns the body's hash, or 0 when the body is null.
     */
    @Override
    public final int hashCode(
    ) {
        int value = 0;
        value = (value * 31) + (updateAccountDetailResponseMessage == null ? 0 : updateAccountDetailResponseMessage.hashCode());
        return value;
    }

    /**
     * The body is compared with Intrinsics.areEqual, so two wrappers with null bodies are equal.
     */
    @Override
    public final boolean equals(
            final Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateAccountDetailResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(updateAccountDetailResponseMessage, ((UpdateAccountDetailResponse) other).updateAccountDetailResponseMessage)) {
            return false;
        }
        return true;
    }
}
