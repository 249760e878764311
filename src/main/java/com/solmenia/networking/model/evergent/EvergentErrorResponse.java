/*
 * Holds an error reply's response code and its list of failure messages, with value equality over
 * both fields.
 */
package com.solmenia.networking.model.evergent;

import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class EvergentErrorResponse {
    public final List<FailureMessage> failureMessages;
    public final String responseCode;

    public EvergentErrorResponse(List<FailureMessage> failureMessages, String responseCode) {
        this.failureMessages = failureMessages;
        this.responseCode = responseCode;
    }

    public String toString() {
        return "EvergentErrorResponse(failureMessage=" + this.failureMessages + ", responseCode=" + this.responseCode + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvergentErrorResponse)) {
            return false;
        }
        EvergentErrorResponse obj2 = (EvergentErrorResponse) obj;
        return Intrinsics.areEqual(this.failureMessages, obj2.failureMessages) && Intrinsics.areEqual(this.responseCode, obj2.responseCode);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 times the list hash plus the code hash, using the same
        // fields equals compares. For responseCode "0" (hash 48) and an empty list (hash 1) the
        // result is 48 + 31 = 79.
        return this.responseCode.hashCode() + (this.failureMessages.hashCode() * 31);
    }
}
