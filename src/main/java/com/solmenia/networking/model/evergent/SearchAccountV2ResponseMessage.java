/*
 * Holds the fields of an account-search reply so Moshi can read it from JSON or write it back, and
 * gives it value-style copy, toString, hashCode and equals.
 * SearchAccountV2ResponseMessageJsonAdapter fills the constructor from JSON keys and writes the
 * public fields back out. The constructor accepts null for every one of the thirteen values and
 * checks nothing, so a key missing from the input becomes a null field. equals and hashCode read
 * the same thirteen fields in the same order, so equal instances always hash alike.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * With generateAdapter set to true, Moshi uses the generated adapter named after this class,
 * SearchAccountV2ResponseMessageJsonAdapter, instead of reflection.
 */
@JsonClass(generateAdapter = true)
public final class SearchAccountV2ResponseMessage {

    public SearchAccountV2ResponseMessage(
            @Json(name = "accountID")
            final String accountId,
            @Json(name = "accountType")
            final String accountType,
            @Json(name = "channelPartnerID")
            final String channelPartnerId,
            @Json(name = "contactUserName")
            final String contactUserName,
            @Json(name = "cpCustomerID")
            final String cpCustomerId,
            @Json(name = "email")
            final String email,
            @Json(name = "isMobileVerified")
            final String isMobileVerified,
            @Json(name = "message")
            final String message,
            @Json(name = "phoneNumber")
            final String phoneNumber,
            @Json(name = "responseCode")
            final String responseCode,
            @Json(name = "status")
            final String status,
            @Json(name = "termsAndConditionsChecked")
            final Boolean termsAndConditionsChecked,
            final List<FailureMessage> failureMessages
    ) {
        this.accountId = accountId;
        this.accountType = accountType;
        this.channelPartnerId = channelPartnerId;
        this.contactUserName = contactUserName;
        this.cpCustomerId = cpCustomerId;
        this.email = email;
        this.isMobileVerified = isMobileVerified;
        this.message = message;
        this.phoneNumber = phoneNumber;
        this.responseCode = responseCode;
        this.status = status;
        this.termsAndConditionsChecked = termsAndConditionsChecked;
        this.failureMessages = failureMessages;
    }

    /**
     * This and the next eleven fields are public and not final, so callers can change them after
     * parsing. Because hashCode reads them, changing one while the instance is a key in a
     * hash-based map or set leaves it in the wrong bucket.
     */
    public String accountId;

    public String accountType;

    public String channelPartnerId;

    public String contactUserName;

    public String cpCustomerId;

    public String email;

    /**
     * Kept as text rather than a Boolean, so it holds whatever string the reply carries, or null.
     */
    public String isMobileVerified;

    public String message;

    public String phoneNumber;

    public String responseCode;

    public String status;

    /**
     * Boxed so that a missing key (null) stays distinct from an explicit false.
     */
    public Boolean termsAndConditionsChecked;

    /**
     * Final, but it holds the list reference passed to the constructor, so the list contents can
     * still change through any other reference to it.
     */
    public final List<FailureMessage> failureMessages;

    public final SearchAccountV2ResponseMessage copy(
            @Json(name = "accountID")
            final String accountId,
            @Json(name = "accountType")
            final String accountType,
            @Json(name = "channelPartnerID")
            final String channelPartnerId,
            @Json(name = "contactUserName")
            final String contactUserName,
            @Json(name = "cpCustomerID")
            final String cpCustomerId,
            @Json(name = "email")
            final String email,
            @Json(name = "isMobileVerified")
            final String isMobileVerified,
            @Json(name = "message")
            final String message,
            @Json(name = "phoneNumber")
            final String phoneNumber,
            @Json(name = "responseCode")
            final String responseCode,
            @Json(name = "status")
            final String status,
            @Json(name = "termsAndConditionsChecked")
            final Boolean termsAndConditionsChecked,
            final List<FailureMessage> failureMessages
    ) {
        return new SearchAccountV2ResponseMessage(
                accountId,
                accountType,
                channelPartnerId,
                contactUserName,
                cpCustomerId,
                email,
                isMobileVerified,
                message,
                phoneNumber,
                responseCode,
                status,
                termsAndConditionsChecked,
                failureMessages
        );
    }

