/*
 * Carries the reset couch rights result fields: a response code, a status, an optional end date
 * and an optional list of failure messages, all stored as given. Equality compares all four
 * fields, and hashing mixes them with the usual factor 31.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of a reset couch rights request.
 *
 * @see FailureMessage
 */
@JsonClass(generateAdapter = true)
public final class ResetCouchRightsResponseMessage {
    /**
     * Treated as non-null: hashCode calls its hashCode directly, and the adapter refuses to build
     * an instance without it.
     */
    public final String responseCode;
    /**
     * Same rule as responseCode: hashCode dereferences it, and the adapter requires it.
     */
    public final String status;
    /**
     * Kept as raw text. Nothing here parses it as a date, and null is allowed.
     */
    public final String endDate;
    public final java.util.List<com.solmenia.networking.model.evergent.FailureMessage> failureMessage;

    @Override
    public final java.lang.String toString() {
        return "ResetCouchRightsResponseMessage(responseCode=" + this.responseCode + ", status=" + this.status + ", endDate=" + this.endDate + ", failureMessage=" + this.failureMessage + ')';
    }

    @Override
    public final int hashCode() {
        // Combines fields as ((a*31+b)*31+c)*31+d, with a null endDate or failureMessage counted
        // as 0. For example, hashes 1, 2, 0, 0 give ((1*31+2)*31+0)*31+0 = 31713.
        return (((this.responseCode.hashCode() * 31 + this.status.hashCode()) * 31 + (endDate == null ? 0 : this.endDate.hashCode())) * 31 + (this.failureMessage == null ? 0 : this.failureMessage.hashCode()));
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof com.solmenia.networking.model.evergent.ResetCouchRightsResponseMessage)) return false;
        com.solmenia.networking.model.evergent.ResetCouchRightsResponseMessage resetCouchRightsResponseMessage = (com.solmenia.networking.model.evergent.ResetCouchRightsResponseMessage)other;
        if (!Intrinsics.areEqual(this.responseCode, resetCouchRightsResponseMessage.responseCode)) return false;
        if (!Intrinsics.areEqual(this.status, resetCouchRightsResponseMessage.status)) return false;
        if (!Intrinsics.areEqual(this.endDate, resetCouchRightsResponseMessage.endDate)) return false;
        if (!Intrinsics.areEqual(this.failureMessage, resetCouchRightsResponseMessage.failureMessage)) return false;
        return true;
    }

    public ResetCouchRightsResponseMessage(java.lang.String responseCode, java.lang.String status, java.lang.String endDate, java.util.List<com.solmenia.networking.model.evergent.FailureMessage> failureMessage) {
        this.responseCode = responseCode;
        this.status = status;
        this.endDate = endDate;
        this.failureMessage = failureMessage;
    }
}
