/*
 * Reads and writes GetFavouritesRequest as a JSON object holding one required key,
 * GetFavouritesRequestMessage, and hands the nested value to a Moshi adapter obtained in the
 * constructor. fromJson walks the object's names, keeps the last value seen for the key and skips
 * every other name. It fails if the key is absent or null. toJson writes the one key back.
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

public final class GetFavouritesRequestJsonAdapter extends JsonAdapter {
    /**
     * Only one name is listed, so selectName returns 0 for it and -1 for any other name.
     */
    public final JsonReader.Options options = JsonReader.Options.of("GetFavouritesRequestMessage");

    public final JsonAdapter<GetFavouritesRequestMessage> messageAdapter;

    public GetFavouritesRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.messageAdapter = moshi.adapter(GetFavouritesRequestMessage.class, EmptySet.INSTANCE, "getFavouritesRequestMessage");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        GetFavouritesRequestMessage message = null;
        while (reader.hasNext()) {
            int idx = reader.selectName(options);
            if (idx == 0) {
                message = messageAdapter.fromJson(reader);
                // A null from the nested adapter, such as for a JSON null, is rejected at once
                // rather than left for the missing-key check after the loop.
                if (message == null) throw Util.unexpectedNull("getFavouritesRequestMessage", "GetFavouritesRequestMessage", reader);
            } else { reader.skipName(); reader.skipValue(); }
        }
        reader.endObject();
        // A key that never appeared leaves message null and ends in a missing-property error. A
        // repeated key keeps its last value.
        if (message == null) throw Util.missingProperty("getFavouritesRequestMessage", "GetFavouritesRequestMessage", reader);
        return new GetFavouritesRequest(message);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GetFavouritesRequest request = (GetFavouritesRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast above lets null through, so this check is what refuses a null value. Callers
        // that need nulls must wrap the adapter with nullSafe().
        Objects.requireNonNull(request, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("GetFavouritesRequestMessage");
        messageAdapter.toJson(writer, request.getFavouritesRequestMessage);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetFavouritesRequest)";
    }
}
