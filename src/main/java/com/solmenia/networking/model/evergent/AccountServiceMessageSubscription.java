/*
 * Holds one subscription record from an account-service JSON message as a mutable value object
 * with forty-six nullable fields. Moshi reads and writes the fields under the JSON keys given by
 * the @Json annotations on the constructor parameters, and @JsonClass asks Moshi for a generated
 * adapter instead of a reflective one. The constructor, copy, equals, hashCode and toString each
 * walk the same fields in the same declaration order, so all five must change together when a
 * field is added, removed or reordered. Nothing is validated: any field may be null, and the value
 * methods treat null as an ordinary value.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AccountServiceMessageSubscription {

    /**
     * Every field is a boxed type, not a primitive, so an absent or null JSON value can be held as
     * null; equals, hashCode and toString all accept null in each field. Fields are public and
     * non-final, so an instance can change after it is built.
     */
    public Boolean basicService;
    public Boolean cancellable;
    /**
     * Time-like values such as this one, startDate, startDateInMillis, orderDateTimeInMillis and
     * validityTill are kept as raw Long numbers; this class applies no conversion or time zone to
     * them.
     */
    public Long cancellationDate;
    public String channelPartnerID;
    public String currencyCode;
    public String currencySymbol;
    public String description;
    public String displayName;
    /**
     * duration, quantity and validityDuration are Integers with no range check, so zero or
     * negative values pass through unchanged.
     */
    public Integer duration;
    public String externalID;
    /**
     * Kept as the string received, apart from the numeric validityTill; nothing here keeps the two
     * in step.
     */
    public String formattedValidityEndDateWithTZ;
    public Boolean hasAction;
    public Boolean isContent;
    public Boolean isDiscountedPrice;
    public Boolean isFreemium;
    /**
     * isInFreeTrail and isInFreeTrial map to two distinct JSON keys and are stored, compared and
     * hashed independently, so a message may set either, both or neither.
     */
    public Boolean isInFreeTrail;
    public Boolean isInFreeTrial;
    public Boolean isPackage;
    public Boolean isRenewal;
    public String opId;
    public Long orderDateTimeInMillis;
    /**
     * Identifiers such as orderID, transactionId, opId and externalID are plain strings compared
     * case-sensitively by String.equals; an empty string is kept as is and differs from null.
     */
    public String orderID;
    public String ovpSku;
    public String paymentMethod;
    public String period;
    /**
     * Prices are Doubles, so equals compares them through Double.equals: 0.0 and -0.0 differ, NaN
     * equals NaN, and two parsed prices match only if they have the same binary value.
     */
    public Double planPrice;
    public Double planPriceWithTax;
    public Double priceCharged;
    public String productCategory;
    public Integer quantity;
    public Double retailPrice;
    public String serviceID;
    /**
     * Held apart from serviceID; the two are never compared with or derived from each other in
     * this class.
     */
    public String appServiceId;
    public String serviceName;
    public String serviceType;
    /**
     * startDate and startDateInMillis come from two JSON keys and are stored independently;
     * neither is computed from the other.
     */
    public Long startDate;
    public Long startDateInMillis;
    public String status;
    public String subscriptionStatus;
    public String subscriptionType;
    public String transactionId;
    public String type;
    public Boolean upgradable;
    public Integer validityDuration;
    public String validityPeriod;
    public Long validityTill;

    /**
     * Builds the text by concatenating every field in declaration order as name=value, ending with
     * a closing parenthesis; every value, including identifiers and prices, appears wherever the
     * string is logged.
     */
    @Override
    public final String toString() {
        // Concatenation turns each boxed value into text through String.valueOf, so a null field
        // prints as null instead of throwing, and a Double such as 10 prints as 10.0.
        return "AccountServiceMessageSubscription(basicService=" + this.basicService + ", cancellable=" + this.cancellable + ", cancellationDate=" + this.cancellationDate + ", channelPartnerID=" + this.channelPartnerID + ", currencyCode=" + this.currencyCode + ", currencySymbol=" + this.currencySymbol + ", description=" + this.description + ", displayName=" + this.displayName + ", duration=" + this.duration + ", externalID=" + this.externalID + ", formattedValidityEndDateWithTZ=" + this.formattedValidityEndDateWithTZ + ", hasAction=" + this.hasAction + ", isContent=" + this.isContent + ", isDiscountedPrice=" + this.isDiscountedPrice + ", isFreemium=" + this.isFreemium + ", isInFreeTrail=" + this.isInFreeTrail + ", isInFreeTrial=" + this.isInFreeTrial + ", isPackage=" + this.isPackage + ", isRenewal=" + this.isRenewal + ", opId=" + this.opId + ", orderDateTimeInMillis=" + this.orderDateTimeInMillis + ", orderID=" + this.orderID + ", ovpSku=" + this.ovpSku + ", paymentMethod=" + this.paymentMethod + ", period=" + this.period + ", planPrice=" + this.planPrice + ", planPriceWithTax=" + this.planPriceWithTax + ", priceCharged=" + this.priceCharged + ", productCategory=" + this.productCategory + ", quantity=" + this.quantity + ", retailPrice=" + this.retailPrice + ", serviceID=" + this.serviceID + ", appServiceId=" + this.appServiceId + ", serviceName=" + this.serviceName + ", serviceType=" + this.serviceType + ", startDate=" + this.startDate + ", startDateInMillis=" + this.startDateInMillis + ", status=" + this.status + ", subscriptionStatus=" + this.subscriptionStatus + ", subscriptionType=" + this.subscriptionType + ", transactionId=" + this.transactionId + ", type=" + this.type + ", upgradable=" + this.upgradable + ", validityDuration=" + this.validityDuration + ", validityPeriod=" + this.validityPeriod + ", validityTill=" + this.validityTill + ')';
    }

    /**
     * Copies each argument into the field of the same name with no checks, so null and any numeric
     * value are accepted as given. Arguments are positional: copy forwards its own in this exact
     * order, and swapping two parameters of the same type, such as two Strings, would compile and
     * silently put values in the wrong fields.
     */
    public AccountServiceMessageSubscription(@Json(name = "basicService") Boolean basicService, @Json(name = "cancellable") Boolean cancellable, @Json(name = "cancellationDate") Long cancellationDate, @Json(name = "channelPartnerID") String channelPartnerID, @Json(name = "currencyCode") String currencyCode, @Json(name = "currencySymbol") String currencySymbol, @Json(name = "description") String description, @Json(name = "displayName") String displayName, @Json(name = "duration") Integer duration, @Json(name = "externalID") String externalID, @Json(name = "formattedValidityEndDateWithTZ") String formattedValidityEndDateWithTZ, @Json(name = "hasAction") Boolean hasAction, @Json(name = "isContent") Boolean isContent, @Json(name = "isDiscountedPrice") Boolean isDiscountedPrice, @Json(name = "isFreemium") Boolean isFreemium, @Json(name = "isInFreeTrail") Boolean isInFreeTrail, @Json(name = "isInFreeTrial") Boolean isInFreeTrial, @Json(name = "isPackage") Boolean isPackage, @Json(name = "isRenewal") Boolean isRenewal, @Json(name = "opId") String opId, @Json(name = "orderDateTimeInMillis") Long orderDateTimeInMillis, @Json(name = "orderID") String orderID, @Json(name = "ovpSku") String ovpSku, @Json(name = "paymentMethod") String paymentMethod, @Json(name = "period") String period, @Json(name = "planPrice") Double planPrice, @Json(name = "planPriceWithTax") Double planPriceWithTax, @Json(name = "priceCharged") Double priceCharged, @Json(name = "productCategory") String productCategory, @Json(name = "quantity") Integer quantity, @Json(name = "retailPrice") Double retailPrice, @Json(name = "serviceID") String serviceID, @Json(name = "appServiceId") String appServiceId, @Json(name = "serviceName") String serviceName, @Json(name = "serviceType") String serviceType, @Json(name = "startDate") Long startDate, @Json(name = "startDateInMillis") Long startDateInMillis, @Json(name = "status") String status, @Json(name = "subscriptionStatus") String subscriptionStatus, @Json(name = "subscriptionType") String subscriptionType, @Json(name = "transactionId") String transactionId, @Json(name = "type") String type, @Json(name = "upgradable") Boolean upgradable, @Json(name = "validityDuration") Integer validityDuration, @Json(name = "validityPeriod") String validityPeriod, @Json(name = "validityTill") Long validityTill) {
        this.basicService = basicService;
        this.cancellable = cancellable;
        this.cancellationDate = cancellationDate;
        this.channelPartnerID = channelPartnerID;
        this.currencyCode = currencyCode;
        this.currencySymbol = currencySymbol;
        this.description = description;
        this.displayName = displayName;
        this.duration = duration;
        this.externalID = externalID;
        this.formattedValidityEndDateWithTZ = formattedValidityEndDateWithTZ;
        this.hasAction = hasAction;
        this.isContent = isContent;
        this.isDiscountedPrice = isDiscountedPrice;
        this.isFreemium = isFreemium;
        // Each of the two spellings is assigned from its own parameter, never from the other.
        this.isInFreeTrail = isInFreeTrail;
        this.isInFreeTrial = isInFreeTrial;
        this.isPackage = isPackage;
        this.isRenewal = isRenewal;
        this.opId = opId;
        this.orderDateTimeInMillis = orderDateTimeInMillis;
        this.orderID = orderID;
        this.ovpSku = ovpSku;
        this.paymentMethod = paymentMethod;
        this.period = period;
        this.planPrice = planPrice;
        this.planPriceWithTax = planPriceWithTax;
        this.priceCharged = priceCharged;
        this.productCategory = productCategory;
        this.quantity = quantity;
        this.retailPrice = retailPrice;
        this.serviceID = serviceID;
        this.appServiceId = appServiceId;
        this.serviceName = serviceName;
        this.serviceType = serviceType;
        this.startDate = startDate;
        this.startDateInMillis = startDateInMillis;
        this.status = status;
        this.subscriptionStatus = subscriptionStatus;
        this.subscriptionType = subscriptionType;
        this.transactionId = transactionId;
        this.type = type;
        this.upgradable = upgradable;
        this.validityDuration = validityDuration;
        this.validityPeriod = validityPeriod;
        this.validityTill = validityTill;
    }

    /**
     * Returns a new instance built only from the arguments; it reads no field of this object, so
     * every value the caller wants kept must be passed back explicitly. For example, to change
     * only status, pass the forty-five other current field values plus the new status. This object
     * is left unchanged.
     */
    public final AccountServiceMessageSubscription copy(@Json(name = "basicService") Boolean basicService, @Json(name = "cancellable") Boolean cancellable, @Json(name = "cancellationDate") Long cancellationDate, @Json(name = "channelPartnerID") String channelPartnerID, @Json(name = "currencyCode") String currencyCode, @Json(name = "currencySymbol") String currencySymbol, @Json(name = "description") String description, @Json(name = "displayName") String displayName, @Json(name = "duration") Integer duration, @Json(name = "externalID") String externalID, @Json(name = "formattedValidityEndDateWithTZ") String formattedValidityEndDateWithTZ, @Json(name = "hasAction") Boolean hasAction, @Json(name = "isContent") Boolean isContent, @Json(name = "isDiscountedPrice") Boolean isDiscountedPrice, @Json(name = "isFreemium") Boolean isFreemium, @Json(name = "isInFreeTrail") Boolean isInFreeTrail, @Json(name = "isInFreeTrial") Boolean isInFreeTrial, @Json(name = "isPackage") Boolean isPackage, @Json(name = "isRenewal") Boolean isRenewal, @Json(name = "opId") String opId, @Json(name = "orderDateTimeInMillis") Long orderDateTimeInMillis, @Json(name = "orderID") String orderID, @Json(name = "ovpSku") String ovpSku, @Json(name = "paymentMethod") String paymentMethod, @Json(name = "period") String period, @Json(name = "planPrice") Double planPrice, @Json(name = "planPriceWithTax") Double planPriceWithTax, @Json(name = "priceCharged") Double priceCharged, @Json(name = "productCategory") String productCategory, @Json(name = "quantity") Integer quantity, @Json(name = "retailPrice") Double retailPrice, @Json(name = "serviceID") String serviceID, @Json(name = "appServiceId") String appServiceId, @Json(name = "serviceName") String serviceName, @Json(name = "serviceType") String serviceType, @Json(name = "startDate") Long startDate, @Json(name = "startDateInMillis") Long startDateInMillis, @Json(name = "status") String status, @Json(name = "subscriptionStatus") String subscriptionStatus, @Json(name = "subscriptionType") String subscriptionType, @Json(name = "transactionId") String transactionId, @Json(name = "type") String type, @Json(name = "upgradable") Boolean upgradable, @Json(name = "validityDuration") Integer validityDuration, @Json(name = "validityPeriod") String validityPeriod, @Json(name = "validityTill") Long validityTill) {
        // Forwards the arguments in constructor order; the two signatures must list the same types
        // in the same order.
        return new AccountServiceMessageSubscription(basicService, cancellable, cancellationDate, channelPartnerID, currencyCode, currencySymbol, description, displayName, duration, externalID, formattedValidityEndDateWithTZ, hasAction, isContent, isDiscountedPrice, isFreemium, isInFreeTrail, isInFreeTrial, isPackage, isRenewal, opId, orderDateTimeInMillis, orderID, ovpSku, paymentMethod, period, planPrice, planPriceWithTax, priceCharged, productCategory, quantity, retailPrice, serviceID, appServiceId, serviceName, serviceType, startDate, startDateInMillis, status, subscriptionStatus, subscriptionType, transactionId, type, upgradable, validityDuration, validityPeriod, validityTill);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true before any field is read.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can make the comparison asymmetric.
        if (!(other instanceof AccountServiceMessageSubscription)) {
            return false;
        }
        // The cast cannot fail after the instanceof check above.
        AccountServiceMessageSubscription accountServiceMessageSubscription = (AccountServiceMessageSubscription) other;
        // Intrinsics.areEqual is null-aware: two nulls are equal, a null and a value are not, and
        // otherwise it calls equals on the first value. The chain stops at the first differing
        // field, so field order affects only speed, not the result.
        if (!Intrinsics.areEqual(this.basicService, accountServiceMessageSubscription.basicService) || !Intrinsics.areEqual(this.cancellable, accountServiceMessageSubscription.cancellable) || !Intrinsics.areEqual(this.cancellationDate, accountServiceMessageSubscription.cancellationDate) || !Intrinsics.areEqual(this.channelPartnerID, accountServiceMessageSubscription.channelPartnerID) || !Intrinsics.areEqual(this.currencyCode, accountServiceMessageSubscription.currencyCode) || !Intrinsics.areEqual(this.currencySymbol, accountServiceMessageSubscription.currencySymbol) || !Intrinsics.areEqual(this.description, accountServiceMessageSubscription.description) || !Intrinsics.areEqual(this.displayName, accountServiceMessageSubscription.displayName) || !Intrinsics.areEqual(this.duration, accountServiceMessageSubscription.duration) || !Intrinsics.areEqual(this.externalID, accountServiceMessageSubscription.externalID) || !Intrinsics.areEqual(this.formattedValidityEndDateWithTZ, accountServiceMessageSubscription.formattedValidityEndDateWithTZ) || !Intrinsics.areEqual(this.hasAction, accountServiceMessageSubscription.hasAction) || !Intrinsics.areEqual(this.isContent, accountServiceMessageSubscription.isContent) || !Intrinsics.areEqual(this.isDiscountedPrice, accountServiceMessageSubscription.isDiscountedPrice) || !Intrinsics.areEqual(this.isFreemium, accountServiceMessageSubscription.isFreemium) || !Intrinsics.areEqual(this.isInFreeTrail, accountServiceMessageSubscription.isInFreeTrail) || !Intrinsics.areEqual(this.isInFreeTrial, accountServiceMessageSubscription.isInFreeTrial) || !Intrinsics.areEqual(this.isPackage, accountServiceMessageSubscription.isPackage) || !Intrinsics.areEqual(this.isRenewal, accountServiceMessageSubscription.isRenewal) || !Intrinsics.areEqual(this.opId, accountServiceMessageSubscription.opId) || !Intrinsics.areEqual(this.orderDateTimeInMillis, accountServiceMessageSubscription.orderDateTimeInMillis) || !Intrinsics.areEqual(this.orderID, accountServiceMessageSubscription.orderID) || !Intrinsics.areEqual(this.ovpSku, accountServiceMessageSubscription.ovpSku) || !Intrinsics.areEqual(this.paymentMethod, accountServiceMessageSubscription.paymentMethod) || !Intrinsics.areEqual(this.period, accountServiceMessageSubscription.period) || !Intrinsics.areEqual(this.planPrice, accountServiceMessageSubscription.planPrice) || !Intrinsics.areEqual(this.planPriceWithTax, accountServiceMessageSubscription.planPriceWithTax) || !Intrinsics.areEqual(this.priceCharged, accountServiceMessageSubscription.priceCharged) || !Intrinsics.areEqual(this.productCategory, accountServiceMessageSubscription.productCategory) || !Intrinsics.areEqual(this.quantity, accountServiceMessageSubscription.quantity) || !Intrinsics.areEqual(this.retailPrice, accountServiceMessageSubscription.retailPrice) || !Intrinsics.areEqual(this.serviceID, accountServiceMessageSubscription.serviceID) || !Intrinsics.areEqual(this.appServiceId, accountServiceMessageSubscription.appServiceId) || !Intrinsics.areEqual(this.serviceName, accountServiceMessageSubscription.serviceName) || !Intrinsics.areEqual(this.serviceType, accountServiceMessageSubscription.serviceType) || !Intrinsics.areEqual(this.startDate, accountServiceMessageSubscription.startDate) || !Intrinsics.areEqual(this.startDateInMillis, accountServiceMessageSubscription.startDateInMillis) || !Intrinsics.areEqual(this.status, accountServiceMessageSubscription.status) || !Intrinsics.areEqual(this.subscriptionStatus, accountServiceMessageSubscription.subscriptionStatus) || !Intrinsics.areEqual(this.subscriptionType, accountServiceMessageSubscription.subscriptionType) || !Intrinsics.areEqual(this.transactionId, accountServiceMessageSubscription.transactionId) || !Intrinsics.areEqual(this.type, accountServiceMessageSubscription.type) || !Intrinsics.areEqual(this.upgradable, accountServiceMessageSubscription.upgradable) || !Intrinsics.areEqual(this.validityDuration, accountServiceMessageSubscription.validityDuration) || !Intrinsics.areEqual(this.validityPeriod, accountServiceMessageSubscription.validityPeriod) || !Intrinsics.areEqual(this.validityTill, accountServiceMessageSubscription.validityTill)) {
            return false;
        }
        // Reached only when all forty-six field pairs matched.
        return true;
    }

    /**
     * Combines one hash per field with the usual multiply-by-31 polynomial over the same forty-six
     * fields that equals compares, so equal objects always hash alike, and a null field
     * contributes 0. Because the fields are mutable, changing one after the object is put in a
     * HashSet or used as a HashMap key leaves it stored under its old hash.
     */
    @Override
    public final int hashCode() {
        // Starts at 0 and is overwritten below only when validityTill is non-null, matching the
        // null-to-0 rule used for every other field.
        int validityTillHash = 0;
        Boolean basicService = this.basicService;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so true, false and null make
        // three different contributions.
        int basicServiceHash = basicService == null ? 0 : basicService.hashCode();
        Boolean cancellable = this.cancellable;
        int cancellableHash = cancellable == null ? 0 : cancellable.hashCode();
        Long cancellationDate = this.cancellationDate;
        // Long.hashCode folds the high 32 bits into the low ones as (int)(v ^ (v >>> 32)); for a
        // small value such as 5 the result is 5.
        int cancellationDateHash = cancellationDate == null ? 0 : cancellationDate.hashCode();
        String channelPartnerID = this.channelPartnerID;
        int channelPartnerIDHash = channelPartnerID == null ? 0 : channelPartnerID.hashCode();
        String currencyCode = this.currencyCode;
        int currencyCodeHash = currencyCode == null ? 0 : currencyCode.hashCode();
        String currencySymbol = this.currencySymbol;
        int currencySymbolHash = currencySymbol == null ? 0 : currencySymbol.hashCode();
        String description = this.description;
        int descriptionHash = description == null ? 0 : description.hashCode();
        String displayName = this.displayName;
        int displayNameHash = displayName == null ? 0 : displayName.hashCode();
        Integer duration = this.duration;
        int durationHash = duration == null ? 0 : duration.hashCode();
        String externalID = this.externalID;
        int externalIDHash = externalID == null ? 0 : externalID.hashCode();
        String formattedValidityEndDateWithTZ = this.formattedValidityEndDateWithTZ;
        int formattedValidityEndDateWithTZHash = formattedValidityEndDateWithTZ == null ? 0 : formattedValidityEndDateWithTZ.hashCode();
        Boolean hasAction = this.hasAction;
        int hasActionHash = hasAction == null ? 0 : hasAction.hashCode();
        Boolean isContent = this.isContent;
        int isContentHash = isContent == null ? 0 : isContent.hashCode();
        Boolean isDiscountedPrice = this.isDiscountedPrice;
        int isDiscountedPriceHash = isDiscountedPrice == null ? 0 : isDiscountedPrice.hashCode();
        Boolean isFreemium = this.isFreemium;
        int isFreemiumHash = isFreemium == null ? 0 : isFreemium.hashCode();
        Boolean isInFreeTrail = this.isInFreeTrail;
        int isInFreeTrailHash = isInFreeTrail == null ? 0 : isInFreeTrail.hashCode();
        Boolean isInFreeTrial = this.isInFreeTrial;
        int isInFreeTrialHash = isInFreeTrial == null ? 0 : isInFreeTrial.hashCode();
        Boolean isPackage = this.isPackage;
        int isPackageHash = isPackage == null ? 0 : isPackage.hashCode();
        Boolean isRenewal = this.isRenewal;
        int isRenewalHash = isRenewal == null ? 0 : isRenewal.hashCode();
        String opId = this.opId;
        int opIdHash = opId == null ? 0 : opId.hashCode();
        Long orderDateTimeInMillis = this.orderDateTimeInMillis;
        int orderDateTimeInMillisHash = orderDateTimeInMillis == null ? 0 : orderDateTimeInMillis.hashCode();
        String orderID = this.orderID;
        int orderIDHash = orderID == null ? 0 : orderID.hashCode();
        String ovpSku = this.ovpSku;
        int ovpSkuHash = ovpSku == null ? 0 : ovpSku.hashCode();
        String paymentMethod = this.paymentMethod;
        int paymentMethodHash = paymentMethod == null ? 0 : paymentMethod.hashCode();
        String period = this.period;
        int periodHash = period == null ? 0 : period.hashCode();
        Double planPrice = this.planPrice;
        // Double.hashCode works on the bit pattern, in line with Double.equals, so 0.0 and -0.0
        // hash differently just as they compare unequal.
        int planPriceHash = planPrice == null ? 0 : planPrice.hashCode();
        Double planPriceWithTax = this.planPriceWithTax;
        int planPriceWithTaxHash = planPriceWithTax == null ? 0 : planPriceWithTax.hashCode();
        Double priceCharged = this.priceCharged;
        int priceChargedHash = priceCharged == null ? 0 : priceCharged.hashCode();
        String productCategory = this.productCategory;
        int productCategoryHash = productCategory == null ? 0 : productCategory.hashCode();
        Integer quantity = this.quantity;
        int quantityHash = quantity == null ? 0 : quantity.hashCode();
        Double retailPrice = this.retailPrice;
        int retailPriceHash = retailPrice == null ? 0 : retailPrice.hashCode();
        String serviceID = this.serviceID;
        int serviceIDHash = serviceID == null ? 0 : serviceID.hashCode();
        String appServiceId = this.appServiceId;
        int appServiceIdHash = appServiceId == null ? 0 : appServiceId.hashCode();
        String serviceName = this.serviceName;
        int serviceNameHash = serviceName == null ? 0 : serviceName.hashCode();
        String serviceType = this.serviceType;
        int serviceTypeHash = serviceType == null ? 0 : serviceType.hashCode();
        Long startDate = this.startDate;
        int startDateHash = startDate == null ? 0 : startDate.hashCode();
        Long startDateInMillis = this.startDateInMillis;
        int startDateInMillisHash = startDateInMillis == null ? 0 : startDateInMillis.hashCode();
        String status = this.status;
        int statusHash = status == null ? 0 : status.hashCode();
        String subscriptionStatus = this.subscriptionStatus;
        int subscriptionStatusHash = subscriptionStatus == null ? 0 : subscriptionStatus.hashCode();
        String subscriptionType = this.subscriptionType;
        int subscriptionTypeHash = subscriptionType == null ? 0 : subscriptionType.hashCode();
        String transactionId = this.transactionId;
        int transactionIdHash = transactionId == null ? 0 : transactionId.hashCode();
        String type = this.type;
        int typeHash = type == null ? 0 : type.hashCode();
        Boolean upgradable = this.upgradable;
        int upgradableHash = upgradable == null ? 0 : upgradable.hashCode();
        Integer validityDuration = this.validityDuration;
        int validityDurationHash = validityDuration == null ? 0 : validityDuration.hashCode();
        String validityPeriod = this.validityPeriod;
        int validityPeriodHash = validityPeriod == null ? 0 : validityPeriod.hashCode();
        Long validityTill = this.validityTill;
        // The last field is folded in the same way as the others, only written as an if statement
        // instead of a conditional expression.
        if (validityTill != null) {
            validityTillHash = validityTill.hashCode();
        }
        // Each step is h * 31 + next, wrapping on int overflow. With every field null the result
        // is 0; with only validityTill set to 5 it is 5; with only validityPeriod set to "a" (hash
        // 97) it is 97 * 31 + 0 = 3007. The first field, basicService, ends up multiplied by 31
        // forty-five times.
        return (((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((basicServiceHash * 31) + cancellableHash) * 31) + cancellationDateHash) * 31) + channelPartnerIDHash) * 31) + currencyCodeHash) * 31) + currencySymbolHash) * 31) + descriptionHash) * 31) + displayNameHash) * 31) + durationHash) * 31) + externalIDHash) * 31) + formattedValidityEndDateWithTZHash) * 31) + hasActionHash) * 31) + isContentHash) * 31) + isDiscountedPriceHash) * 31) + isFreemiumHash) * 31) + isInFreeTrailHash) * 31) + isInFreeTrialHash) * 31) + isPackageHash) * 31) + isRenewalHash) * 31) + opIdHash) * 31) + orderDateTimeInMillisHash) * 31) + orderIDHash) * 31) + ovpSkuHash) * 31) + paymentMethodHash) * 31) + periodHash) * 31) + planPriceHash) * 31) + planPriceWithTaxHash) * 31) + priceChargedHash) * 31) + productCategoryHash) * 31) + quantityHash) * 31) + retailPriceHash) * 31) + serviceIDHash) * 31) + appServiceIdHash) * 31) + serviceNameHash) * 31) + serviceTypeHash) * 31) + startDateHash) * 31) + startDateInMillisHash) * 31) + statusHash) * 31) + subscriptionStatusHash) * 31) + subscriptionTypeHash) * 31) + transactionIdHash) * 31) + typeHash) * 31) + upgradableHash) * 31) + validityDurationHash) * 31) + validityPeriodHash) * 31) + validityTillHash;
    }
}
