/*
 * Holds the reply to a password change: a response code, an optional text message and an optional
 * list of failure entries. equals compares all three null-safely. hashCode combines them in the
 * same order, so equal objects hash equally.
 */
package com.solmenia.networking.model.evergent;

import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ChangePasswordResponseMessage {
    /**
     * The generated adapter refuses JSON without this key; the constructor itself stores whatever
     * it is given.
     */
    public final String responseCode;

    public final String message;

    /**
     * Nullable, and kept as the caller's list reference rather than a copy.
     */
    public final List<FailureMessage> failureMessage;

    public ChangePasswordResponseMessage(String responseCode, String message,
            List<FailureMessage> failureMessage) {
        this.responseCode = responseCode;
        this.message = message;
        this.failureMessage = failureMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChangePasswordResponseMessage)) return false;
        ChangePasswordResponseMessage that = (ChangePasswordResponseMessage) o;
        if (!Intrinsics.areEqual(responseCode, that.responseCode)) return false;
        if (!Intrinsics.areEqual(message, that.message)) return false;
        if (!Intrinsics.areEqual(failureMessage, that.failureMessage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme, with a null message or list adding 0. Example: with both
        // null, the result is 31*31*responseCode.hashCode(), which is 961 times that hash, wrapped
        // to int.
        int result = responseCode.hashCode();
        result = 31 * result + (message == null ? 0 : message.hashCode());
        result = 31 * result + (failureMessage == null ? 0 : failureMessage.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ChangePasswordResponseMessage(responseCode=" + responseCode + ", message=" + message + ", failureMessage=" + failureMessage + ')';
    }
}
