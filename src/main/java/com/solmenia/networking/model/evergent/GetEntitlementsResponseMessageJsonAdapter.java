/*
 * Reads and writes GetEntitlementsResponseMessage as a JSON object with six keys, including the
 * capitalized AccountServiceMessage. The constructor asks Moshi for one adapter per field type and
 * builds the key table whose indices drive the switch in fromJson. fromJson collects values into
 * locals in any order and skips unknown keys. It then checks that responseCode and
 * AccountServiceMessage were present before building the object; the other four fields default to
 * null. toJson writes all six keys in a fixed order.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

public final class GetEntitlementsResponseMessageJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Used only for responseCode, whose null is rejected while reading.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Shared by message and ovatToken, both of which accept null.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<List<FailureMessage>> listOfFailureMessageAdapter;
    /**
     * Boxed Long adapter, so a missing or null expiry stays null instead of becoming 0.
     */
    public final JsonAdapter<Long> nullableLongAdapter;
    /**
     * Parameterized List type; each element is handled by whatever adapter Moshi holds for
     * AccountServiceMessage.
     */
    public final JsonAdapter<List<AccountServiceMessage>> listOfAccountServiceMessageAdapter;


    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        GetEntitlementsResponseMessage value_ = (GetEntitlementsResponseMessage)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");

        StringBuilder append = new StringBuilder
                ().append("value_ was null! Wrap in .nullSafe") .append("() to write nullable values.");
        // A null top-level value is refused; nullSafe() is needed to write one.
        if (value_ == null) {
            throw new NullPointerException(append.toString());
        } else {
            writer.beginObject();
            writer.name("responseCode");
            this.stringAdapter.toJson(writer, value_.responseCode);
            writer.name("message");
            this.nullableStringAdapter.toJson(writer, value_.message);
            writer.name("failureMessage");
            this.listOfFailureMessageAdapter.toJson(writer, value_.failureMessage);
            writer.name("ovatToken");
            this.nullableStringAdapter.toJson(writer, value_.ovatToken);
            writer.name("ovatTokenExpiry");
            this.nullableLongAdapter.toJson(writer, value_.ovatTokenExpiry);
            // Spelled with a capital A to match the @Json name on the model's constructor
            // parameter and the key table below.
            writer.name("AccountServiceMessage");
            this.listOfAccountServiceMessageAdapter.toJson(writer, value_.accountServiceMessage);
            writer.endObject();
        }
    }


    public GetEntitlementsResponseMessageJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "responseCode");
        this.stringAdapter = adapter;
        JsonAdapter<String> adapter1 = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
        this.nullableStringAdapter = adapter1;
        JsonAdapter<List<FailureMessage>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{FailureMessage.class}), EmptySet.INSTANCE, "failureMessage");
        this.listOfFailureMessageAdapter = adapter2;
        JsonAdapter<Long> adapter3 = moshi.adapter(Long.class, EmptySet.INSTANCE, "ovatTokenExpiry");
        this.nullableLongAdapter = adapter3;
        JsonAdapter<List<AccountServiceMessage>> adapter4 = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{AccountServiceMessage.class}), EmptySet.INSTANCE, "accountServiceMessage");
        this.listOfAccountServiceMessageAdapter = adapter4;
        // Array order fixes the switch indices below: responseCode 0, message 1, failureMessage 2,
        // ovatToken 3, ovatTokenExpiry 4, AccountServiceMessage 5. Changing one without the other
        // sends values to the wrong fields.
        JsonReader.Options options = JsonReader.Options.of(new String[]{"responseCode", "message", "failureMessage", "ovatToken", "ovatTokenExpiry", "AccountServiceMessage"});
        this.options = options;
    }


    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String responseCode = null;
        String message = null;
        List<FailureMessage> failureMessage = null;
        String ovatToken = null;
        Long ovatTokenExpiry = null;
        List<AccountServiceMessage> accountServiceMessage = null;
        // Repeated keys overwrite, so the last occurrence wins; for nullable fields a later JSON
        // null clears an earlier value.
        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
                case -1:
                    // The unmatched name is still pending after selectName, so it is skipped
                    // before its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    responseCode = this.stringAdapter.fromJson(reader);
                    // An explicit null for the required responseCode fails here, and the error
                    // names the reader path.
                    if (responseCode == null) {
                        throw Util.unexpectedNull("responseCode", "responseCode", reader);
                    }
                    break;
                case 1:
                    message = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    failureMessage = this.listOfFailureMessageAdapter.fromJson(reader);
                    break;
                case 3:
                    ovatToken = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    // Reads the expiry into a Long; e.g. 3600 becomes 3600L, and a JSON null stays
                    // null.
                    ovatTokenExpiry = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 5:
                    accountServiceMessage = this.listOfAccountServiceMessageAdapter.fromJson(reader);
                    // The list may be empty but not null; a null is reported under the JSON name
                    // AccountServiceMessage.
                    if (accountServiceMessage == null) {
                        throw Util.unexpectedNull("accountServiceMessage", "AccountServiceMessage", reader);
                    }
            }
        }

        reader.endObject();
        // Checked in this order, so an object missing both required keys reports only
        // responseCode.
        if (responseCode == null) {
            throw Util.missingProperty("responseCode", "responseCode", reader);
        } else if (accountServiceMessage == null) {
            throw Util.missingProperty("accountServiceMessage", "AccountServiceMessage", reader);
        } else {
            GetEntitlementsResponseMessage result;
            result = new GetEntitlementsResponseMessage(responseCode, message, failureMessage, ovatToken, ovatTokenExpiry, accountServiceMessage);

            return result;
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "GetEntitlementsResponseMessage" + ")";
    }

}
