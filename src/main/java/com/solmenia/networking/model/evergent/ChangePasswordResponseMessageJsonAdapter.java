/*
 * Converts ChangePasswordResponseMessage to and from a JSON object with the keys responseCode,
 * message and failureMessage. The constructor fetches one adapter per field from Moshi, including
 * a list adapter built from a runtime parameterized type. fromJson fills locals in any key order,
 * skips unknown keys, and demands only responseCode. toJson writes all three keys every time.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordResponseMessageJsonAdapter extends JsonAdapter<ChangePasswordResponseMessage> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> responseCodeAdapter;
    public final JsonAdapter<String> messageAdapter;
    public final JsonAdapter<List<FailureMessage>> failureMessageAdapter;

    public ChangePasswordResponseMessageJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions 0, 1 and 2 are the indexes selectName returns and must match the case labels
        // below.
        this.options = JsonReader.Options.of("responseCode", "message", "failureMessage");
        this.responseCodeAdapter =
                moshi.adapter(String.class, EmptySet.INSTANCE, "responseCode");
        this.messageAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
        // A class literal cannot carry type arguments, so List<FailureMessage> is built at
        // runtime, letting Moshi return a list adapter that decodes each element as
        // FailureMessage.
        this.failureMessageAdapter = moshi.adapter(Types.newParameterizedType(List.class, FailureMessage.class), EmptySet.INSTANCE, "failureMessage");
    }

    @Override
    public ChangePasswordResponseMessage fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String responseCode = null;
        String message = null;

        List<FailureMessage> failureMessage = null;
        while (reader.hasNext()) {
            // For a name outside options, -1 is returned and the name is still pending, hence
            // skipName before skipValue in that branch.
            int _sel = reader.selectName(this.options);
            switch (_sel) {
                case -1:
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    responseCode = this.responseCodeAdapter.fromJson(reader);
                    // responseCode is the only required field: a JSON null stops here, and a
                    // missing key stops after endObject.
                    if (responseCode == null) {
                        throw Util.unexpectedNull("responseCode", "responseCode",
                                reader);
                    }
                    continue;
                case 1:
                    // message and failureMessage take whatever their adapters return, so a JSON
                    // null and an absent key both leave them null. A repeated key overwrites the
                    // earlier value.
                    message = this.messageAdapter.fromJson(reader);
                    continue;
                case 2:
                    failureMessage = this.failureMessageAdapter.fromJson(reader);
                    continue;
                default:
                    // selectName yields only -1, 0, 1 or 2 here, so this does nothing and the loop
                    // goes on.
                    break;
            }
        }
        reader.endObject();
        // Example: {"message":"x"} throws missingProperty here, while {"responseCode":"0"}
        // succeeds with message and failureMessage both null.
        if (responseCode == null) {
            throw Util.missingProperty("responseCode", "responseCode", reader);
        }
        return new ChangePasswordResponseMessage(responseCode, message, failureMessage);
    }

    @Override
    public void toJson(final JsonWriter writer, final ChangePasswordResponseMessage value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All three names are written even when message or failureMessage is null; the null is
        // handed to that field's adapter.
        writer.beginObject();
        writer.name("responseCode");
        this.responseCodeAdapter.toJson(writer, value.responseCode);
        writer.name("message");
        this.messageAdapter.toJson(writer, value.message);
        writer.name("failureMessage");
        this.failureMessageAdapter.toJson(writer, value.failureMessage);

        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ChangePasswordResponseMessage)";
    }
}
