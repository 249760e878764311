/*
 * Holds a reply made of a response code, an optional message, a failure list, the fields ovatToken
 * and ovatTokenExpiry, and the AccountServiceMessage list. The constructor and copy null-check
 * only responseCode and accountServiceMessage; the other four may be null. equals compares all six
 * fields in declaration order, hashCode folds them with the multiplier 31, and toString lists them
 * in the same order. The @Json annotation maps the capitalized AccountServiceMessage key to the
 * lowercase parameter.
 */
package com.solmenia.networking.model.evergent;



import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class GetEntitlementsResponseMessage {
    public final String responseCode;
    public final String message;
    public final List<FailureMessage> failureMessage;
    public final String ovatToken;

    /**
     * Boxed Long, so an absent expiry is null rather than 0. It is compared through Long.equals
     * and hashed as (int)(value ^ (value >>> 32)).
     */
    public final Long ovatTokenExpiry;
    /**
     * Required: the constructor throws on null, though the list itself may be empty.
     */
    public final List<AccountServiceMessage> accountServiceMessage;

    public GetEntitlementsResponseMessage(String responseCode, String message, List<FailureMessage> failureMessage, String ovatToken, Long ovatTokenExpiry, @Json(name = "AccountServiceMessage") List<AccountServiceMessage> accountServiceMessage) {
        super();
        // Only these two parameters are null-checked, matching the two keys the adapter in this
        // package treats as mandatory.
        Intrinsics.checkNotNullParameter(responseCode, "responseCode");
        Intrinsics.checkNotNullParameter(accountServiceMessage, "accountServiceMessage");
        this.responseCode = responseCode;
        this.message = message;
        this.failureMessage = failureMessage;
        this.ovatToken = ovatToken;


        this.ovatTokenExpiry = ovatTokenExpiry;
        this.accountServiceMessage = accountServiceMessage;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GetEntitlementsResponseMessage(responseCode=").append(responseCode).append(", message=").append(message)
                .append(", failureMessage=").append(failureMessage).append(", ovatToken=").append(ovatToken).append(", ovatTokenExpiry=")
                .append(ovatTokenExpiry).append(", accountServiceMessage=").append(accountServiceMessage).append(')').toString();
    }

    /**
     * Takes every field explicitly and returns a new instance; the same two null checks apply.
     */
    public final GetEntitlementsResponseMessage copy(String responseCode, String message, List<FailureMessage> failureMessage,
            String ovatToken, Long ovatTokenExpiry, @Json(name = "AccountServiceMessage") List<AccountServiceMessage> accountServiceMessage) {
        Intrinsics.checkNotNullParameter(responseCode, "responseCode");
        Intrinsics.checkNotNullParameter(accountServiceMessage, "accountServiceMessage");
        return new GetEntitlementsResponseMessage(responseCode, message, failureMessage, ovatToken, ovatTokenExpiry, accountServiceMessage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetEntitlementsResponseMessage)) {
            return false;
        }
        GetEntitlementsResponseMessage otherMessage = (GetEntitlementsResponseMessage) other;
        // Each field goes through Intrinsics.areEqual, so a null on both sides counts as equal;
        // the first difference returns false.
        if (!Intrinsics.areEqual(responseCode, otherMessage.responseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, otherMessage.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(failureMessage, otherMessage.failureMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(ovatToken, otherMessage.ovatToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(ovatTokenExpiry, otherMessage.ovatTokenExpiry)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountServiceMessage, otherMessage.accountServiceMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Running total: start from responseCode's hash, then for each following field add its
        // hash (0 when null) and multiply by 31. accountServiceMessage is added last, without a
        // multiply. With a responseCode hash of 1, the four optional fields null and an empty list
        // (hash 1 under List.hashCode), the result is 1*31^5 + 1 = 28629152. Int overflow wraps.
        int responseCodeHash = responseCode.hashCode() * 31;
        String message = this.message;
        int messageHash = (responseCodeHash + (message == null ? 0 : message.hashCode())) * 31;
        List<FailureMessage> failureMessage = this.failureMessage;
        int failureMessageHash = (messageHash + (failureMessage == null ? 0 : failureMessage.hashCode())) * 31;
        String ovatToken = this.ovatToken;
        int ovatTokenHash = (failureMessageHash + (ovatToken == null ? 0 : ovatToken.hashCode())) * 31;
        Long ovatTokenExpiry = this.ovatTokenExpiry;
        int ovatTokenExpiryHash = (ovatTokenHash + (ovatTokenExpiry != null ? ovatTokenExpiry.hashCode() : 0)) * 31;
        return accountServiceMessage.hashCode() + ovatTokenExpiryHash;
    }

}
