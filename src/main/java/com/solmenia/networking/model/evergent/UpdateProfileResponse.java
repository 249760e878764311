/*
 * Wraps a required UpdateProfileResponseMessage body that is read from or written to the JSON key
 * "UpdateProfileResponseMessage". The constructor and copy both reject a null body. This guarantee
 * lets hashCode and toString use the body without checking for null.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class UpdateProfileResponse {

    public UpdateProfileResponse(
            @Json(name = "UpdateProfileResponseMessage")
            final UpdateProfileResponseMessage updateProfileResponseMessage
    ) {
        Intrinsics.checkNotNullParameter(updateProfileResponseMessage, "updateProfileResponseMessage");
        this.updateProfileResponseMessage = updateProfileResponseMessage;
    }

    /**
     * Final and never null once constructed, because of the check in the constructor.
     */
    public final UpdateProfileResponseMessage updateProfileResponseMessage;

    /**
     * Checks for null before delegating to the constructor, which checks again, and wraps the
     * given body in a new instance.
     */
    public final UpdateProfileResponse copy(
            @Json(name = "UpdateProfileResponseMessage")
            final UpdateProfileResponseMessage updateProfileResponseMessage
    ) {
        Intrinsics.checkNotNullParameter(updateProfileResponseMessage, "updateProfileResponseMessage");
        return new UpdateProfileResponse(updateProfileResponseMessage);
    }

    @Override
    public final String toString(
    ) {
        StringBuilder builder = new StringBuilder();
        builder.append("UpdateProfileResponse(updateProfileResponseMessage=");
        builder.append(updateProfileResponseMessage);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Calls the body's hashCode with no null check. This is safe only because the constructor
     * refuses a null body.
     */
    @Override
    public final int hashCode(
    ) {
        int value = 0;
        value = (value * 31) + updateProfileResponseMessage.hashCode();
        return value;
    }

    /**
     * After the identity and type checks, the result depends only on whether the two bodies are
     * equal.
     */
    @Override
    public final boolean equals(
            final Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateProfileResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(updateProfileResponseMessage, ((UpdateProfileResponse) other).updateProfileResponseMessage)) {
            return false;
        }
        return true;
    }
}