    /**
     * Labels follow the JSON key spellings (accountID, channelPartnerID, cpCustomerID) and print
     * the list under "failureMessage". A null field appears as the text null, because
     * StringBuilder.append prints null that way.
     */
    @Override
    public final String toString(
    ) {
        StringBuilder builder = new StringBuilder();
        builder.append("SearchAccountV2ResponseMessage(accountID=");
        builder.append(accountId);
        builder.append(", accountType=");
        builder.append(accountType);
        builder.append(", channelPartnerID=");
        builder.append(channelPartnerId);
        builder.append(", contactUserName=");
        builder.append(contactUserName);
        builder.append(", cpCustomerID=");
        builder.append(cpCustomerId);
        builder.append(", email=");
        builder.append(email);
        builder.append(", isMobileVerified=");
        builder.append(isMobileVerified);
        builder.append(", message=");
        builder.append(message);
        builder.append(", phoneNumber=");
        builder.append(phoneNumber);
        builder.append(", responseCode=");
        builder.append(responseCode);
        builder.append(", status=");
        builder.append(status);
        builder.append(", termsAndConditionsChecked=");
        builder.append(termsAndConditionsChecked);
        builder.append(", failureMessage=");
        builder.append(failureMessages);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Folds the fields in declaration order as value*31 + fieldHash, and a null field contributes
     * 0. Int overflow simply wraps. Example: if every field is null except failureMessages, which
     * is an empty list (List.hashCode is 1), the result is 1.
     */
    @Override
    public final int hashCode(
    ) {
        int value = 0;
        value = (value * 31) + (accountId == null ? 0 : accountId.hashCode());
        value = (value * 31) + (accountType == null ? 0 : accountType.hashCode());
        value = (value * 31) + (channelPartnerId == null ? 0 : channelPartnerId.hashCode());
        value = (value * 31) + (contactUserName == null ? 0 : contactUserName.hashCode());
        value = (value * 31) + (cpCustomerId == null ? 0 : cpCustomerId.hashCode());
        value = (value * 31) + (email == null ? 0 : email.hashCode());
        value = (value * 31) + (isMobileVerified == null ? 0 : isMobileVerified.hashCode());
        value = (value * 31) + (message == null ? 0 : message.hashCode());
        value = (value * 31) + (phoneNumber == null ? 0 : phoneNumber.hashCode());
        value = (value * 31) + (responseCode == null ? 0 : responseCode.hashCode());
        value = (value * 31) + (status == null ? 0 : status.hashCode());
        value = (value * 31) + (termsAndConditionsChecked == null ? 0 : termsAndConditionsChecked.hashCode());
        value = (value * 31) + (failureMessages == null ? 0 : failureMessages.hashCode());
        return value;
    }

    /**
     * Checks identity first, then type, then compares fields one at a time in hashCode's order and
     * returns false at the first difference.
     */
    @Override
    public final boolean equals(
            final Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchAccountV2ResponseMessage)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so a null field never throws here.
        if (!Intrinsics.areEqual(accountId, ((SearchAccountV2ResponseMessage) other).accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountType, ((SearchAccountV2ResponseMessage) other).accountType)) {
            return false;
        }
        if (!Intrinsics.areEqual(channelPartnerId, ((SearchAccountV2ResponseMessage) other).channelPartnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(contactUserName, ((SearchAccountV2ResponseMessage) other).contactUserName)) {
            return false;
        }
        if (!Intrinsics.areEqual(cpCustomerId, ((SearchAccountV2ResponseMessage) other).cpCustomerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, ((SearchAccountV2ResponseMessage) other).email)) {
            return false;
        }
        if (!Intrinsics.areEqual(isMobileVerified, ((SearchAccountV2ResponseMessage) other).isMobileVerified)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, ((SearchAccountV2ResponseMessage) other).message)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneNumber, ((SearchAccountV2ResponseMessage) other).phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(responseCode, ((SearchAccountV2ResponseMessage) other).responseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, ((SearchAccountV2ResponseMessage) other).status)) {
            return false;
        }
        if (!Intrinsics.areEqual(termsAndConditionsChecked, ((SearchAccountV2ResponseMessage) other).termsAndConditionsChecked)) {
            return false;
        }
        if (!Intrinsics.areEqual(failureMessages, ((SearchAccountV2ResponseMessage) other).failureMessages)) {
            return false;
        }
        return true;
    }
}
