/*
 * Reads and writes SearchAccountResponse as a JSON object with the single required key
 * SearchAccountV2ResponseMessage. fromJson sends that key's value to the nested adapter looked up
 * in the constructor and skips other keys. A JSON null value fails at once, and a key that never
 * appears fails after the object closes. toJson writes the key and nested value in one object.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi adapter for {@link SearchAccountResponse}; a missing or null message is an error.
 *
 * @see SearchAccountResponse
 */
public final class SearchAccountResponseJsonAdapter extends JsonAdapter {
    /**
     * Index 0 of this one-name list is the case 0 branch of fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<com.solmenia.networking.model.evergent.SearchAccountV2ResponseMessage> searchAccountV2ResponseMessageAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        com.solmenia.networking.model.evergent.SearchAccountV2ResponseMessage searchAccountV2ResponseMessage = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    searchAccountV2ResponseMessage = this.searchAccountV2ResponseMessageAdapter.fromJson(reader);
                    // The first argument is the Java property name and the second the JSON key, so
                    // the error shows both along with the reader's path.
                    if (searchAccountV2ResponseMessage == null) throw Util.unexpectedNull("searchAccountV2ResponseMessage", "SearchAccountV2ResponseMessage", reader);
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Reached after the whole object is read. For example, {} or an object with only unknown
        // keys ends here with a missing-property error.
        if (searchAccountV2ResponseMessage == null) throw Util.missingProperty("searchAccountV2ResponseMessage", "SearchAccountV2ResponseMessage", reader);
        return new com.solmenia.networking.model.evergent.SearchAccountResponse(searchAccountV2ResponseMessage);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        com.solmenia.networking.model.evergent.SearchAccountResponse searchAccountResponse = (com.solmenia.networking.model.evergent.SearchAccountResponse)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null wrapper throws here, so wrap the adapter with nullSafe() to write nulls.
        if (searchAccountResponse == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("SearchAccountV2ResponseMessage");
        this.searchAccountV2ResponseMessageAdapter.toJson(writer, searchAccountResponse.searchAccountV2ResponseMessage);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SearchAccountResponse)";
    }

    public SearchAccountResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("SearchAccountV2ResponseMessage");
        // Looked up once and shared by every fromJson and toJson call on this adapter.
        this.searchAccountV2ResponseMessageAdapter = moshi.adapter(com.solmenia.networking.model.evergent.SearchAccountV2ResponseMessage.class, EmptySet.INSTANCE, "searchAccountV2ResponseMessage");
    }
}
