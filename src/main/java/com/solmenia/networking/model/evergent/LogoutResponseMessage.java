/*
 * Holds the reply to a logout call as an immutable value with a required response code, an
 * optional message and an optional list of failure entries. Moshi fills it through the generated
 * adapter. equals, hashCode and toString each use all three fields in declaration order.
 */
package com.solmenia.networking.model.evergent;



import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LogoutResponseMessage {
    public final String responseCode;
    public final String message;
    public final List<FailureMessage> failureMessage;

    public LogoutResponseMessage(String responseCode, String message, List<FailureMessage> failureMessage) {
        this.responseCode = responseCode;
        this.message = message;
        this.failureMessage = failureMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogoutResponseMessage)) {
            return false;
        }
        LogoutResponseMessage logoutResponseMessage = (LogoutResponseMessage) obj;
        if (!Intrinsics.areEqual(this.responseCode, logoutResponseMessage.responseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, logoutResponseMessage.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.failureMessage, logoutResponseMessage.failureMessage);
    }

    @Override
    public final int hashCode() {
        // responseCode is hashed without a null check, so an instance built by hand with a null
        // code throws here. The adapter only constructs one after confirming the code is non-null.
        int hash = this.responseCode.hashCode() * 31;
        String message = this.message;
        int i = 0;
        // Standard 31-multiplier fold: with field hashes r, m and f the result is (r*31 + m)*31 +
        // f, and a null message or list adds 0.
        int combined = (hash + (message == null ? 0 : message.hashCode())) * 31;
        List<FailureMessage> list = this.failureMessage;
        if (list != null) {
            i = list.hashCode();
        }
        return combined + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LogoutResponseMessage(responseCode=");
        sb.append(this.responseCode);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", failureMessage=");
        return sb.append(this.failureMessage).append(')').toString();
    }
}
