/*
 * Reads and writes ParameterMesg through Moshi, using one shared String adapter for both fields.
 * fromJson tolerates missing, null or unknown keys and returns an instance with whatever values it
 * found. toJson writes both keys in a fixed order.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterMesgJsonAdapter extends JsonAdapter<ParameterMesg> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ParameterMesgJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("paramName", "paramValue");
        // Both fields have the same type and no qualifiers, so a single String adapter serves both
        // keys.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "paramName");
    }

    @Override
    public final ParameterMesg fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String paramName = null;
        String paramValue = null;
        while (reader.hasNext()) {
            // Index 0 maps to paramName and index 1 to paramValue, following the options order. A
            // repeated key keeps its last value, including null.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    paramValue = this.stringAdapter.fromJson(reader);
                }
            } else {
                paramName = this.stringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // No required-field checks are made, so an empty object {} yields ParameterMesg(null,
        // null).
        return new ParameterMesg(paramName, paramValue);
    }

    @Override
    public final void toJson(JsonWriter writer, ParameterMesg parameterMesg) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(parameterMesg, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("paramName");
        this.stringAdapter.toJson(writer, parameterMesg.paramName);
        writer.name("paramValue");
        this.stringAdapter.toJson(writer, parameterMesg.paramValue);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ParameterMesg)";
    }
}
