/*
 * Moshi adapter for GetContactResponseMessage that enforces one rule the model relies on:
 * responseCode must be present and non-null. The constructor gets delegate adapters from Moshi for
 * Long, Boolean and String values, a separate String adapter for responseCode, and list adapters
 * for ContactMessage and FailureMessage. fromJson reads keys in any order, dispatches by position
 * in options, skips unknown keys and checks responseCode once the object is closed; toJson writes
 * all twelve keys in declaration order.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class GetContactResponseMessageJsonAdapter extends JsonAdapter<GetContactResponseMessage> {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<List<ContactMessage>> contactMessageListAdapter;
    public final JsonAdapter<List<FailureMessage>> failureMessageListAdapter;
    public final JsonAdapter<Long> longAdapter;
    /**
     * Positions here are the case numbers in fromJson, from 0 for accountRegistrationDate to 11
     * for failureMessage; reordering the names requires renumbering the cases.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> responseCodeAdapter;
    public final JsonAdapter<String> stringAdapter;

    public GetContactResponseMessageJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("accountRegistrationDate", "responseCode", "message", "contactMessage", "cpCustomerID", "spAccountID", "verificationStatus", "isProfileComplete", "isMobileVerified", "lastLoginTime", "channelPartnerID", "failureMessage");
        Set noAnnotations = EmptySet.INSTANCE;
        // One Long adapter serves both accountRegistrationDate and lastLoginTime.
        this.longAdapter = moshi.adapter(Long.class, noAnnotations, "accountRegistrationDate");
        // responseCode has its own String adapter instance, separate from stringAdapter, though
        // both are requested for String with no annotations.
        this.responseCodeAdapter = moshi.adapter(String.class, noAnnotations, "responseCode");
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "message");
        this.contactMessageListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ContactMessage.class), noAnnotations, "contactMessage");
        // One Boolean adapter is reused for verificationStatus, isProfileComplete and
        // isMobileVerified.
        this.booleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "verificationStatus");
        this.failureMessageListAdapter = moshi.adapter(Types.newParameterizedType(List.class, FailureMessage.class), noAnnotations, "failureMessage");
    }

    @Override
    public final GetContactResponseMessage fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Long accountRegistrationDate = null;
        // Null here means the key has not been seen yet; the check after endObject relies on that.
        String responseCode = null;
        String message = null;
        List<ContactMessage> contactMessage = null;
        String cpCustomerID = null;
        String spAccountID = null;
        Boolean verificationStatus = null;
        Boolean isProfileComplete = null;
        Boolean isMobileVerified = null;
        Long lastLoginTime = null;
        String channelPartnerID = null;
        List<FailureMessage> failureMessage = null;

        while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    accountRegistrationDate = this.longAdapter.fromJson(reader);
                    break;
                case 1:
                    responseCode = this.responseCodeAdapter.fromJson(reader);
                    // An explicit JSON null fails at once: {"responseCode": null} throws the
                    // unexpected-null exception naming responseCode, before any later keys are
                    // read.
                    if (responseCode == null) {
                        throw Util.unexpectedNull("responseCode", "responseCode", reader);
                    }
                    break;
                case 2:
                    message = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    contactMessage = this.contactMessageListAdapter.fromJson(reader);
                    break;
                case 4:
                    cpCustomerID = this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    spAccountID = this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    verificationStatus = this.booleanAdapter.fromJson(reader);
                    break;
                case 7:
                    isProfileComplete = this.booleanAdapter.fromJson(reader);
                    break;
                case 8:
                    isMobileVerified = this.booleanAdapter.fromJson(reader);
                    break;
                case 9:
                    lastLoginTime = this.longAdapter.fromJson(reader);
                    break;
                case 10:
                    channelPartnerID = this.stringAdapter.fromJson(reader);
                    break;
                case 11:
                    failureMessage = this.failureMessageListAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }

        reader.endObject();
        // Reached only after the whole object is consumed. If the key never appeared, as in
        // {"message":"x"}, responseCode is still null and the exception from missingProperty is
        // thrown instead of building the object.
        if (responseCode == null) {
            throw Util.missingProperty("responseCode", "responseCode", reader);
        } else {
            return new GetContactResponseMessage(accountRegistrationDate, responseCode, message, contactMessage, cpCustomerID, spAccountID, verificationStatus, isProfileComplete, isMobileVerified, lastLoginTime, channelPartnerID, failureMessage);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, GetContactResponseMessage value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The message itself must be non-null; its nullable fields are passed to their delegates
        // as they are.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("accountRegistrationDate");
            this.longAdapter.toJson(writer, value_.accountRegistrationDate);
            writer.name("responseCode");
            this.responseCodeAdapter.toJson(writer, value_.responseCode);
            writer.name("message");
            this.stringAdapter.toJson(writer, value_.message);
            writer.name("contactMessage");
            this.contactMessageListAdapter.toJson(writer, value_.contactMessage);
            writer.name("cpCustomerID");
            this.stringAdapter.toJson(writer, value_.cpCustomerID);
            writer.name("spAccountID");
            this.stringAdapter.toJson(writer, value_.spAccountID);
            writer.name("verificationStatus");
            this.booleanAdapter.toJson(writer, value_.verificationStatus);
            writer.name("isProfileComplete");
            this.booleanAdapter.toJson(writer, value_.isProfileComplete);
            writer.name("isMobileVerified");
            this.booleanAdapter.toJson(writer, value_.isMobileVerified);
            writer.name("lastLoginTime");
            this.longAdapter.toJson(writer, value_.lastLoginTime);
            writer.name("channelPartnerID");
            this.stringAdapter.toJson(writer, value_.channelPartnerID);
            writer.name("failureMessage");
            this.failureMessageListAdapter.toJson(writer, value_.failureMessage);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetContactResponseMessage)";
    }
}
