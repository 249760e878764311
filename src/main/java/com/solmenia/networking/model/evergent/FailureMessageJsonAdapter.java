/*
 * Reads and writes FailureMessage as a JSON object with string members "errorCode" and
 * "errorMessage", both required and non-null. One Moshi String adapter serves both members.
 * Unknown keys are skipped, and toJson writes the two members in a fixed order.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class FailureMessageJsonAdapter extends JsonAdapter<FailureMessage> {
    public final JsonReader.Options options = JsonReader.Options.of("errorCode", "errorMessage");
    public final JsonAdapter<String> stringAdapter;

    public FailureMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set<Annotation> emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "errorCode");
    }

    @Override
    public FailureMessage fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String errorCode = null;
        String errorMessage = null;
        while (reader.hasNext()) {
            // Index 0 is errorCode and index 1 is errorMessage; -1 marks a name outside options.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    // A JSON null is rejected at once, so an object with "errorCode": null fails
                    // here rather than at the missing-property checks below.
                    if (selectName == 1 && (errorMessage = this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("errorMessage", "errorMessage", reader);
                    }
                } else if ((errorCode = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("errorCode", "errorCode", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // errorCode is checked first, so an object with neither member reports errorCode. Empty
        // strings are kept as they are, since only null is refused.
        if (errorCode == null) {
            throw Util.missingProperty("errorCode", "errorCode", reader);
        } else if (errorMessage != null) {
            return new FailureMessage(errorCode, errorMessage);
        } else {
            throw Util.missingProperty("errorMessage", "errorMessage", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, FailureMessage value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("errorCode");
        this.stringAdapter.toJson(writer, value.errorCode);
        writer.name("errorMessage");
        this.stringAdapter.toJson(writer, value.errorMessage);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(FailureMessage)";
    }
}
