/*
 * Immutable holder for nine decoded values: account identifiers, token strings, an expiry, a
 * response code, a message, a contact ID and an optional list of FailureMessage entries. Every
 * field may be null except responseCode, which the JSON adapter requires and hashCode dereferences
 * directly. equals and hashCode cover all nine fields in declaration order, and toString prints
 * them in the same order.
 */
package com.solmenia.networking.model.evergent;



import java.util.List;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * generateAdapter = true has Moshi use CreateUserResponseMessageJsonAdapter, which guarantees a
 * non-null responseCode in every instance it builds.
 */
@JsonClass(generateAdapter = true)
public final class CreateUserResponseMessage {
    public final String cpCustomerID;
    public final String spAccountID;
    public final String accessToken;
    public final String refreshToken;
    /**
     * Stored as a String rather than a number, so any arithmetic on it needs an explicit parse.
     */
    public final String expiresIn;
    /**
     * hashCode dereferences this field without a null guard, so every instance must carry a
     * non-null responseCode. The JSON adapter enforces this when reading.
     */
    public final String responseCode;
    public final String message;
    public final String contactID;
    /**
     * Null when the JSON had no failureMessage key or held null for it.
     */
    public final List<FailureMessage> failureMessage;

    /**
     * Assigns the nine arguments in order without checks. Eight of the parameters are Strings, so
     * a swapped argument here or in the adapter's call would compile without error.
     */
    public CreateUserResponseMessage(String cpCustomerID, String spAccountID, String accessToken, String refreshToken,
                                     String expiresIn, String responseCode, String message, String contactID,
                                     List<FailureMessage> failureMessage) {
        this.cpCustomerID = cpCustomerID;
        this.spAccountID = spAccountID;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.responseCode = responseCode;
        this.message = message;
        this.contactID = contactID;
        this.failureMessage = failureMessage;
    }

    /**
     * Uses the 31-multiplier fold: each step adds one field's hash, or 0 for null, and multiplies
     * by 31, and the last field is added without multiplying. Instances that are equal under
     * equals therefore get the same hash.
     */
    @Override
    public final int hashCode() {
        int result = (cpCustomerID == null ? 0 : cpCustomerID.hashCode()) * 31;
        result = (result + (spAccountID == null ? 0 : spAccountID.hashCode())) * 31;
        result = (result + (accessToken == null ? 0 : accessToken.hashCode())) * 31;
        result = (result + (refreshToken == null ? 0 : refreshToken.hashCode())) * 31;
        result = (result + (expiresIn == null ? 0 : expiresIn.hashCode())) * 31;
        result = (result + responseCode.hashCode()) * 31;
        result = (result + (message == null ? 0 : message.hashCode())) * 31;
        result = (result + (contactID == null ? 0 : contactID.hashCode())) * 31;
        return result + (failureMessage != null ? failureMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("CreateUserResponseMessage(cpCustomerID=").append(cpCustomerID).append(", spAccountID=")
                .append(spAccountID).append(", accessToken=").append(accessToken).append(", refreshToken=")
                .append(refreshToken).append(", expiresIn=").append(expiresIn).append(", responseCode=")
                .append(responseCode).append(", message=").append(message).append(", contactID=").append(contactID)
                .append(", failureMessage=").append(failureMessage).append(')').toString();
    }

    /**
     * Compares the fields one by one with Intrinsics.areEqual, which treats two nulls as equal,
     * and returns false at the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateUserResponseMessage)) {
            return false;
        } else {
            CreateUserResponseMessage responseMessage = (CreateUserResponseMessage)other;
            if (!Intrinsics.areEqual(this.cpCustomerID, responseMessage.cpCustomerID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.spAccountID, responseMessage.spAccountID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accessToken, responseMessage.accessToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.refreshToken, responseMessage.refreshToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expiresIn, responseMessage.expiresIn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.responseCode, responseMessage.responseCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, responseMessage.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contactID, responseMessage.contactID)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.failureMessage, responseMessage.failureMessage)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

}
