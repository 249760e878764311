/*
 * Wraps the single object sent under the JSON key ChangePasswordRequestMessage and gives it value
 * semantics. The constructor rejects null, and equals and hashCode depend only on that one object.
 * Reading and writing JSON is left to the matching generated adapter, which handles exactly this
 * key.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ChangePasswordRequest {
    /**
     * Non-null after construction because the constructor checks it, which is why hashCode can
     * call it directly.
     */
    public final ChangePasswordRequestMessage changePasswordRequestMessage;

    public ChangePasswordRequest(
            @Json(name = "ChangePasswordRequestMessage")
            final ChangePasswordRequestMessage changePasswordRequestMessage
    ) {
        // The Kotlin runtime check throws at once on null, so no instance can exist without a
        // message.
        Intrinsics.checkNotNullParameter(changePasswordRequestMessage, "changePasswordRequestMessage");
        this.changePasswordRequestMessage = changePasswordRequestMessage;
    }

    /**
     * The argument fully replaces the current message and nothing of this instance carries over,
     * so this is the same as calling the constructor.
     */
    public ChangePasswordRequest copy(
            @Json(name = "ChangePasswordRequestMessage")
            final ChangePasswordRequestMessage changePasswordRequestMessage
    ) {
        Intrinsics.checkNotNullParameter(changePasswordRequestMessage, "changePasswordRequestMessage");
        return new ChangePasswordRequest(changePasswordRequestMessage);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChangePasswordRequest)) return false;
        ChangePasswordRequest changePasswordRequest = (ChangePasswordRequest) o;
        if (!Intrinsics.areEqual(
                changePasswordRequestMessage,
                changePasswordRequest.changePasswordRequestMessage
        )) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals because both look only at this one field.
        return changePasswordRequestMessage.hashCode();
    }

    @Override
    public String toString() {
        return "ChangePasswordRequest(changePasswordRequestMessage=" + changePasswordRequestMessage + ')';
    }
}
