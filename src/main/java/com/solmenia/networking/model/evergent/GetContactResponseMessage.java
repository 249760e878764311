/*
 * Holds the contact-lookup response: two Long values, several identifier strings, three Boolean
 * flags, a ContactMessage list and any FailureMessage list. All twelve fields are final and set
 * once by the constructor, which GetContactResponseMessageJsonAdapter calls after reading; the
 * JSON keys equal the field names. equals and hashCode both walk the twelve fields in declaration
 * order. The adapter refuses input that lacks a responseCode, so every instance it builds carries
 * one.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.JsonClass;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GetContactResponseMessage {
    public final Long accountRegistrationDate;
    /**
     * The adapter's only required field: fromJson throws rather than build an instance with this
     * left null.
     */
    public final String responseCode;
    public final String message;
    public final List<ContactMessage> contactMessage;
    public final String cpCustomerID;
    public final String spAccountID;
    public final Boolean verificationStatus;
    public final Boolean isProfileComplete;
    public final Boolean isMobileVerified;
    public final Long lastLoginTime;
    public final String channelPartnerID;
    public final List<FailureMessage> failureMessage;

    /**
     * Stores each argument as given with no checks. Because the fields are final, changing a value
     * means building a new instance with all twelve arguments.
     */
    public GetContactResponseMessage(
            final Long accountRegistrationDate,
            final String responseCode,
            final String message,
            final List<ContactMessage> contactMessage,
            final String cpCustomerID,
            final String spAccountID,
            final Boolean verificationStatus,
            final Boolean isProfileComplete,
            final Boolean isMobileVerified,
            final Long lastLoginTime,
            final String channelPartnerID,
            final List<FailureMessage> failureMessage
    ) {
        super();
        this.accountRegistrationDate = accountRegistrationDate;
        this.responseCode = responseCode;
        this.message = message;
        this.contactMessage = contactMessage;
        this.cpCustomerID = cpCustomerID;
        this.spAccountID = spAccountID;
        this.verificationStatus = verificationStatus;
        this.isProfileComplete = isProfileComplete;
        this.isMobileVerified = isMobileVerified;
        this.lastLoginTime = lastLoginTime;
        this.channelPartnerID = channelPartnerID;
        this.failureMessage = failureMessage;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetContactResponseMessage)) {
            return false;
        } else {
            final GetContactResponseMessage otherMessage = (GetContactResponseMessage) other;
            // Fields are compared in declaration order with Intrinsics.areEqual, which counts two
            // nulls as equal and otherwise uses equals, so Long and Boolean values compare by
            // value, not by identity.
            if (!Intrinsics.areEqual(this.accountRegistrationDate, otherMessage.accountRegistrationDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.responseCode, otherMessage.responseCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, otherMessage.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contactMessage, otherMessage.contactMessage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cpCustomerID, otherMessage.cpCustomerID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.spAccountID, otherMessage.spAccountID)) {
                return false;
            } else if (!Intrinsics.areEqual(this.verificationStatus, otherMessage.verificationStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isProfileComplete, otherMessage.isProfileComplete)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isMobileVerified, otherMessage.isMobileVerified)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastLoginTime, otherMessage.lastLoginTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channelPartnerID, otherMessage.channelPartnerID)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.failureMessage, otherMessage.failureMessage);
            }
        }
    }

    @Override
    public final int hashCode() {
        Long registrationDate = this.accountRegistrationDate;
        int lastHash = 0;
        // A null registration date contributes 0; Long.hashCode folds the high and low 32 bits
        // together with XOR.
        int result = (registrationDate == null ? 0 : registrationDate.hashCode()) * 31;
        // responseCode is folded in as (running + hash) * 31, without a null test. The other
        // fields are added and multiplied by 31 inline.
        result = (result + this.responseCode.hashCode()) * 31;
        String text = this.message;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        final List<ContactMessage> contacts = this.contactMessage;
        result = (result + (contacts == null ? 0 : contacts.hashCode())) * 31;
        text = this.cpCustomerID;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.spAccountID;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        // Each Boolean adds 1231 for true or 1237 for false before its ×31 steps. For example,
        // isMobileVerified = true instead of null adds 1231 × 31³ = 36672721, because three
        // multiplications follow it: its own, lastLoginTime's and channelPartnerID's.
        Boolean flag = this.verificationStatus;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = this.isProfileComplete;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        flag = this.isMobileVerified;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        // A lastLoginTime of 5 instead of null adds 5 × 31 × 31 = 4805, since its own step and the
        // channelPartnerID step each multiply by 31.
        final Long loginTime = this.lastLoginTime;
        result = (result + (loginTime == null ? 0 : loginTime.hashCode())) * 31;
        text = this.channelPartnerID;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        // failureMessage is added last with no further ×31, matching its last place in equals.
        final List<FailureMessage> failures = this.failureMessage;
        if (failures != null) {
            lastHash = failures.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public final String toString() {
        // Prints all twelve fields in declaration order; null values appear as the text null.
        return new StringBuilder("GetContactResponseMessage(accountRegistrationDate=")
                .append(this.accountRegistrationDate)
                .append(", responseCode=").append(this.responseCode)
                .append(", message=").append(this.message)
                .append(", contactMessage=").append(this.contactMessage)
                .append(", cpCustomerID=").append(this.cpCustomerID)
                .append(", spAccountID=").append(this.spAccountID)
                .append(", verificationStatus=").append(this.verificationStatus)
                .append(", isProfileComplete=").append(this.isProfileComplete)
                .append(", isMobileVerified=").append(this.isMobileVerified)
                .append(", lastLoginTime=").append(this.lastLoginTime)
                .append(", channelPartnerID=").append(this.channelPartnerID)
                .append(", failureMessage=").append(this.failureMessage).append(')').toString();
    }
}
