/*
 * Carries the fields of an add-subscriptions response: message, orderID, responseCode and a list
 * of FailureMessage entries, any of which may be null. The three strings are public and
 * reassignable, while failureMessage is final. equals, hashCode and toString cover all four fields
 * in constructor order.
 */
package com.solmenia.networking.model.evergent;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AddSubscriptionsResponseMessage {
    /**
     * Final, unlike the string fields, and the constructor stores the list reference exactly as
     * passed in.
     */
    public final List<FailureMessage> failureMessage;
    public String message;
    public String orderID;
    public String responseCode;

    /**
     * No argument is checked, so any mix of nulls is accepted, and the adapter passes null for
     * each absent member.
     */
    public AddSubscriptionsResponseMessage(@Json(name = "message") String message, @Json(name = "orderID") String orderID, @Json(name = "responseCode") String responseCode, List<FailureMessage> failureMessage) {
        this.message = message;
        this.orderID = orderID;
        this.responseCode = responseCode;
        this.failureMessage = failureMessage;
    }

    public final AddSubscriptionsResponseMessage copy(@Json(name = "message") String message, @Json(name = "orderID") String orderID, @Json(name = "responseCode") String responseCode, List<FailureMessage> failureMessage) {
        return new AddSubscriptionsResponseMessage(message, orderID, responseCode, failureMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Fields are compared in order with the null-safe areEqual, stopping at the first
            // difference.
            return (obj instanceof AddSubscriptionsResponseMessage) && Intrinsics.areEqual(this.message, ((AddSubscriptionsResponseMessage) obj).message) && Intrinsics.areEqual(this.orderID, ((AddSubscriptionsResponseMessage) obj).orderID) && Intrinsics.areEqual(this.responseCode, ((AddSubscriptionsResponseMessage) obj).responseCode) && Intrinsics.areEqual(this.failureMessage, ((AddSubscriptionsResponseMessage) obj).failureMessage);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // Null fields count as 0; for example, with only responseCode set to "0" (hash 48), the
        // result is ((0*31+0)*31+48)*31+0 = 1488.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.orderID;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.responseCode;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List<FailureMessage> list = this.failureMessage;
        return iHashCode3 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AddSubscriptionsResponseMessage(message=");
        sb.append(this.message);
        sb.append(", orderID=");
        sb.append(this.orderID);
        sb.append(", responseCode=");
        sb.append(this.responseCode);
        sb.append(", failureMessage=");
        sb.append(this.failureMessage);
        sb.append(')');
        return sb.toString();
    }
}
