/*
 * Immutable result of a profile update: a required response code plus an optional message, status
 * and list of FailureMessage entries, with equality and hashing over all four fields.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class UpdateProfileResponseMessage {
    @NotNull
    public final String responseCode;
    @Nullable
    public final String message;
    @Nullable
    public final String status;
    @Nullable
    public final List<FailureMessage> failureMessage;

    /**
     * No null check is made here; the non-null rule for responseCode is enforced by the JSON
     * adapter, and hashCode throws NullPointerException if that rule is broken.
     */
    public UpdateProfileResponseMessage(@NotNull String responseCode, @Nullable String message,
                                        @Nullable String status,
                                        @Nullable List<FailureMessage> failureMessage) {
        this.responseCode = responseCode;
        this.message = message;
        this.status = status;
        this.failureMessage = failureMessage;
    }

    @Override
    @NotNull
    public String toString() {
        return "UpdateProfileResponseMessage(responseCode=" + responseCode + ", message=" + message + ", status=" + status + ", failureMessage=" + failureMessage + ')';
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateProfileResponseMessage)) return false;
        UpdateProfileResponseMessage that = (UpdateProfileResponseMessage) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so
        // failureMessage lists compare element by element.
        if (!Intrinsics.areEqual(responseCode, that.responseCode)) return false;
        if (!Intrinsics.areEqual(message, that.message)) return false;
        if (!Intrinsics.areEqual(status, that.status)) return false;
        if (!Intrinsics.areEqual(failureMessage, that.failureMessage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = responseCode.hashCode();
        // Null optional fields add 0, and the running value is multiplied by 31 before each field,
        // so the same string placed in message or in status generally yields a different hash.
        result = 31 * result + (message == null ? 0 : message.hashCode());
        result = 31 * result + (status == null ? 0 : status.hashCode());
        result = 31 * result + (failureMessage == null ? 0 : failureMessage.hashCode());
        return result;
    }
}
