/*
 * Reads and writes the JSON object for UpdateProfileResponseMessage, whose keys are responseCode,
 * message, status and failureMessage. The constructor resolves a String adapter for responseCode,
 * a second String adapter shared by message and status, and a list adapter for failureMessage.
 * fromJson gathers each recognized key into a local, skips unknown keys and builds the object once
 * the closing brace is read; only responseCode must be present and non-null. toJson emits all four
 * keys in that same order.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfileResponseMessageJsonAdapter
        extends JsonAdapter<UpdateProfileResponseMessage> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> responseCodeAdapter;
    public final JsonAdapter<String> messageAdapter;
    /**
     * Built as the parameterized type List<FailureMessage> through Types, so Moshi supplies a list
     * adapter that decodes each element as a FailureMessage.
     */
    public final JsonAdapter<List<FailureMessage>> failureMessageAdapter;

    public UpdateProfileResponseMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names fixes the switch indices below: 0 responseCode, 1 message, 2
        // status, 3 failureMessage. Reordering the names without the cases would put values in the
        // wrong fields.
        options = JsonReader.Options.of("responseCode", "message", "status", "failureMessage");
        responseCodeAdapter =
                moshi.adapter(String.class, EmptySet.INSTANCE, "responseCode");
        messageAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
        failureMessageAdapter =
                moshi.adapter(Types.newParameterizedType(List.class, FailureMessage.class),
                        EmptySet.INSTANCE, "failureMessage");
    }

    @Override
    public UpdateProfileResponseMessage fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String responseCode = null;
        String message = null;
        String status = null;
        List<FailureMessage> failureMessage = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    responseCode = responseCodeAdapter.fromJson(reader);
                    // responseCode is the only required key: an explicit null throws here, while
                    // message, status and failureMessage accept null.
                    if (responseCode == null)
                        throw Util.unexpectedNull("responseCode", "responseCode", reader);
                    break;
                case 1:
                    message = messageAdapter.fromJson(reader);
                    break;
                case 2:
                    // status is also a String, so it reuses the adapter resolved for message.
                    status = messageAdapter.fromJson(reader);
                    break;
                case 3:
                    failureMessage = failureMessageAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // A repeated key keeps its last value. If responseCode never appeared, as in
        // {"message":"ok"}, missingProperty is thrown after the object is closed.
        if (responseCode != null) {
            return new UpdateProfileResponseMessage(responseCode, message, status, failureMessage);
        }
        throw Util.missingProperty("responseCode", "responseCode", reader);
    }

    @Override
    public void toJson(JsonWriter writer, UpdateProfileResponseMessage value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            writer.beginObject();
            writer.name("responseCode");
            responseCodeAdapter.toJson(writer, value.responseCode);
            // Optional fields are written under their names even when null; the delegate adapter
            // decides how a null is written.
            writer.name("message");
            messageAdapter.toJson(writer, value.message);
            writer.name("status");
            messageAdapter.toJson(writer, value.status);
            writer.name("failureMessage");
            failureMessageAdapter.toJson(writer, value.failureMessage);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UpdateProfileResponseMessage)";
    }
}
