/*
 * Reads and writes GetCouchRightsResponseMessage as a flat JSON object with the keys responseCode,
 * status, endDate and failureMessage. The constructor fetches one Moshi adapter per field type and
 * builds the key table. toJson writes the four keys in a fixed order, and fromJson fills locals in
 * any key order before building the object. responseCode and status are required: a JSON null for
 * either throws at once, and a missing one throws after the object closes. endDate and
 * failureMessage may be absent or null, and are then passed on as null.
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

public final class GetCouchRightsResponseMessageJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Shared by responseCode and status; fromJson rejects a null it returns for either key.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Requested with the same String type as stringAdapter, differing only in the field name used
     * in error messages; fromJson accepts nulls from it.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Types.newParameterizedType builds List<FailureMessage>, so Moshi resolves an element-aware
     * adapter rather than one for a raw List.
     */
    public final JsonAdapter<List<FailureMessage>> listOfFailureMessageAdapter;


    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        GetCouchRightsResponseMessage value_ = (GetCouchRightsResponseMessage)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");

        StringBuilder append = new StringBuilder
                ().append("value_ was null! Wrap in .nullSafe") .append("() to write nullable values.");
        // Same null refusal as the other adapters: wrap with nullSafe() to write a null.
        if (value_ == null) {
            throw new NullPointerException(append.toString());
        } else {
            writer.beginObject();
            writer.name("responseCode");
            this.stringAdapter.toJson(writer, value_.responseCode);
            writer.name("status");
            this.stringAdapter.toJson(writer, value_.status);
            writer.name("endDate");
            this.nullableStringAdapter.toJson(writer, value_.endDate);
            writer.name("failureMessage");
            this.listOfFailureMessageAdapter.toJson(writer, value_.failureMessage);
            writer.endObject();
        }
    }


    public GetCouchRightsResponseMessageJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "responseCode");
        this.stringAdapter = adapter;
        JsonAdapter<String> adapter1 = moshi.adapter(String.class, EmptySet.INSTANCE, "endDate");
        this.nullableStringAdapter = adapter1;
        JsonAdapter<List<FailureMessage>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{FailureMessage.class}), EmptySet.INSTANCE, "failureMessage");
        this.listOfFailureMessageAdapter = adapter2;
        // Array positions are the case labels in fromJson: responseCode 0, status 1, endDate 2,
        // failureMessage 3. Reordering this array without changing the switch sends values to the
        // wrong fields.
        JsonReader.Options options = JsonReader.Options.of(new String[]{"responseCode", "status", "endDate", "failureMessage"});
        this.options = options;
    }


    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String responseCode = null;
        String status = null;
        String endDate = null;
        List<FailureMessage> failureMessage = null;
        // Keys may arrive in any order. A repeated key overwrites the earlier value, and for
        // endDate or failureMessage a later JSON null clears an earlier value.
        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
                // An unknown name is not consumed by selectName, hence skipName and then
                // skipValue; extra fields in the input are ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    responseCode = this.stringAdapter.fromJson(reader);
                    // Fails on an explicit JSON null for a required field, and the error reports
                    // the Kotlin name, the JSON name and the reader path.
                    if (responseCode == null) {
                        throw Util.unexpectedNull("responseCode", "responseCode", reader);
                    }
                    break;
                case 1:
                    status = this.stringAdapter.fromJson(reader);
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                    break;
                case 2:
                    endDate = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    failureMessage = this.listOfFailureMessageAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        // Runs after endObject. responseCode is checked before status, so when both are missing
        // only responseCode is reported.
        if (responseCode == null) {
            throw Util.missingProperty("responseCode", "responseCode", reader);
        } else if (status == null) {
            throw Util.missingProperty("status", "status", reader);
        } else {
            return new GetCouchRightsResponseMessage(responseCode, status, endDate, failureMessage);
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "GetCouchRightsResponseMessage" + ")";
    }

}
