/*
 * Converts LogoutResponseMessage to and from JSON objects with Moshi. The constructor resolves one
 * delegate adapter per field from the given Moshi instance and builds a name table. fromJson walks
 * the object's keys once, matching each against that table, and toJson writes the three keys in a
 * fixed order. Only responseCode must be present and non-null; message and failureMessage may be
 * absent or null.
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

public final class LogoutResponseMessageJsonAdapter extends JsonAdapter<LogoutResponseMessage> {
    public final JsonAdapter<List<FailureMessage>> failureMessageAdapter;
    public final JsonAdapter<String> messageAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> responseCodeAdapter;

    public LogoutResponseMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name here is the index selectName returns in fromJson, so
        // reordering this list changes which branch handles which key.
        this.options = JsonReader.Options.of("responseCode", "message", "failureMessage");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.responseCodeAdapter = moshi.adapter(String.class, emptySet, "responseCode");
        this.messageAdapter = moshi.adapter(String.class, emptySet, "message");
        // Types.newParameterizedType builds the List<FailureMessage> type, so Moshi returns a list
        // adapter that hands each element to the FailureMessage adapter.
        this.failureMessageAdapter = moshi.adapter(Types.newParameterizedType(List.class, FailureMessage.class), emptySet, "failureMessage");
    }

    @Override
    public final LogoutResponseMessage fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String responseCode = null;
        String message = null;
        List<FailureMessage> list = null;
        while (true) {
            if (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Keys not in the options table come back as -1 and are skipped together with
                // their whole value, so extra server fields do not fail the parse.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index != 0) {
                    if (index == 1) {
                        message = this.messageAdapter.fromJson(reader);
                    } else if (index == 2) {
                        list = this.failureMessageAdapter.fromJson(reader);
                    }
                } else {
                    // An explicit JSON null for responseCode fails at once with unexpectedNull
                    // instead of silently leaving the local unset. If the key repeats, the last
                    // non-null value wins.
                    String value = this.responseCodeAdapter.fromJson(reader);
                    if (value != null) {
                        responseCode = value;
                    } else {
                        throw Util.unexpectedNull("responseCode", "responseCode", reader);
                    }
                }
            } else {
                reader.endObject();
                // Checked only after the object closes, so key order does not matter. A
                // responseCode key that never appeared yields missingProperty.
                if (responseCode != null) {
                    return new LogoutResponseMessage(responseCode, message, list);
                }
                throw Util.missingProperty("responseCode", "responseCode", reader);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, LogoutResponseMessage logoutResponseMessage) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected before anything is written, so callers that need null support
        // must wrap the adapter with nullSafe.
        Objects.requireNonNull(logoutResponseMessage, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("responseCode");
        this.responseCodeAdapter.toJson(writer, logoutResponseMessage.responseCode);
        writer.name("message");
        // message and failureMessage are handed to their delegates even when null, so the
        // delegates and the writer decide how a null is emitted.
        this.messageAdapter.toJson(writer, logoutResponseMessage.message);
        writer.name("failureMessage");
        this.failureMessageAdapter.toJson(writer, logoutResponseMessage.failureMessage);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(LogoutResponseMessage)";
    }
}
