/*
 * Converts PromoPricing to and from a JSON object with nine keys. One Boolean, one Double and one
 * String adapter from Moshi cover every field. toJson boxes the primitive fields and writes all
 * keys in a fixed order. fromJson reads into boxed locals, where null means the key has not been
 * seen yet. After the object ends, each flag and price is checked and unboxed, while the three
 * date strings pass through as null when absent. Unknown keys are skipped, and a missing or null
 * flag or price ends reading with an exception that names it.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class PromoPricingJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<String> stringAdapter;

    public PromoPricingJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Each name's position is the index selectName returns, from 0 for monthly to 8 for
        // yearlyOfferEndDate, and the switch cases below depend on this order.
        this.options = JsonReader.Options.of("monthly", "annually", "monthlyRegular", "monthlyPromo", "annualRegular", "annualPromo", "monthlyOfferEndDate", "monthlyPromoPriceEndDate", "yearlyOfferEndDate");
        // Primitive types are requested for the flag and price adapters, and one adapter per type
        // is shared by all fields of that type.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "monthly");
        this.doubleAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "monthlyRegular");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "monthlyOfferEndDate");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        PromoPricing promoPricing = (PromoPricing) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (promoPricing == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("monthly");
        // Primitives are boxed because the adapters take objects.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(promoPricing.monthly));
        writer.name("annually");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(promoPricing.annually));
        writer.name("monthlyRegular");
        this.doubleAdapter.toJson(writer, Double.valueOf(promoPricing.monthlyRegular));
        writer.name("monthlyPromo");
        this.doubleAdapter.toJson(writer, Double.valueOf(promoPricing.monthlyPromo));
        writer.name("annualRegular");
        this.doubleAdapter.toJson(writer, Double.valueOf(promoPricing.annualRegular));
        writer.name("annualPromo");
        this.doubleAdapter.toJson(writer, Double.valueOf(promoPricing.annualPromo));
        writer.name("monthlyOfferEndDate");
        // Nullable strings go straight to the String adapter, which decides how a null is written.
        this.stringAdapter.toJson(writer, promoPricing.monthlyOfferEndDate);
        writer.name("monthlyPromoPriceEndDate");
        this.stringAdapter.toJson(writer, promoPricing.monthlyPromoPriceEndDate);
        writer.name("yearlyOfferEndDate");
        this.stringAdapter.toJson(writer, promoPricing.yearlyOfferEndDate);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed locals let null mark a key that has not been read yet; a primitive default such as
        // false or 0.0 could not be told apart from a real value.
        Boolean monthly = null;
        Boolean annually = null;
        Double monthlyRegular = null;
        Double monthlyPromo = null;
        Double annualRegular = null;
        Double annualPromo = null;
        String monthlyOfferEndDate = null;
        String monthlyPromoPriceEndDate = null;
        String yearlyOfferEndDate = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    // selectName leaves unmatched names unconsumed, so both the name and its value
                    // are skipped.
                    reader.skipValue();
                    break;
                case 0:
                    monthly = this.booleanAdapter.fromJson(reader);
                    if (monthly == null) {
                        // If a key is present but its adapter yields null, it is rejected here,
                        // before the missing-key checks.
                        throw Util.unexpectedNull("monthly", "monthly", reader);
                    }
                    break;
                case 1:
                    annually = this.booleanAdapter.fromJson(reader);
                    if (annually == null) {
                        throw Util.unexpectedNull("annually", "annually", reader);
                    }
                    break;
                case 2:
                    monthlyRegular = this.doubleAdapter.fromJson(reader);
                    if (monthlyRegular == null) {
                        throw Util.unexpectedNull("monthlyRegular", "monthlyRegular", reader);
                    }
                    break;
                case 3:
                    monthlyPromo = this.doubleAdapter.fromJson(reader);
                    if (monthlyPromo == null) {
                        throw Util.unexpectedNull("monthlyPromo", "monthlyPromo", reader);
                    }
                    break;
                case 4:
                    annualRegular = this.doubleAdapter.fromJson(reader);
                    if (annualRegular == null) {
                        throw Util.unexpectedNull("annualRegular", "annualRegular", reader);
                    }
                    break;
                case 5:
                    annualPromo = this.doubleAdapter.fromJson(reader);
                    if (annualPromo == null) {
                        throw Util.unexpectedNull("annualPromo", "annualPromo", reader);
                    }
                    break;
                case 6:
                    // The three date fields have no null check, so a JSON null or an absent key
                    // leaves them null, and a repeated key keeps the last value read.
                    monthlyOfferEndDate = this.stringAdapter.fromJson(reader);
                    break;
                case 7:
                    monthlyPromoPriceEndDate = this.stringAdapter.fromJson(reader);
                    break;
                case 8:
                    yearlyOfferEndDate = this.stringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Checks run in declaration order, so if monthly and annualPromo are both absent the error
        // names monthly. Each value is unboxed only after its own check, so no unboxing here can
        // meet a null.
        if (monthly == null) {
            throw Util.missingProperty("monthly", "monthly", reader);
        }
        boolean monthlyValue = monthly.booleanValue();
        if (annually == null) {
            throw Util.missingProperty("annually", "annually", reader);
        }
        boolean annuallyValue = annually.booleanValue();
        if (monthlyRegular == null) {
            throw Util.missingProperty("monthlyRegular", "monthlyRegular", reader);
        }
        double monthlyRegularValue = monthlyRegular.doubleValue();
        if (monthlyPromo == null) {
            throw Util.missingProperty("monthlyPromo", "monthlyPromo", reader);
        }
        double monthlyPromoValue = monthlyPromo.doubleValue();
        if (annualRegular == null) {
            throw Util.missingProperty("annualRegular", "annualRegular", reader);
        }
        double annualRegularValue = annualRegular.doubleValue();
        if (annualPromo == null) {
            throw Util.missingProperty("annualPromo", "annualPromo", reader);
        }
        double annualPromoValue = annualPromo.doubleValue();
        // The date strings may still be null at this point and are passed as they are.
        return new PromoPricing(monthlyValue, annuallyValue, monthlyRegularValue, monthlyPromoValue, annualRegularValue, annualPromoValue, monthlyOfferEndDate, monthlyPromoPriceEndDate, yearlyOfferEndDate);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PromoPricing)";
    }
}
