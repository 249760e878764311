/*
 * Holds the body of the active-subscriptions response: a list of AccountServiceMessageSubscription
 * entries, billing values, message, response code, status and any FailureMessage list.
 * GetActiveSubscriptionsResponseMessageJsonAdapter fills all eight fields through the constructor,
 * leaving absent keys null, and writes them back from the fields. equals compares the eight fields
 * in declaration order with null-aware equality. hashCode combines the same eight in the same
 * order, so the two stay consistent, and toString prints them in that order too.
 */
package com.solmenia.networking.model.evergent;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GetActiveSubscriptionsResponseMessage {

    /**
     * Filled from the JSON key AccountServiceMessage (capital A). This field and the six after it
     * are public and mutable; failureMessage alone is final.
     */
    public List<AccountServiceMessageSubscription> accountServiceMessage;
    public String billingZipCode;
    public String message;
    /**
     * Both billing numbers are Integer and are read by the adapter's shared Integer adapter, so
     * their JSON values must fit in a 32-bit int.
     */
    public Integer nextBillingAmount;
    public Integer nextBillingDateTime;
    public String responseCode;
    public String status;
    /**
     * Read and written under the key failureMessage, the same as the field name.
     */
    public final List<FailureMessage> failureMessage;

    /**
     * Every argument may be null; the constructor stores the references as given, with no checks.
     */
    public GetActiveSubscriptionsResponseMessage(@Json(name = "AccountServiceMessage") List<AccountServiceMessageSubscription> accountServiceMessage,
                                                 @Json(name = "billingZipCode") String billingZipCode,
                                                 @Json(name = "message") String message,
                                                 @Json(name = "nextBillingAmount") Integer nextBillingAmount,
                                                 @Json(name = "nextBillingDateTime") Integer nextBillingDateTime,
                                                 @Json(name = "responseCode") String responseCode,
                                                 @Json(name = "status") String status,
                                                 List<FailureMessage> failureMessage) {
        this.accountServiceMessage = accountServiceMessage;
        this.billingZipCode = billingZipCode;
        this.message = message;
        this.nextBillingAmount = nextBillingAmount;
        this.nextBillingDateTime = nextBillingDateTime;
        this.responseCode = responseCode;
        this.status = status;
        this.failureMessage = failureMessage;
    }

    /**
     * Takes all eight values and ignores this instance's fields, so callers must pass the current
     * value of any field they want to keep.
     */
    public final GetActiveSubscriptionsResponseMessage copy(@Json(name = "AccountServiceMessage") List<AccountServiceMessageSubscription> accountServiceMessage,
                                                            @Json(name = "billingZipCode") String billingZipCode,
                                                            @Json(name = "message") String message,
                                                            @Json(name = "nextBillingAmount") Integer nextBillingAmount,
                                                            @Json(name = "nextBillingDateTime") Integer nextBillingDateTime,
                                                            @Json(name = "responseCode") String responseCode,
                                                            @Json(name = "status") String status,
                                                            List<FailureMessage> failureMessage) {
        return new GetActiveSubscriptionsResponseMessage(accountServiceMessage, billingZipCode, message, nextBillingAmount, nextBillingDateTime, responseCode, status, failureMessage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetActiveSubscriptionsResponseMessage)) {
            return false;
        } else {
            GetActiveSubscriptionsResponseMessage otherMessage = (GetActiveSubscriptionsResponseMessage)other;
            // Stops at the first field that differs. Intrinsics.areEqual counts two nulls as equal
            // and otherwise calls equals on the left value, so the list fields compare element by
            // element.
            if (!Intrinsics.areEqual(this.accountServiceMessage, otherMessage.accountServiceMessage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.billingZipCode, otherMessage.billingZipCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, otherMessage.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nextBillingAmount, otherMessage.nextBillingAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nextBillingDateTime, otherMessage.nextBillingDateTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.responseCode, otherMessage.responseCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, otherMessage.status)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.failureMessage, otherMessage.failureMessage);
            }
        }
    }

    @Override
    public final int hashCode() {
        List<AccountServiceMessageSubscription> accounts = this.accountServiceMessage;
        int lastHash = 0;
        // Each field's hash (0 for null) is added and the running total multiplied by 31;
        // failureMessage is added last with no multiply. Example: with only nextBillingAmount = 1
        // set, its step gives 1 × 31 = 31, and the three later ×31 steps for nextBillingDateTime,
        // responseCode and status make 923521. Larger totals wrap on int overflow.
        int result = (accounts == null ? 0 : accounts.hashCode()) * 31;
        String text = this.billingZipCode;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.message;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        Integer number = this.nextBillingAmount;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        number = this.nextBillingDateTime;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        text = this.responseCode;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.status;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        List<FailureMessage> failures = this.failureMessage;
        if (failures != null) {
            lastHash = failures.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GetActiveSubscriptionsResponseMessage(accountServiceMessage=")
                .append(this.accountServiceMessage)
                .append(", billingZipCode=").append(this.billingZipCode)
                .append(", message=").append(this.message)
                .append(", nextBillingAmount=").append(this.nextBillingAmount)
                .append(", nextBillingDateTime=").append(this.nextBillingDateTime)
                .append(", responseCode=").append(this.responseCode)
                .append(", status=").append(this.status)
                .append(", failureMessage=").append(this.failureMessage).append(')').toString();
    }
}
