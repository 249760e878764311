/*
 * Wraps a required profile-update request body, which is written to JSON under the key
 * "UpdateProfileRequestMessage". Unlike the optional wrappers, the constructor and copy both
 * refuse a null body. Because of that, hashCode can call the body's hashCode without a null check.
 * UpdateProfileRequestJsonAdapter enforces the same rule when parsing.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class UpdateProfileRequest {

    /**
     * The argument is named updateProfileResponseMessage but fills the field
     * updateProfileRequestMessage. Intrinsics.checkNotNullParameter fails at once, naming that
     * argument, if it is null.
     */
    public UpdateProfileRequest(
            @Json(name = "UpdateProfileRequestMessage")
            final UpdateProfileRequestMessage updateProfileResponseMessage
    ) {
        Intrinsics.checkNotNullParameter(updateProfileResponseMessage, "updateProfileResponseMessage");
        this.updateProfileRequestMessage = updateProfileResponseMessage;
    }

    /**
     * Final and non-null after construction, because the constructor rejects null.
     */
    public final UpdateProfileRequestMessage updateProfileRequestMessage;

    /**
     * The null check is repeated here before the constructor runs its own check, and the new
     * wrapper holds the given body.
     */
    public final UpdateProfileRequest copy(
            @Json(name = "UpdateProfileRequestMessage")
            final UpdateProfileRequestMessage updateProfileResponseMessage
    ) {
        Intrinsics.checkNotNullParameter(updateProfileResponseMessage, "updateProfileResponseMessage");
        return new UpdateProfileRequest(updateProfileResponseMessage);
    }

    @Override
    public final String toString(
    ) {
        StringBuilder builder = new StringBuilder();
        builder.append("UpdateProfileRequest(updateProfileResponseMessage=");
        builder.append(updateProfileRequestMessage);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Calls the body's hashCode directly. This relies on the constructor's guarantee that the
     * field is never null.
     */
    @Override
    public final int hashCode(
    ) {
        int value = 0;
        value = (value * 31) + updateProfileRequestMessage.hashCode();
        return value;
    }

    /**
     * Compares the bodies with Intrinsics.areEqual after the identity and type checks.
     */
    @Override
    public final boolean equals(
            final Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateProfileRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(updateProfileRequestMessage, ((UpdateProfileRequest) other).updateProfileRequestMessage)) {
            return false;
        }
        return true;
    }
}
