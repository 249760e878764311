/*
 * Holds four reply fields as an immutable value with field-wise equality: responseCode, status,
 * endDate and a list of failure messages. equals, hashCode and toString walk the fields in the
 * same order, so two instances built from the same JSON compare equal and hash alike.
 * @JsonClass(generateAdapter = true) makes Moshi use the generated adapter for this type.
 */
package com.solmenia.networking.model.evergent;



import java.util.List;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class GetCouchRightsResponseMessage {
    public final String responseCode;
    public final String status;
    public final String endDate;
    /**
     * May be null; it is compared and hashed through List.equals and List.hashCode, so element
     * order matters.
     */
    public final List<FailureMessage> failureMessage;

    public GetCouchRightsResponseMessage(String responseCode, String status, String endDate, List<FailureMessage> failureMessage) {
        super();
        this.responseCode = responseCode;
        this.status = status;
        this.endDate = endDate;
        this.failureMessage = failureMessage;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running total multiplied by 31, with a null endDate or
        // failureMessage counting as 0. With a responseCode hash of 1, a status hash of 2 and both
        // others null: ((1*31+2)*31+0)*31+0 = 31713. Int overflow wraps silently.
        int responseCodeHash = responseCode.hashCode() * 31;
        int statusHash = (responseCodeHash + status.hashCode()) * 31;
        String endDate = this.endDate;
        int endDateHash = (statusHash + (endDate == null ? 0 : endDate.hashCode())) * 31;
        List<FailureMessage> failureMessage = this.failureMessage;
        return endDateHash + (failureMessage != null ? failureMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("GetCouchRightsResponseMessage(responseCode=").append(responseCode).append(", status=").append(status)
                .append(", endDate=").append(endDate).append(", failureMessage=").append(failureMessage).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetCouchRightsResponseMessage)) {
            return false;
        }
        GetCouchRightsResponseMessage message = (GetCouchRightsResponseMessage) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null-valued
        // fields compare without throwing.
        if (!Intrinsics.areEqual(responseCode, message.responseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, message.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(endDate, message.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(failureMessage, message.failureMessage)) {
            return false;
        }
        return true;
    }

}
