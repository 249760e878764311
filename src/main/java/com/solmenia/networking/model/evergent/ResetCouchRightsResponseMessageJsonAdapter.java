/*
 * Reads and writes ResetCouchRightsResponseMessage as a JSON object with keys responseCode,
 * status, endDate and failureMessage. fromJson collects each known key into a local and skips any
 * other key. After the object ends, it checks that both required strings arrived before calling
 * the constructor. toJson writes all four keys in a fixed order, including endDate and
 * failureMessage when they are null. The three nested adapters are resolved from Moshi once in the
 * constructor and reused for every call.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi adapter for {@link ResetCouchRightsResponseMessage}; responseCode and status are required.
 *
 * @see ResetCouchRightsResponseMessage
 */
public final class ResetCouchRightsResponseMessageJsonAdapter extends JsonAdapter {
    /**
     * Order matters: indexes 0 to 3 select the switch cases in fromJson, so responseCode must stay
     * first and failureMessage last unless the cases move too.
     */
    public final JsonReader.Options options;
    /**
     * Both string adapters come from the same moshi.adapter(String.class) lookup, so whether null
     * is allowed is decided by the checks in fromJson, not by the adapter.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<java.util.List<com.solmenia.networking.model.evergent.FailureMessage>> nullableListOfFailureMessageAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String responseCode = null;
        String status = null;
        String endDate = null;
        java.util.List<com.solmenia.networking.model.evergent.FailureMessage> failureMessage = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    responseCode = this.stringAdapter.fromJson(reader);
                    // A present but null responseCode fails at once with the property name and
                    // reader path, instead of waiting for the end-of-object check.
                    if (responseCode == null) throw Util.unexpectedNull("responseCode", "responseCode", reader);
                    break;
                case 1:
                    status = this.stringAdapter.fromJson(reader);
                    if (status == null) throw Util.unexpectedNull("status", "status", reader);
                    break;
                case 2:
                    endDate = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    // The list's elements are read as FailureMessage because of the parameterized
                    // type built in the constructor.
                    failureMessage = this.nullableListOfFailureMessageAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Reached only after endObject. A key that never appeared leaves its local null, so
        // missingProperty reports it; an object holding only status fails on responseCode first.
        if (responseCode == null) throw Util.missingProperty("responseCode", "responseCode", reader);
        if (status == null) throw Util.missingProperty("status", "status", reader);
        return new com.solmenia.networking.model.evergent.ResetCouchRightsResponseMessage(responseCode, status, endDate, failureMessage);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        com.solmenia.networking.model.evergent.ResetCouchRightsResponseMessage resetCouchRightsResponseMessage = (com.solmenia.networking.model.evergent.ResetCouchRightsResponseMessage)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (resetCouchRightsResponseMessage == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("responseCode");
        this.stringAdapter.toJson(writer, resetCouchRightsResponseMessage.responseCode);
        writer.name("status");
        this.stringAdapter.toJson(writer, resetCouchRightsResponseMessage.status);
        writer.name("endDate");
        this.nullableStringAdapter.toJson(writer, resetCouchRightsResponseMessage.endDate);
        writer.name("failureMessage");
        this.nullableListOfFailureMessageAdapter.toJson(writer, resetCouchRightsResponseMessage.failureMessage);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ResetCouchRightsResponseMessage)";
    }

    public ResetCouchRightsResponseMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("responseCode", "status", "endDate", "failureMessage");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "responseCode");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "endDate");
        // Types.newParameterizedType builds List<FailureMessage> so Moshi can pick a list adapter
        // that knows the element type.
        this.nullableListOfFailureMessageAdapter = moshi.adapter(Types.newParameterizedType(List.class, com.solmenia.networking.model.evergent.FailureMessage.class), EmptySet.INSTANCE, "failureMessage");
    }
}
