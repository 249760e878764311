/*
 * Moshi adapter for QuickPlayDeviceRegistrationRequest, mapping the single required key uniqueId
 * to and from a string. The constructor resolves the string adapter once. fromJson scans the whole
 * object and rejects a null or absent uniqueId before it constructs the request. toJson writes the
 * one key back.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

public final class QuickPlayDeviceRegistrationRequestJsonAdapter extends JsonAdapter<QuickPlayDeviceRegistrationRequest> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(QuickPlayDeviceRegistrationRequest)";
    }

    public QuickPlayDeviceRegistrationRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Encoding the key up front lets selectName match it as index 0 without building strings
        // for each name read.
        JsonReader.Options of = JsonReader.Options.of("uniqueId");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "uniqueId");
        this.stringAdapter = adapter;
    }

    public QuickPlayDeviceRegistrationRequest fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String str = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    str = this.stringAdapter.fromJson(jsonReader);
                    if (str == null) {
                        // Fails as soon as the key carries an explicit null, for example
                        // {"uniqueId":null}, rather than waiting for the end of the object.
                        throw Util.unexpectedNull("uniqueId", "uniqueId", jsonReader);
                    }
                }
            } else {
                // Unknown keys need both the name and the value skipped, because selectName
                // returns -1 without consuming the name.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Only a non-null id reaches construction. {"uniqueId":"u7","extra":true} returns uniqueId
        // u7, while {} falls through to missingProperty.
        if (str != null) {
            return new QuickPlayDeviceRegistrationRequest(str);
        }
        throw Util.missingProperty("uniqueId", "uniqueId", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, QuickPlayDeviceRegistrationRequest quickPlayDeviceRegistrationRequest) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(quickPlayDeviceRegistrationRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("uniqueId");
        // The request must be non-null, as checked above. Its id is written under the same key
        // fromJson expects.
        this.stringAdapter.toJson(jsonWriter, quickPlayDeviceRegistrationRequest.uniqueId);
        jsonWriter.endObject();
    }
}
