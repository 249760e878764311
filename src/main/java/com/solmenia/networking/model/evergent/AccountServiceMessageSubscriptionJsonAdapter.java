/*
 * Converts one subscription record between a JSON object and an AccountServiceMessageSubscription,
 * using Moshi's streaming reader and writer. The constructor asks Moshi for five nullable value
 * adapters, one per Java type, and both directions share them. fromJson matches each key against a
 * fixed table of forty-six names and hands the value to the adapter for its type, while toJson
 * writes the same names in the same order. No property is required, so an absent or null key
 * leaves that field null. Only the selectName indices tie each key to its local variable, so the
 * name table and the switch cases must change together.
 */
package com.solmenia.networking.model.evergent;

import kotlin.collections.EmptySet;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

/**
 * Keeps no per-call state. The option table and the adapters are set once in the constructor and
 * only read afterwards, so one instance can be reused for any number of reads and writes.
 */
public final class AccountServiceMessageSubscriptionJsonAdapter extends JsonAdapter<AccountServiceMessageSubscription> {

    /**
     * Key table for selectName: the position of each name is its case number in fromJson. For
     * example, "quantity" is position 29 and "validityTill" is 45. Matching is exact, and a key
     * not listed here returns -1. Inserting or reordering a name shifts every later index, so the
     * switch cases and the constructor argument order must be updated to match.
     */
    public final JsonReader.Options options = JsonReader.Options.of("basicService", "cancellable", "cancellationDate", "channelPartnerID",
            "currencyCode", "currencySymbol", "description", "displayName", "duration", "externalID",
            "formattedValidityEndDateWithTZ", "hasAction", "isContent", "isDiscountedPrice", "isFreemium",
            "isInFreeTrail", "isInFreeTrial", "isPackage", "isRenewal", "opId", "orderDateTimeInMillis", "orderID",
            "ovpSku", "paymentMethod", "period", "planPrice", "planPriceWithTax", "priceCharged", "productCategory",
            "quantity", "retailPrice", "serviceID", "appServiceId", "serviceName", "serviceType", "startDate",
            "startDateInMillis", "status", "subscriptionStatus", "subscriptionType", "transactionId", "type",
            "upgradable", "validityDuration", "validityPeriod", "validityTill");

    /**
     * Shared by all eleven Boolean properties, from basicService to upgradable. It reads JSON
     * true, false or null.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Shared by the five Long properties: cancellationDate, orderDateTimeInMillis, startDate,
     * startDateInMillis and validityTill. A number with a fraction, or one beyond the long range,
     * fails the read instead of being rounded.
     */
    public final JsonAdapter<Long> longAdapter;

    /**
     * Shared by the twenty-three String properties. A JSON number in one of these keys is read as
     * its text.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Used for duration, quantity and validityDuration. A value outside the int range, or one with
     * a fraction, fails the read.
     */
    public final JsonAdapter<java.lang.Integer> integerAdapter;

