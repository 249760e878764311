/*
 * Maps GetOAuthAccessTokenv2RequestMessageRequest to and from a JSON object with a single required
 * key, GetOAuthAccessTokenv2RequestMessage. The nested object goes to an adapter Moshi supplies at
 * construction. fromJson scans every name, reads the matching one and discards the rest, and only
 * then checks that a value was found. toJson casts the value, rejects null and writes the one key.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class GetOAuthAccessTokenv2RequestMessageRequestJsonAdapter extends JsonAdapter {
    /**
     * Only one name is listed, so selectName returns 0 for it and -1 for everything else.
     */
    public final JsonReader.Options options = JsonReader.Options.of("GetOAuthAccessTokenv2RequestMessage");

    public final JsonAdapter<GetOAuthAccessTokenv2RequestMessage> messageAdapter;

    public GetOAuthAccessTokenv2RequestMessageRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.messageAdapter = moshi.adapter(GetOAuthAccessTokenv2RequestMessage.class, EmptySet.INSTANCE, "getOAuthAccessTokenv2RequestMessage");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        GetOAuthAccessTokenv2RequestMessage message = null;
        while (reader.hasNext()) {
            int idx = reader.selectName(options);
            if (idx == 0) {
                message = messageAdapter.fromJson(reader);
                // A null from the nested adapter, such as for a JSON null, fails here with both
                // the field and its JSON key named in the error.
                if (message == null) throw Util.unexpectedNull("getOAuthAccessTokenv2RequestMessage", "GetOAuthAccessTokenv2RequestMessage", reader);
            } else { reader.skipName(); reader.skipValue(); }
        }
        reader.endObject();
        // Runs after endObject, so the whole object has been consumed before a missing key is
        // reported. A duplicated key keeps its last value.
        if (message == null) throw Util.missingProperty("getOAuthAccessTokenv2RequestMessage", "GetOAuthAccessTokenv2RequestMessage", reader);
        return new GetOAuthAccessTokenv2RequestMessageRequest(message);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GetOAuthAccessTokenv2RequestMessageRequest r = (GetOAuthAccessTokenv2RequestMessageRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast above lets null through, so this check is what turns a null value into an error
        // that points to nullSafe().
        Objects.requireNonNull(r, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("GetOAuthAccessTokenv2RequestMessage");
        messageAdapter.toJson(writer, r.getOAuthAccessTokenv2RequestMessage);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetOAuthAccessTokenv2RequestMessageRequest)";
    }
}
