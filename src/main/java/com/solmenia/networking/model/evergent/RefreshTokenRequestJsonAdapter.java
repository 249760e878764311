/*
 * Moshi adapter for RefreshTokenRequest that reads and writes a single required key,
 * RefreshTokenRequestMessage. The nested value is handed to the adapter that Moshi supplies for
 * RefreshTokenRequestMessage. Unknown keys are skipped, and a null or absent message makes parsing
 * fail.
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

public final class RefreshTokenRequestJsonAdapter extends JsonAdapter<RefreshTokenRequest> {
    public final JsonReader.Options options;
    public final JsonAdapter<RefreshTokenRequestMessage> refreshTokenRequestMessageAdapter;

    public RefreshTokenRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("RefreshTokenRequestMessage");
        // The JSON key is RefreshTokenRequestMessage while the delegate is registered under the
        // Java field name refreshTokenResponseMessage. The errors below report both names.
        this.refreshTokenRequestMessageAdapter = moshi.adapter(RefreshTokenRequestMessage.class, EmptySet.INSTANCE, "refreshTokenResponseMessage");
    }

    @Override
    public final RefreshTokenRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        RefreshTokenRequestMessage refreshTokenRequestMessage = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (refreshTokenRequestMessage = this.refreshTokenRequestMessageAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("refreshTokenResponseMessage", "RefreshTokenRequestMessage", reader);
            }
        }
        reader.endObject();
        // A missing key fails with missingProperty, which also keeps the constructor's own null
        // check from ever being the one that fires.
        if (refreshTokenRequestMessage != null) {
            return new RefreshTokenRequest(refreshTokenRequestMessage);
        }
        throw Util.missingProperty("refreshTokenResponseMessage", "RefreshTokenRequestMessage", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, RefreshTokenRequest refreshTokenRequest) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(refreshTokenRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("RefreshTokenRequestMessage");
        // The field is written under the JSON key name, not the Java field name, so output parses
        // back through fromJson.
        this.refreshTokenRequestMessageAdapter.toJson(writer, refreshTokenRequest.refreshTokenResponseMessage);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RefreshTokenRequest)";
    }
}