    /**
     * Used for the four prices. A whole number such as 5 becomes 5.0, and values keep binary
     * floating-point rounding.
     */
    public final JsonAdapter<Double> doubleAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AccountServiceMessageSubscription)";
    }

    /**
     * Reads one JSON object into a new subscription. Missing keys, explicit nulls and unknown keys
     * all end as null fields or are ignored, never as errors. If a key repeats, the later value
     * wins, because each case simply overwrites its variable. A value of the wrong JSON type makes
     * the type adapter throw, and nothing is returned. For example, a text date for
     * cancellationDate fails this way.
     */
    @Override
    public AccountServiceMessageSubscription fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Fails unless the next token opens an object, so a top-level array or null is rejected
        // here.
        reader.beginObject();
        // All forty-six locals are boxed and start as null, so a field whose key never appears
        // reaches the constructor as null.
        Boolean basicService = null;
        Boolean cancellable = null;
        Long cancellationDate = null;
        String channelPartnerID = null;
        String currencyCode = null;
        String currencySymbol = null;
        String description = null;
        String displayName = null;
        java.lang.Integer duration = null;
        String externalID = null;
        String formattedValidityEndDateWithTZ = null;
        Boolean hasAction = null;
        Boolean isContent = null;
        Boolean isDiscountedPrice = null;
        Boolean isFreemium = null;
        Boolean isInFreeTrail = null;
        Boolean isInFreeTrial = null;
        Boolean isPackage = null;
        Boolean isRenewal = null;
        String opId = null;
        Long orderDateTimeInMillis = null;
        String orderID = null;
        String ovpSku = null;
        String paymentMethod = null;
        String period = null;
        Double planPrice = null;
        Double planPriceWithTax = null;
        Double priceCharged = null;
        String productCategory = null;
        java.lang.Integer quantity = null;
        Double retailPrice = null;
        String serviceID = null;
        String appServiceId = null;
        String serviceName = null;
        String serviceType = null;
        Long startDate = null;
        Long startDateInMillis = null;
        String status = null;
        String subscriptionStatus = null;
        String subscriptionType = null;
        String transactionId = null;
        String type = null;
        Boolean upgradable = null;
        java.lang.Integer validityDuration = null;
        String validityPeriod = null;
        Long validityTill = null;
        // Runs until the closing brace. Each pass consumes exactly one name and its value.
        while (reader.hasNext()) {
            // Example: for {"quantity":2,"foo":1}, "quantity" returns 29 and sets quantity to 2,
            // while "foo" returns -1 and is skipped. Every other field stays null.
            switch (reader.selectName(this.options)) {
                // Unknown key: skipName drops the name and skipValue drops the whole value, nested
                // objects and arrays included. This keeps the reader positioned on the next name.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                // Cases 0 to 45 follow the options table one for one, and each calls the adapter
                // for its property's type.
                case 0:
                    basicService = this.booleanAdapter.fromJson(reader);
                    continue;
                case 1:
                    cancellable = this.booleanAdapter.fromJson(reader);
                    continue;
                case 2:
                    // Dates go through the long adapter, so they must be JSON numbers or quoted
                    // numbers. A formatted date string fails here.
                    cancellationDate = this.longAdapter.fromJson(reader);
                    continue;
                case 3:
                    channelPartnerID = this.stringAdapter.fromJson(reader);
                    continue;
                case 4:
                    currencyCode = this.stringAdapter.fromJson(reader);
                    continue;
                case 5:
                    currencySymbol = this.stringAdapter.fromJson(reader);
                    continue;
                case 6:
                    description = this.stringAdapter.fromJson(reader);
                    continue;
                case 7:
                    displayName = this.stringAdapter.fromJson(reader);
                    continue;
                case 8:
                    duration = this.integerAdapter.fromJson(reader);
                    continue;
                case 9:
                    externalID = this.stringAdapter.fromJson(reader);
                    continue;
                case 10:
                    formattedValidityEndDateWithTZ = this.stringAdapter.fromJson(reader);
                    continue;
                case 11:
                    hasAction = this.booleanAdapter.fromJson(reader);
                    continue;
                case 12:
                    isContent = this.booleanAdapter.fromJson(reader);
                    continue;
                case 13:
                    isDiscountedPrice = this.booleanAdapter.fromJson(reader);
                    continue;
                case 14:
                    isFreemium = this.booleanAdapter.fromJson(reader);
                    continue;
                case 15:
                    // isInFreeTrail and isInFreeTrial are separate keys with separate fields. Each
                    // is filled only by its own spelling, and neither falls back to the other.
                    isInFreeTrail = this.booleanAdapter.fromJson(reader);
                    continue;
                case 16:
                    isInFreeTrial = this.booleanAdapter.fromJson(reader);
                    continue;
                case 17:
                    isPackage = this.booleanAdapter.fromJson(reader);
                    continue;
                case 18:
                    isRenewal = this.booleanAdapter.fromJson(reader);
                    continue;
                case 19:
                    opId = this.stringAdapter.fromJson(reader);
                    continue;
                case 20:
                    orderDateTimeInMillis = this.longAdapter.fromJson(reader);
                    continue;
                case 21:
                    orderID = this.stringAdapter.fromJson(reader);
                    continue;
                case 22:
                    ovpSku = this.stringAdapter.fromJson(reader);
                    continue;
                case 23:
                    paymentMethod = this.stringAdapter.fromJson(reader);
                    continue;
                case 24:
                    period = this.stringAdapter.fromJson(reader);
                    continue;
                case 25:
                    // Prices are read as doubles, so a value such as 9.99 is held as the nearest
                    // binary fraction.
                    planPrice = this.doubleAdapter.fromJson(reader);
                    continue;
                case 26:
                    planPriceWithTax = this.doubleAdapter.fromJson(reader);
                    continue;
                case 27:
                    priceCharged = this.doubleAdapter.fromJson(reader);
                    continue;
                case 28:
                    productCategory = this.stringAdapter.fromJson(reader);
                    continue;
                case 29:
                    quantity = this.integerAdapter.fromJson(reader);
                    continue;
                case 30:
                    retailPrice = this.doubleAdapter.fromJson(reader);
                    continue;
                case 31:
                    serviceID = this.stringAdapter.fromJson(reader);
                    continue;
                case 32:
                    // appServiceId sits at 32, between serviceID and serviceName, so the table is
                    // not alphabetical here. Keep this position when editing, or the later cases
                    // shift.
                    appServiceId = this.stringAdapter.fromJson(reader);
                    continue;
                case 33:
                    serviceName = this.stringAdapter.fromJson(reader);
                    continue;
                case 34:
                    serviceType = this.stringAdapter.fromJson(reader);
                    continue;
                case 35:
                    startDate = this.longAdapter.fromJson(reader);
                    continue;
                case 36:
                    startDateInMillis = this.longAdapter.fromJson(reader);
                    continue;
                case 37:
                    status = this.stringAdapter.fromJson(reader);
                    continue;
                case 38:
                    subscriptionStatus = this.stringAdapter.fromJson(reader);
                    continue;
                case 39:
                    subscriptionType = this.stringAdapter.fromJson(reader);
                    continue;
                case 40:
                    transactionId = this.stringAdapter.fromJson(reader);
                    continue;
                case 41:
                    type = this.stringAdapter.fromJson(reader);
                    continue;
                case 42:
                    upgradable = this.booleanAdapter.fromJson(reader);
                    continue;
                case 43:
                    validityDuration = this.integerAdapter.fromJson(reader);
                    continue;
                case 44:
                    validityPeriod = this.stringAdapter.fromJson(reader);
                    continue;
                case 45:
                    validityTill = this.longAdapter.fromJson(reader);
                    continue;
            }
        }
        // Consumes the closing brace. This leaves the reader just past this object, which an
        // enclosing adapter relies on to continue.
        reader.endObject();
        // Arguments go in positionally, in the constructor's order. Neighbours of the same type,
        // such as the two trial flags or the two start dates, would swap without a compile error
        // if reordered.
        return new AccountServiceMessageSubscription(
                basicService,
                cancellable,
                cancellationDate,
                channelPartnerID,
                currencyCode,
                currencySymbol,
                description,
                displayName,
                duration,
                externalID,
                formattedValidityEndDateWithTZ,
                hasAction,
                isContent,
                isDiscountedPrice,
                isFreemium,
                isInFreeTrail,
                isInFreeTrial,
                isPackage,
                isRenewal,
                opId,
                orderDateTimeInMillis,
                orderID,
                ovpSku,
                paymentMethod,
                period,
                planPrice,
                planPriceWithTax,
                priceCharged,
                productCategory,
                quantity,
                retailPrice,
                serviceID,
                appServiceId,
                serviceName,
                serviceType,
                startDate,
                startDateInMillis,
                status,
                subscriptionStatus,
                subscriptionType,
                transactionId,
                type,
                upgradable,
                validityDuration,
                validityPeriod,
                validityTill
        );
    }

    /**
     * Writes all forty-six properties in the options order, whatever their values. A null field
     * reaches its null-safe type adapter as a JSON null. Moshi's writer drops that value together
     * with its name unless serializeNulls is enabled, so the output shape depends on that writer
     * setting.
     */
    @Override
    public void toJson(JsonWriter writer, AccountServiceMessageSubscription value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Only the object itself must be non-null. A nullable subscription needs this adapter
        // wrapped with nullSafe, as the message says.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Uses the same spellings as the options table, so output read back by fromJson lands in
        // the same fields.
        writer.beginObject();
        // Each name must be followed by exactly one value before the next name, otherwise the
        // writer rejects the nesting.
        writer.name("basicService");
        this.booleanAdapter.toJson(writer, value_.basicService);
        writer.name("cancellable");
        this.booleanAdapter.toJson(writer, value_.cancellable);
        writer.name("cancellationDate");
        this.longAdapter.toJson(writer, value_.cancellationDate);
        writer.name("channelPartnerID");
        this.stringAdapter.toJson(writer, value_.channelPartnerID);
        writer.name("currencyCode");
        this.stringAdapter.toJson(writer, value_.currencyCode);
        writer.name("currencySymbol");
        this.stringAdapter.toJson(writer, value_.currencySymbol);
        writer.name("description");
        this.stringAdapter.toJson(writer, value_.description);
        writer.name("displayName");
        this.stringAdapter.toJson(writer, value_.displayName);
        writer.name("duration");
        this.integerAdapter.toJson(writer, value_.duration);
        writer.name("externalID");
        this.stringAdapter.toJson(writer, value_.externalID);
        writer.name("formattedValidityEndDateWithTZ");
        this.stringAdapter.toJson(writer, value_.formattedValidityEndDateWithTZ);
        writer.name("hasAction");
        this.booleanAdapter.toJson(writer, value_.hasAction);
        writer.name("isContent");
        this.booleanAdapter.toJson(writer, value_.isContent);
        writer.name("isDiscountedPrice");
        this.booleanAdapter.toJson(writer, value_.isDiscountedPrice);
        writer.name("isFreemium");
        this.booleanAdapter.toJson(writer, value_.isFreemium);
        writer.name("isInFreeTrail");
        this.booleanAdapter.toJson(writer, value_.isInFreeTrail);
        writer.name("isInFreeTrial");
        this.booleanAdapter.toJson(writer, value_.isInFreeTrial);
        writer.name("isPackage");
        this.booleanAdapter.toJson(writer, value_.isPackage);
        writer.name("isRenewal");
        this.booleanAdapter.toJson(writer, value_.isRenewal);
        writer.name("opId");
        this.stringAdapter.toJson(writer, value_.opId);
        writer.name("orderDateTimeInMillis");
        this.longAdapter.toJson(writer, value_.orderDateTimeInMillis);
        writer.name("orderID");
        this.stringAdapter.toJson(writer, value_.orderID);
        writer.name("ovpSku");
        this.stringAdapter.toJson(writer, value_.ovpSku);
        writer.name("paymentMethod");
        this.stringAdapter.toJson(writer, value_.paymentMethod);
        writer.name("period");
        this.stringAdapter.toJson(writer, value_.period);
        writer.name("planPrice");
        this.doubleAdapter.toJson(writer, value_.planPrice);
        writer.name("planPriceWithTax");
        this.doubleAdapter.toJson(writer, value_.planPriceWithTax);
        writer.name("priceCharged");
        this.doubleAdapter.toJson(writer, value_.priceCharged);
        writer.name("productCategory");
        this.stringAdapter.toJson(writer, value_.productCategory);
        writer.name("quantity");
        this.integerAdapter.toJson(writer, value_.quantity);
        writer.name("retailPrice");
        this.doubleAdapter.toJson(writer, value_.retailPrice);
        writer.name("serviceID");
        this.stringAdapter.toJson(writer, value_.serviceID);
        writer.name("appServiceId");
        this.stringAdapter.toJson(writer, value_.appServiceId);
        writer.name("serviceName");
        this.stringAdapter.toJson(writer, value_.serviceName);
        writer.name("serviceType");
        this.stringAdapter.toJson(writer, value_.serviceType);
        writer.name("startDate");
        this.longAdapter.toJson(writer, value_.startDate);
        writer.name("startDateInMillis");
        this.longAdapter.toJson(writer, value_.startDateInMillis);
        writer.name("status");
        this.stringAdapter.toJson(writer, value_.status);
        writer.name("subscriptionStatus");
        this.stringAdapter.toJson(writer, value_.subscriptionStatus);
        writer.name("subscriptionType");
        this.stringAdapter.toJson(writer, value_.subscriptionType);
        writer.name("transactionId");
        this.stringAdapter.toJson(writer, value_.transactionId);
        writer.name("type");
        this.stringAdapter.toJson(writer, value_.type);
        writer.name("upgradable");
        this.booleanAdapter.toJson(writer, value_.upgradable);
        writer.name("validityDuration");
        this.integerAdapter.toJson(writer, value_.validityDuration);
        writer.name("validityPeriod");
        this.stringAdapter.toJson(writer, value_.validityPeriod);
        writer.name("validityTill");
        this.longAdapter.toJson(writer, value_.validityTill);
        // Closes the object opened above. Every beginObject needs this matching call.
        writer.endObject();
    }

    /**
     * Looks up one adapter per Java type, once, so fromJson and toJson never go back to Moshi.
     */
    public AccountServiceMessageSubscriptionJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Boxed classes give null-tolerant adapters. With Boolean.class, a JSON null becomes a
        // null field instead of an error.
        Class<Boolean> booleanType = Boolean.class;
        // No qualifier annotations, so Moshi returns its standard adapter for each type.
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // The third argument only labels the lookup with the first property of that type. The
        // adapter itself serves every Boolean property.
        this.booleanAdapter = moshi.adapter(booleanType, noAnnotations, "basicService");
        this.longAdapter = moshi.adapter(Long.class, noAnnotations, "cancellationDate");
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "channelPartnerID");
        this.integerAdapter = moshi.adapter(java.lang.Integer.class, noAnnotations, "duration");
        this.doubleAdapter = moshi.adapter(Double.class, noAnnotations, "planPrice");
    }
}
