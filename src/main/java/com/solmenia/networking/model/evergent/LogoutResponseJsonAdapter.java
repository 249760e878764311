/*
 * Converts LogoutResponse to and from a JSON object whose only recognized key is
 * LogOutUserResponseMessage, delegating the nested value to a Moshi adapter. fromJson treats the
 * key as required and distinguishes two failures. An explicit JSON null throws unexpectedNull
 * during the loop, and an absent key throws missingProperty after endObject. Unrecognized keys are
 * skipped, and toJson refuses a null response.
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
public final class LogoutResponseJsonAdapter extends JsonAdapter {
    /**
     * Single-entry key table; the key casing must match LogOutUserResponseMessage exactly for
     * selectName to match.
     */
    public final JsonReader.Options options;
    /**
     * Delegate for the nested log-out response message.
     */
    public final JsonAdapter<LogoutResponseMessage> logoutResponseMessageAdapter;

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        LogoutResponse logoutResponse = (LogoutResponse) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Throws on a null response instead of writing JSON null; wrap the adapter with nullSafe
        // to allow null.
        Objects.requireNonNull(logoutResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("LogOutUserResponseMessage");
        this.logoutResponseMessageAdapter.toJson(jsonWriter, logoutResponse.logoutResponseMessage);
        jsonWriter.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Null after the loop signals that the key was absent.
        LogoutResponseMessage logoutUserResponseMessage = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // A repeated key overwrites the earlier value.
                    logoutUserResponseMessage = this.logoutResponseMessageAdapter.fromJson(jsonReader);
                    if (logoutUserResponseMessage == null) {
                        // The error names the Java property and the JSON key, which differ in
                        // casing.
                        throw Util.unexpectedNull("logoutResponseMessage", "LogOutUserResponseMessage", jsonReader);
                    }
                }
            } else {
                // Consumes the unknown name and its value so the next read starts at a name.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // A non-null value also passes the constructor's own null check.
        if (logoutUserResponseMessage != null) {
            return new LogoutResponse(logoutUserResponseMessage);
        }
        // Reached only for an absent key; an explicit null has already thrown inside the loop.
        throw Util.missingProperty("logoutResponseMessage", "LogOutUserResponseMessage", jsonReader);
    }

    public LogoutResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("LogOutUserResponseMessage");
        // The property name given here appears in error messages from the delegate.
        this.logoutResponseMessageAdapter = moshi.adapter(LogoutResponseMessage.class, EmptySet.INSTANCE, "logoutResponseMessage");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(LogoutResponse)";
    }
}
