/*
 * Serializes LogOutUserRequest as a JSON object with the single key LogOutUserRequestMessage and
 * delegates the nested value to a Moshi adapter for LogOutUserRequestMessage. fromJson requires
 * that key: an explicit null throws unexpectedNull inside the loop, and absence throws
 * missingProperty after the object closes. Other keys are skipped, and a repeated key keeps its
 * last value. toJson rejects a null request and otherwise writes the one key.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class LogOutUserRequestJsonAdapter extends JsonAdapter {
    /**
     * Name table with the single entry LogOutUserRequestMessage at index 0.
     */
    public final JsonReader.Options options;
    /**
     * Delegate that reads and writes the nested log-out message.
     */
    public final JsonAdapter<LogOutUserRequestMessage> logOutRequestMessageAdapter;

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        LogOutUserRequest logOutUserRequest = (LogOutUserRequest) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null request fails here; wrapping the adapter with nullSafe is the way to emit JSON
        // null.
        Objects.requireNonNull(logOutUserRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("LogOutUserRequestMessage");
        this.logOutRequestMessageAdapter.toJson(jsonWriter, logOutUserRequest.logOutRequestMessage);
        jsonWriter.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Remains null only if the key never appears, which triggers the error after the loop.
        LogOutUserRequestMessage logOutUserRequestMessage = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // The last occurrence wins if the key is repeated.
                    logOutUserRequestMessage = this.logOutRequestMessageAdapter.fromJson(jsonReader);
                    if (logOutUserRequestMessage == null) {
                        // The error reports the property name first and then the JSON key.
                        throw Util.unexpectedNull("logOutUserRequestMessage", "LogOutUserRequestMessage", jsonReader);
                    }
                }
            } else {
                // Unknown entries are consumed as name and value so the loop stays on name
                // boundaries.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Non-null here, so the constructor's null check passes.
        if (logOutUserRequestMessage != null) {
            return new LogOutUserRequest(logOutUserRequestMessage);
        }
        // Only an absent key reaches here; an explicit null has already thrown in the loop.
        throw Util.missingProperty("logOutUserRequestMessage", "LogOutUserRequestMessage", jsonReader);
    }

    public LogOutUserRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("LogOutUserRequestMessage");
        // The trailing argument is the property name that Moshi uses in delegate error messages.
        this.logOutRequestMessageAdapter = moshi.adapter(LogOutUserRequestMessage.class, EmptySet.INSTANCE, "logOutUserRequestMessage");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(LogOutUserRequest)";
    }
}
