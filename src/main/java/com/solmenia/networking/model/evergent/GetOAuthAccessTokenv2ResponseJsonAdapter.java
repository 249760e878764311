/*
 * Reads and writes GetOAuthAccessTokenv2Response as a JSON object whose one required key,
 * GetOAuthAccessTokenv2ResponseMessage, holds the nested reply. The nested value goes through a
 * Moshi adapter fetched once in the constructor. fromJson skips unknown names and raises an error
 * when the key is missing or its value comes back null. toJson writes the key back with the nested
 * message.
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

public final class GetOAuthAccessTokenv2ResponseJsonAdapter extends JsonAdapter {
    /**
     * The single option makes selectName return 0 for the wrapper key and -1 otherwise.
     */
    public final JsonReader.Options options = JsonReader.Options.of("GetOAuthAccessTokenv2ResponseMessage");

    public final JsonAdapter<GetOAuthAccessTokenv2ResponseMessage> messageAdapter;

    public GetOAuthAccessTokenv2ResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Because the message class carries @JsonClass(generateAdapter = true), Moshi resolves
        // this to GetOAuthAccessTokenv2ResponseMessageJsonAdapter. Its required responseCode check
        // therefore applies inside this object too.
        this.messageAdapter = moshi.adapter(GetOAuthAccessTokenv2ResponseMessage.class, EmptySet.INSTANCE, "getOAuthAccessTokenv2ResponseMessage");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        GetOAuthAccessTokenv2ResponseMessage message = null;
        while (reader.hasNext()) {
            int idx = reader.selectName(options);
            if (idx == 0) {
                message = messageAdapter.fromJson(reader);
                // A JSON null for the key fails here instead of producing a wrapper with no
                // message.
                if (message == null) throw Util.unexpectedNull("getOAuthAccessTokenv2ResponseMessage", "GetOAuthAccessTokenv2ResponseMessage", reader);
            } else { reader.skipName(); reader.skipValue(); }
        }
        reader.endObject();
        // Reached only after the object is fully read. A missing key fails here, and a repeated
        // key keeps its last value.
        if (message == null) throw Util.missingProperty("getOAuthAccessTokenv2ResponseMessage", "GetOAuthAccessTokenv2ResponseMessage", reader);
        return new GetOAuthAccessTokenv2Response(message);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GetOAuthAccessTokenv2Response response = (GetOAuthAccessTokenv2Response) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Refuses a null value, which the cast above does not catch. Nullable writes need the
        // nullSafe() wrapper named in the message.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("GetOAuthAccessTokenv2ResponseMessage");
        messageAdapter.toJson(writer, response.getOAuthAccessTokenv2ResponseMessage);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetOAuthAccessTokenv2Response)";
    }
}
