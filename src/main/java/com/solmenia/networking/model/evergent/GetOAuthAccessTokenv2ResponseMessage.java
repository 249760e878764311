/*
 * Holds the inner token reply: a responseCode, an optional message, access and refresh tokens,
 * status, tokenType, an expiresIn value kept as text, a channelPartnerID and a list of
 * FailureMessage entries. The constructor stores all nine values without checks, while the JSON
 * adapter refuses to build one without a responseCode. equals compares the fields one by one in
 * declaration order with null-safe equality and returns at the first difference. hashCode folds
 * the same fields in the same order.
 */
package com.solmenia.networking.model.evergent;



import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GetOAuthAccessTokenv2ResponseMessage {
    public final String responseCode;
    public final String message;
    public final String accessToken;
    public final String refreshToken;
    public final String status;
    public final String tokenType;
    /**
     * Arrives and is stored as text. Nothing here converts it to a number or a time.
     */
    public final String expiresIn;
    public final String channelPartnerID;
    /**
     * Null when the key is absent. The list reference is kept exactly as passed.
     */
    public final List<FailureMessage> failureMessage;

    @Override
    public final String toString() {
        return new StringBuilder("GetOAuthAccessTokenv2ResponseMessage(responseCode=")
                .append(responseCode).append(", message=").append(message)
                .append(", accessToken=").append(accessToken).append(", refreshToken=").append(refreshToken)
                .append(", status=").append(status).append(", tokenType=").append(tokenType)
                .append(", expiresIn=").append(expiresIn).append(", channelPartnerID=").append(channelPartnerID)
                .append(", failureMessage=").append(failureMessage).append(')').toString();
    }

    /**
     * Takes all nine values positionally, in the same order as the adapter's options. Because
     * eight of them are Strings, swapping two arguments still compiles.
     */
    public GetOAuthAccessTokenv2ResponseMessage(String responseCode,
                                                String message,
                                                String accessToken,
                                                String refreshToken,
                                                String status,
                                                String tokenType,
                                                String expiresIn,
                                                String channelPartnerID,
                                                List<FailureMessage> failureMessage) {
        this.responseCode = responseCode;
        this.message = message;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.status = status;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        this.channelPartnerID = channelPartnerID;
        this.failureMessage = failureMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetOAuthAccessTokenv2ResponseMessage)) {
            return false;
        }
        GetOAuthAccessTokenv2ResponseMessage other = (GetOAuthAccessTokenv2ResponseMessage) o;
        if (!Intrinsics.areEqual(responseCode, other.responseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(accessToken, other.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(refreshToken, other.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(tokenType, other.tokenType)) {
            return false;
        }
        if (!Intrinsics.areEqual(expiresIn, other.expiresIn)) {
            return false;
        }
        if (!Intrinsics.areEqual(channelPartnerID, other.channelPartnerID)) {
            return false;
        }
        // Reached only when the eight string fields all match. The list then compares element by
        // element through List.equals.
        return Intrinsics.areEqual(failureMessage, other.failureMessage);
    }

    @Override
    public final int hashCode() {
        // responseCode is hashed without a null check, so this requires it to be non-null, which
        // the adapter's fromJson guarantees. Every other field counts as 0 when null.
        int result = responseCode.hashCode() * 31;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        result = (result + (accessToken == null ? 0 : accessToken.hashCode())) * 31;
        result = (result + (refreshToken == null ? 0 : refreshToken.hashCode())) * 31;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        result = (result + (tokenType == null ? 0 : tokenType.hashCode())) * 31;
        result = (result + (expiresIn == null ? 0 : expiresIn.hashCode())) * 31;
        result = (result + (channelPartnerID == null ? 0 : channelPartnerID.hashCode())) * 31;
        // Each step multiplies by 31 before adding the next field's hash, and int overflow wraps
        // silently. The result is therefore order-sensitive: swapping the values of two fields
        // usually changes it.
        return result + (failureMessage != null ? failureMessage.hashCode() : 0);
    }
}
