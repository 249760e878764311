/*
 * Holds one response payload: a list of packages, a message string, a code string and an optional
 * list of failures. The four public final fields are set once in the constructor. equals, hashCode
 * and toString cover all four in the same order. Only the failure list is handled as nullable in
 * hashCode.
 */
package com.solmenia.networking.model.evergent;



import java.util.List;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GetPkgsAndProdsWithPromosResponseMessage {

    /**
     * The adapter's fromJson requires this value and throws on an absent or null value, so decoded
     * instances carry a list.
     */
    public final List<Pkg> pkgWithPromos;
    public final String responseMessage;
    public final String responseCode;
    /**
     * Optional: the adapter passes null when the failureMessage key is absent or explicitly null.
     */
    public final List<FailureMessage> failureMessages;

    public GetPkgsAndProdsWithPromosResponseMessage(List<Pkg> pkgWithPromos , String responseMessage,
                                                    String responseCode , List<FailureMessage> failureMessages) {
        this.pkgWithPromos = pkgWithPromos;
        this.responseMessage = responseMessage;
        this.responseCode = responseCode;
        this.failureMessages = failureMessages;
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes with multiplier 31. For example, hashes 1, 2, 3 and a null
        // failure list give ((1*31+2)*31+3)*31+0 = 31806.
        int result = pkgWithPromos.hashCode() * 31;
        int withMessage = (result + responseMessage.hashCode()) * 31;
        int withCode = (withMessage + this.responseCode.hashCode()) * 31;
        List<FailureMessage> failures = this.failureMessages;
        // A null failure list contributes 0 to the sum.
        return withCode + (failures == null ? 0 : failures.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("GetPkgsAndProdsWithPromosResponseMessage(pkgWithPromos=").append(pkgWithPromos)
                .append(", responseMessage=").append(responseMessage).append(", responseCode=").append(responseCode).append(", failureMessage=").append(failureMessages).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetPkgsAndProdsWithPromosResponseMessage)) {
            return false;
        }
        GetPkgsAndProdsWithPromosResponseMessage message = (GetPkgsAndProdsWithPromosResponseMessage) o;
        // Fields are compared in declaration order with null-aware equality, and the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(pkgWithPromos, message.pkgWithPromos)) {
            return false;
        }
        if (!Intrinsics.areEqual(responseMessage, message.responseMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(responseCode, message.responseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(failureMessages, message.failureMessages)) {
            return false;
        }
        return true;
    }
}
