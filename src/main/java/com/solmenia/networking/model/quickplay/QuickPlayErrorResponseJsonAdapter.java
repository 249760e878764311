/*
 * Moshi adapter that turns an error object into QuickPlayErrorResponse and back. Three wire keys
 * map onto the fields: status_code and error_description share one string adapter, while
 * failureMessage uses a List<FailureMessage> adapter. fromJson collects the values in any order
 * and skips unknown keys. It constructs the response only after the object is closed and the list
 * is known to be present. toJson writes all three keys in a fixed order.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import com.solmenia.networking.model.evergent.FailureMessage;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

public final class QuickPlayErrorResponseJsonAdapter extends JsonAdapter<QuickPlayErrorResponse> {
    public final JsonReader.Options options;
    public final JsonAdapter<List<FailureMessage>> failureMessagesAdapter;
    public final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(QuickPlayErrorResponse)";
    }

    public QuickPlayErrorResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions 0, 1 and 2 drive the nested branches in fromJson. The singular failureMessage
        // key feeds the plural field.
        JsonReader.Options of = JsonReader.Options.of("status_code", "error_description", "failureMessage");
        this.options = of;
        // One string adapter is reused for both text keys, since they share a type and have no
        // qualifiers.
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "status_code");
        this.stringAdapter = adapter;
        JsonAdapter<List<FailureMessage>> adapter2 = moshi
                .adapter(Types.newParameterizedType(List.class, FailureMessage.class), EmptySet.INSTANCE, "failureMessage");
        this.failureMessagesAdapter = adapter2;
    }

    public QuickPlayErrorResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String str = null;
        String str2 = null;
        List<FailureMessage> list = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // A -1 means the name matched nothing and is still unread, so the name and its value
            // are both skipped.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName == 2) {
                        List<FailureMessage> list2 = this.failureMessagesAdapter.fromJson(jsonReader);
                        // Only the list rejects an explicit null; the two strings may be null or
                        // absent.
                        if (list2 == null) {
                            throw Util.unexpectedNull("failureMessage", "failureMessage", jsonReader);
                        }
                        list = list2;
                    }
                } else {
                    str2 = this.stringAdapter.fromJson(jsonReader);
                }
            } else {
                str = this.stringAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // For example, {"status_code":"401","failureMessage":[]} yields statusCode 401, a null
        // description and an empty list. Omitting failureMessage ends in missingProperty.
        if (list != null) {
            return new QuickPlayErrorResponse(str, str2, list);
        }
        throw Util.missingProperty("failureMessage", "failureMessage", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, QuickPlayErrorResponse quickPlayErrorResponse) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(quickPlayErrorResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("status_code");
        this.stringAdapter.toJson(jsonWriter, quickPlayErrorResponse.statusCode);
        jsonWriter.name("error_description");
        this.stringAdapter.toJson(jsonWriter, quickPlayErrorResponse.errorDescription);
        jsonWriter.name("failureMessage");
        this.failureMessagesAdapter.toJson(jsonWriter, quickPlayErrorResponse.failureMessages);
        jsonWriter.endObject();
    }
}
