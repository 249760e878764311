/*
 * Wraps the single object received under the JSON key ChangePasswordResponseMessage with value
 * semantics. The constructor rejects null, and equals, hashCode and toString all use only that
 * object. The generated adapter produces instances from JSON and writes them back under the same
 * key.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ChangePasswordResponse {
    /**
     * Guaranteed non-null by the constructor check, so hashCode reads it without a guard.
     */
    public final ChangePasswordResponseMessage changePasswordResponseMessage;

    public ChangePasswordResponse(
            @Json(name = "ChangePasswordResponseMessage")
            final ChangePasswordResponseMessage changePasswordResponseMessage
    ) {
        // The Kotlin runtime check throws immediately on null, so the adapter's own null checks
        // must run before this constructor is reached.
        Intrinsics.checkNotNullParameter(changePasswordResponseMessage, "changePasswordResponseMessage");
        this.changePasswordResponseMessage = changePasswordResponseMessage;
    }

    /**
     * Builds a new instance from the argument alone; the current message is not reused.
     */
    public ChangePasswordResponse copy(
            @Json(name = "ChangePasswordResponseMessage")
            final ChangePasswordResponseMessage changePasswordResponseMessage
    ) {
        Intrinsics.checkNotNullParameter(changePasswordResponseMessage, "changePasswordResponseMessage");
        return new ChangePasswordResponse(changePasswordResponseMessage);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChangePasswordResponse)) return false;
        ChangePasswordResponse changePasswordResponse = (ChangePasswordResponse) o;
        if (!Intrinsics.areEqual(changePasswordResponseMessage,
                changePasswordResponse.changePasswordResponseMessage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals, since both depend only on the wrapped message.
        return changePasswordResponseMessage.hashCode();
    }

    @Override
    public String toString() {
        return "ChangePasswordResponse(changePasswordResponseMessage=" + changePasswordResponseMessage + ')';
    }
}
