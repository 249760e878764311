/*
 * Moshi adapter for RefreshTokenResponse with one required key, RefreshTokenResponseMessage, whose
 * value is decoded by Moshi's adapter for GetOAuthAccessTokenv2ResponseMessage. Unknown keys are
 * skipped, an explicit null fails immediately and a missing key fails once the object is closed.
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

public final class RefreshTokenResponseJsonAdapter extends JsonAdapter<RefreshTokenResponse> {
    public final JsonReader.Options options;
    public final JsonAdapter<GetOAuthAccessTokenv2ResponseMessage> refreshTokenResponseMessageAdapter;

    public RefreshTokenResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("RefreshTokenResponseMessage");
        // The delegate is looked up by class with no qualifier annotations. The last argument is
        // the Java field name, which differs in case from the JSON key.
        this.refreshTokenResponseMessageAdapter = moshi.adapter(GetOAuthAccessTokenv2ResponseMessage.class, EmptySet.INSTANCE, "refreshTokenResponseMessage");
    }

    @Override
    public final RefreshTokenResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        GetOAuthAccessTokenv2ResponseMessage getOAuthAccessTokenv2ResponseMessage = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (getOAuthAccessTokenv2ResponseMessage = this.refreshTokenResponseMessageAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("refreshTokenResponseMessage", "RefreshTokenResponseMessage", reader);
            }
        }
        reader.endObject();
        // Reaching here with the local still null means the key never appeared, which produces
        // missingProperty instead of an instance.
        if (getOAuthAccessTokenv2ResponseMessage != null) {
            return new RefreshTokenResponse(getOAuthAccessTokenv2ResponseMessage);
        }
        throw Util.missingProperty("refreshTokenResponseMessage", "RefreshTokenResponseMessage", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, RefreshTokenResponse refreshTokenResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(refreshTokenResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("RefreshTokenResponseMessage");
        // The inner message is written under the same key fromJson expects, so a written object
        // reads back to an equal value.
        this.refreshTokenResponseMessageAdapter.toJson(writer, refreshTokenResponse.refreshTokenResponseMessage);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RefreshTokenResponse)";
    }
}
