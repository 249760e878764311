/*
 * Converts SearchAccountRequest to and from a JSON object with the single key
 * SearchAccountV2RequestMessage. The constructor fetches the nested message adapter from Moshi.
 * fromJson feeds the known key to it, skips any other key, and builds the wrapper even when the
 * key is missing. toJson writes the key and the nested value inside one object.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi adapter for {@link SearchAccountRequest}.
 *
 * @see SearchAccountRequest
 */
public final class SearchAccountRequestJsonAdapter extends JsonAdapter {
    /**
     * One name, so selectName yields 0 for it and -1 for every other key.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<com.solmenia.networking.model.evergent.SearchAccountV2RequestMessage> searchAccountV2RequestMessageAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        com.solmenia.networking.model.evergent.SearchAccountV2RequestMessage searchAccountV2RequestMessage = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    // A later duplicate of the key replaces an earlier value.
                    searchAccountV2RequestMessage = this.searchAccountV2RequestMessageAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace, so the wrapper is built only after the whole
        // object has been read.
        reader.endObject();
        return new com.solmenia.networking.model.evergent.SearchAccountRequest(searchAccountV2RequestMessage);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        com.solmenia.networking.model.evergent.SearchAccountRequest searchAccountRequest = (com.solmenia.networking.model.evergent.SearchAccountRequest)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects a null wrapper before any output, so nothing partial is written.
        if (searchAccountRequest == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("SearchAccountV2RequestMessage");
        this.searchAccountV2RequestMessageAdapter.toJson(writer, searchAccountRequest.searchAccountV2RequestMessage);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SearchAccountRequest)";
    }

    public SearchAccountRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("SearchAccountV2RequestMessage");
        // Looked up once per adapter and reused for every read and write.
        this.searchAccountV2RequestMessageAdapter = moshi.adapter(com.solmenia.networking.model.evergent.SearchAccountV2RequestMessage.class, EmptySet.INSTANCE, "searchAccountV2RequestMessage");
    }
}
