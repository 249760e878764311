/*
 * Immutable model of an error reply: an optional status code and description plus a list of
 * FailureMessage entries. It is decoded by its generated Moshi adapter, which requires the list
 * but not the strings. Equality and hashing compare all three fields by value.
 */
package com.solmenia.networking.model.quickplay;

import com.solmenia.networking.model.evergent.FailureMessage;

import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;


@JsonClass(generateAdapter = true)
public final class QuickPlayErrorResponse {
    public final String errorDescription;
    public final List<FailureMessage> failureMessages;
    public final String statusCode;

    public String toString() {
        // Labels use the JSON key spellings rather than the field names, so the text matches the
        // wire format.
        return new StringBuilder("QuickPlayErrorResponse(status_code=").append(this.statusCode).append(", error_description=").append(this.errorDescription).append(", failureMessage=").append(this.failureMessages).append(')').toString();
    }

    public QuickPlayErrorResponse(String statusCode, String errorDescription, List<FailureMessage> failureMessages) {
        this.statusCode = statusCode;
        this.errorDescription = errorDescription;
        this.failureMessages = failureMessages;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof QuickPlayErrorResponse) {
                QuickPlayErrorResponse response = (QuickPlayErrorResponse)other;
                // Each field is compared with areEqual, so two null strings count as equal.
                if(Intrinsics.areEqual(this.statusCode, response.statusCode) && Intrinsics.areEqual(this.errorDescription, response.errorDescription) && Intrinsics.areEqual(this.failureMessages, response.failureMessages)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int statusCodeHash;
        if(this.statusCode == null) {
            statusCodeHash = 0;
        } else {
            statusCodeHash = this.statusCode.hashCode();
        }

        int errorDescriptionHash;
        if(this.errorDescription == null) {
            errorDescriptionHash = 0;
        } else {
            errorDescriptionHash = this.errorDescription.hashCode();
        }

        // No null check here; this relies on failureMessages being non-null, which the adapter's
        // fromJson guarantees.
        int failureMessagesHash = this.failureMessages.hashCode();

        // Fields are folded in declaration order with multiplier 31. With statusCode hash 1,
        // errorDescription hash 2 and list hash 3, the result is (2 + 31) * 31 + 3 = 1026.
        return (errorDescriptionHash + statusCodeHash * 31) * 31 + failureMessagesHash;
    }
}
