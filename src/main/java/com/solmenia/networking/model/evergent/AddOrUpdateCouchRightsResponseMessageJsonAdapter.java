/*
 * Reads and writes AddOrUpdateCouchRightsResponseMessage as a JSON object with the members
 * responseCode, status, endDate and failureMessage. fromJson stores each recognized member in a
 * local and skips all others. Only after the closing brace does it check that responseCode and
 * status were both seen, and it fails if either is missing. endDate and failureMessage may be
 * absent or null. toJson writes all four names in a fixed order and hands each value to the
 * adapter chosen for it in the constructor.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class AddOrUpdateCouchRightsResponseMessageJsonAdapter extends JsonAdapter<AddOrUpdateCouchRightsResponseMessage> {
    public final JsonAdapter<String> endDateAdapter;
    /**
     * Reads a JSON array of FailureMessage objects into a List.
     */
    public final JsonAdapter<List<FailureMessage>> failureMessagesAdapter;
    /**
     * Names are matched by index: 0 is responseCode, 1 is status, 2 is endDate and 3 is
     * failureMessage, the same numbers that fromJson's branches test.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public AddOrUpdateCouchRightsResponseMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("responseCode", "status", "endDate", "failureMessage");
        EmptySet set = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, set, "responseCode");
        // Asks for the same String type as stringAdapter, but is used only for endDate, whose null
        // result fromJson accepts.
        this.endDateAdapter = moshi.adapter(String.class, set, "endDate");
        // newParameterizedType builds List<FailureMessage>, so Moshi can choose a list adapter
        // that knows the element type.
        this.failureMessagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, FailureMessage.class), set, "failureMessage");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AddOrUpdateCouchRightsResponseMessage)";
    }

    @Override
    public final AddOrUpdateCouchRightsResponseMessage fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String strFromJson = null;
        String strFromJson2 = null;
        String strFromJson3 = null;
        List<FailureMessage> listFromJson = null;
        while (reader.hasNext()) {
            int iSelectName = reader.selectName(this.options);
            if (iSelectName != -1) {
                if (iSelectName == 0) {
                    String strFromJson4 = this.stringAdapter.fromJson(reader);
                    // A responseCode that is present but null fails at once, with an error naming
                    // the property and the reader's position.
                    if (strFromJson4 == null) {
                        throw Util.unexpectedNull("responseCode", "responseCode", reader);
                    }
                    strFromJson = strFromJson4;
                } else if (iSelectName == 1) {
                    String strFromJson5 = this.stringAdapter.fromJson(reader);
                    if (strFromJson5 == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                    strFromJson2 = strFromJson5;
                } else if (iSelectName == 2) {
                    // There is no null check here, so an absent or null endDate stays null.
                    strFromJson3 = this.endDateAdapter.fromJson(reader);
                } else if (iSelectName == 3) {
                    listFromJson = this.failureMessagesAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        String str = strFromJson;
        // Required members are checked only after the whole object has been read, responseCode
        // first: for {"status":"OK"} the error names responseCode, and for {"responseCode":"0"} it
        // names status.
        if (str == null) {
            throw Util.missingProperty("responseCode", "responseCode", reader);
        }
        if (strFromJson2 != null) {
            return new AddOrUpdateCouchRightsResponseMessage(str, strFromJson2, strFromJson3, listFromJson);
        }
        throw Util.missingProperty("status", "status", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, AddOrUpdateCouchRightsResponseMessage addOrUpdateCouchRightsResponseMessage) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused before anything is written, so the writer is left untouched.
        Objects.requireNonNull(addOrUpdateCouchRightsResponseMessage, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("responseCode");
        this.stringAdapter.toJson(writer, addOrUpdateCouchRightsResponseMessage.responseCode);
        writer.name("status");
        this.stringAdapter.toJson(writer, addOrUpdateCouchRightsResponseMessage.status);
        writer.name("endDate");
        this.endDateAdapter.toJson(writer, addOrUpdateCouchRightsResponseMessage.endDate);
        writer.name("failureMessage");
        this.failureMessagesAdapter.toJson(writer, addOrUpdateCouchRightsResponseMessage.failureMessage);
        writer.endObject();
    }
}
