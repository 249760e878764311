/*
 * Pairs an error code with its message text and compares instances by both values.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FailureMessage {
    public final String errorCode;
    public final String errorMessage;

    public FailureMessage(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String toString() {
        return "FailureMessage(errorCode=" + this.errorCode + ", errorMessage=" + this.errorMessage + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureMessage)) {
            return false;
        }
        FailureMessage obj2 = (FailureMessage) obj;
        return Intrinsics.areEqual(this.errorCode, obj2.errorCode) && Intrinsics.areEqual(this.errorMessage, obj2.errorMessage);
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the code hash plus the message hash, over the same fields equals
        // uses. A code "A" (65) with a message "B" (66) gives 65 × 31 + 66 = 2081.
        return this.errorMessage.hashCode() + (this.errorCode.hashCode() * 31);
    }
}
