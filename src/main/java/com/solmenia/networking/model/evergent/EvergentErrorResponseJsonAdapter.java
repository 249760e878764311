/*
 * Reads and writes EvergentErrorResponse as a JSON object. Its "failureMessage" member is an array
 * of FailureMessage objects and its "responseCode" member is a string. The list adapter comes from
 * Moshi for List<FailureMessage>, so each array element goes to the adapter Moshi holds for
 * FailureMessage. Both members are required and must be non-null when reading, and unknown members
 * are skipped.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

public final class EvergentErrorResponseJsonAdapter extends JsonAdapter<EvergentErrorResponse> {
    /**
     * The JSON key is the singular "failureMessage" while the Java field is failureMessages. Index
     * 0 is that list and index 1 is the code.
     */
    public final JsonReader.Options options = JsonReader.Options.of("failureMessage", "responseCode");
    public final JsonAdapter<List<FailureMessage>> failureMessageListAdapter;
    public final JsonAdapter<String> stringAdapter;

    public EvergentErrorResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Set<Annotation> emptySet = EmptySet.INSTANCE;
        // Types.newParameterizedType builds the List<FailureMessage> type at runtime, because a
        // class literal cannot carry the element type.
        this.failureMessageListAdapter = moshi.adapter(Types.newParameterizedType(List.class, FailureMessage.class), emptySet, "failureMessage");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "responseCode");
    }

    @Override
    public EvergentErrorResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<FailureMessage> failureMessages = null;
        String responseCode = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    // A JSON null for either member throws at once; an absent member is only
                    // caught after the object ends.
                    if (selectName == 1 && (responseCode = this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("responseCode", "responseCode", reader);
                    }
                } else if ((failureMessages = this.failureMessageListAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("failureMessage", "failureMessage", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The list is checked first, so an empty object reports failureMessage as missing. An
        // empty array is accepted, since only null is rejected.
        if (failureMessages == null) {
            throw Util.missingProperty("failureMessage", "failureMessage", reader);
        } else if (responseCode != null) {
            return new EvergentErrorResponse(failureMessages, responseCode);
        } else {
            throw Util.missingProperty("responseCode", "responseCode", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, EvergentErrorResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("failureMessage");
        this.failureMessageListAdapter.toJson(writer, value.failureMessages);
        writer.name("responseCode");
        this.stringAdapter.toJson(writer, value.responseCode);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(EvergentErrorResponse)";
    }
}
