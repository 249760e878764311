/*
 * Moshi adapter that reads and writes WebLinks as a JSON object with one key per field. The
 * constructor builds a name table in field order, and fromJson uses the indices of that table as
 * the switch cases. Each value is handed to a String adapter or to the PaymentPlansURL adapter
 * obtained from the same Moshi instance. fromJson collects values into locals, checks the seven
 * required fields only after the object closes, and then calls the WebLinks constructor. toJson
 * writes all twelve keys in a fixed order.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class WebLinksJsonAdapter extends JsonAdapter<WebLinks> {

    /**
     * The order of names here must match the case numbers in fromJson; inserting or reordering a
     * name shifts every later index.
     */
    public final JsonReader.Options options;

    /**
     * stringAdapter and nullableStringAdapter are both String adapters with no qualifiers and
     * differ only in the property name passed to the lookup. Whether null is accepted is decided
     * by the checks in fromJson, not by the adapters.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<PaymentPlansURL> paymentPlansURLAdapter;

    public WebLinksJsonAdapter(Moshi moshi) {
        // Throws at once if moshi is null, before any adapter lookup.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of(new String[]{"privacyPolicyURL", "termsOfServiceURL", "contactURL", "passwordResetURL", "faqURL", "caNoticeURL", "doNotSellURL", "pnpTermsAndConditionsURL", "pnpFaqURL", "paymentPlansURL", "liveChatURL", "callUsNumber"});
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "privacyPolicyURL");
        this.stringAdapter = stringAdapter;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "pnpTermsAndConditionsURL");
        this.nullableStringAdapter = nullableStringAdapter;
        JsonAdapter<PaymentPlansURL> paymentPlansURLAdapter = moshi.adapter(PaymentPlansURL.class, EmptySet.INSTANCE, "paymentPlansURL");
        this.paymentPlansURLAdapter = paymentPlansURLAdapter;
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(WebLinks)";
    }

    @Override
    public final void toJson(JsonWriter writer, WebLinks value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null WebLinks is rejected here instead of being written as JSON null; callers that
        // need null support must wrap this adapter with nullSafe().
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are written in the same order as the name table. Required fields go through
        // stringAdapter, and optional ones through nullableStringAdapter or
        // paymentPlansURLAdapter.
        writer.name("privacyPolicyURL");
        this.stringAdapter.toJson(writer, value_.privacyPolicyURL);
        writer.name("termsOfServiceURL");
        this.stringAdapter.toJson(writer, value_.termsOfServiceURL);
        writer.name("contactURL");
        this.stringAdapter.toJson(writer, value_.contactURL);
        writer.name("passwordResetURL");
        this.stringAdapter.toJson(writer, value_.passwordResetURL);
        writer.name("faqURL");
        this.stringAdapter.toJson(writer, value_.faqURL);
        writer.name("caNoticeURL");
        this.stringAdapter.toJson(writer, value_.caNoticeURL);
        writer.name("doNotSellURL");
        this.stringAdapter.toJson(writer, value_.doNotSellURL);
        writer.name("pnpTermsAndConditionsURL");
        this.nullableStringAdapter.toJson(writer, value_.pnpTermsAndConditionsURL);
        writer.name("pnpFaqURL");
        this.nullableStringAdapter.toJson(writer, value_.pnpFaqURL);
        writer.name("paymentPlansURL");
        this.paymentPlansURLAdapter.toJson(writer, value_.paymentPlansURL);
        writer.name("liveChatURL");
        this.nullableStringAdapter.toJson(writer, value_.liveChatURL);
        writer.name("callUsNumber");
        this.nullableStringAdapter.toJson(writer, value_.callUsNumber);
        writer.endObject();
    }

    @Override
    public final WebLinks fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local starting as null means "key not seen yet", which the checks after the loop
        // use to detect missing required keys.
        String privacyPolicyURL = null;
        String termsOfServiceURL = null;
        String contactURL = null;
        String passwordResetURL = null;
        String faqURL = null;
        String caNoticeURL = null;
        String doNotSellURL = null;
        String pnpTermsAndConditionsURL = null;
        String pnpFaqURL = null;
        PaymentPlansURL paymentPlansURL = null;
        String liveChatURL = null;
        String callUsNumber = null;
        // If a key appears twice, the loop simply assigns again, so the last occurrence wins.
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, or -1 when the name is not in
            // the table.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    privacyPolicyURL = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for a required key fails here with unexpectedNull,
                    // which is a different error from a key that is absent altogether
                    // (missingProperty after the loop).
                    if (privacyPolicyURL == null) {
                        throw Util.unexpectedNull("privacyPolicyURL", "privacyPolicyURL", reader);
                    }
                    break;
                case 1:
                    termsOfServiceURL = this.stringAdapter.fromJson(reader);
                    if (termsOfServiceURL == null) {
                        throw Util.unexpectedNull("termsOfServiceURL", "termsOfServiceURL", reader);
                    }
                    break;
                case 2:
                    contactURL = this.stringAdapter.fromJson(reader);
                    if (contactURL == null) {
                        throw Util.unexpectedNull("contactURL", "contactURL", reader);
                    }
                    break;
                case 3:
                    passwordResetURL = this.stringAdapter.fromJson(reader);
                    if (passwordResetURL == null) {
                        throw Util.unexpectedNull("passwordResetURL", "passwordResetURL", reader);
                    }
                    break;
                case 4:
                    faqURL = this.stringAdapter.fromJson(reader);
                    if (faqURL == null) {
                        throw Util.unexpectedNull("faqURL", "faqURL", reader);
                    }
                    break;
                case 5:
                    caNoticeURL = this.stringAdapter.fromJson(reader);
                    if (caNoticeURL == null) {
                        throw Util.unexpectedNull("caNoticeURL", "caNoticeURL", reader);
                    }
                    break;
                case 6:
                    doNotSellURL = this.stringAdapter.fromJson(reader);
                    if (doNotSellURL == null) {
                        throw Util.unexpectedNull("doNotSellURL", "doNotSellURL", reader);
                    }
                    // The continue here starts the next loop iteration, just as break does in the
                    // other cases.
                    continue;
                case 7:
                    // Optional keys accept explicit null, and the null is stored as is.
                    pnpTermsAndConditionsURL = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 8:
                    pnpFaqURL = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 9:
                    // The nested object is parsed entirely by the PaymentPlansURL adapter; a null
                    // value is kept as null.
                    paymentPlansURL = this.paymentPlansURLAdapter.fromJson(reader);
                    break;
                case 10:
                    liveChatURL = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 11:
                    callUsNumber = this.nullableStringAdapter.fromJson(reader);
                    break;
                // selectName only yields -1 or an index from 0 to 11, and all of those have cases
                // above, so this branch is not reached.
                default:
                    break;
            }
        }
        // The required checks run only after the whole object has been consumed, so an unknown or
        // late key cannot cut parsing short. The first missing field in declaration order is the
        // one reported.
        reader.endObject();
        if (privacyPolicyURL == null) {
            throw Util.missingProperty("privacyPolicyURL", "privacyPolicyURL", reader);
        }
        if (termsOfServiceURL == null) {
            throw Util.missingProperty("termsOfServiceURL", "termsOfServiceURL", reader);
        }
        if (contactURL == null) {
            throw Util.missingProperty("contactURL", "contactURL", reader);
        }
        if (passwordResetURL == null) {
            throw Util.missingProperty("passwordResetURL", "passwordResetURL", reader);
        }
        if (faqURL == null) {
            throw Util.missingProperty("faqURL", "faqURL", reader);
        }
        if (caNoticeURL == null) {
            throw Util.missingProperty("caNoticeURL", "caNoticeURL", reader);
        }
        if (doNotSellURL == null) {
            throw Util.missingProperty("doNotSellURL", "doNotSellURL", reader);
        }
        // Optional fields whose keys never appeared stay null in the result.
        return new WebLinks(privacyPolicyURL, termsOfServiceURL, contactURL, passwordResetURL, faqURL, caNoticeURL, doNotSellURL, pnpTermsAndConditionsURL, pnpFaqURL, paymentPlansURL, liveChatURL, callUsNumber);
    }
}
