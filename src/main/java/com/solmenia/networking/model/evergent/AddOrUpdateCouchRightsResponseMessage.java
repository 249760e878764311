/*
 * Holds a response body made of responseCode and status, which the companion adapter requires,
 * plus an optional endDate and a list of FailureMessage entries. All four values are fixed in the
 * constructor. equals, hashCode and toString compare, hash and print them in the same order.
 */
package com.solmenia.networking.model.evergent;

import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AddOrUpdateCouchRightsResponseMessage {
    public final String endDate;
    /**
     * Null when the JSON has no failureMessage member or gives it as null.
     */
    public final List<FailureMessage> failureMessage;
    public final String responseCode;
    public final String status;

    public AddOrUpdateCouchRightsResponseMessage(String responseCode, String status, String endDate, List<FailureMessage> failureMessage) {
        this.responseCode = responseCode;
        this.status = status;
        this.endDate = endDate;
        this.failureMessage = failureMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AddOrUpdateCouchRightsResponseMessage) {
                AddOrUpdateCouchRightsResponseMessage addOrUpdateCouchRightsResponseMessage = (AddOrUpdateCouchRightsResponseMessage) obj;
                // Each field is compared with the null-safe areEqual, and the first difference
                // makes the two objects unequal.
                if (!Intrinsics.areEqual(this.responseCode, addOrUpdateCouchRightsResponseMessage.responseCode) || !Intrinsics.areEqual(this.status, addOrUpdateCouchRightsResponseMessage.status) || !Intrinsics.areEqual(this.endDate, addOrUpdateCouchRightsResponseMessage.endDate) || !Intrinsics.areEqual(this.failureMessage, addOrUpdateCouchRightsResponseMessage.failureMessage)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // responseCode and status are hashed without a null check, so both must be non-null here;
        // the adapter enforces that on reading, but the constructor itself accepts anything.
        int iHashCode = ((this.responseCode.hashCode() * 31) + this.status.hashCode()) * 31;
        String str = this.endDate;
        // Each step multiplies the running total by 31 before adding the next field's hash, and a
        // null endDate or failureMessage adds 0.
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        List<FailureMessage> list = this.failureMessage;
        return iHashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AddOrUpdateCouchRightsResponseMessage(responseCode=");
        sb.append(this.responseCode);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", failureMessage=");
        sb.append(this.failureMessage);
        sb.append(')');
        return sb.toString();
    }
}
