/*
 * Converts the favourites response wrapper to and from a JSON object with one required key,
 * "AddOrRemoveFavouritesResponseMessage". The nested value is handled by Moshi's adapter for the
 * message type, which the constructor obtains once and both directions share. Reading ignores
 * every other key. An explicit null and a missing key are both rejected, with different errors.
 */
package com.solmenia.networking.model.evergent;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class AddOrRemoveFavouritesResponseJsonAdapter extends JsonAdapter<AddOrRemoveFavouritesResponse> {

    /**
     * A single name, so selectName returns 0 for that exact key and -1 for anything else,
     * including other capitalisations.
     */
    public final JsonReader.Options options = JsonReader.Options.of("AddOrRemoveFavouritesResponseMessage");

    public final JsonAdapter<AddOrRemoveFavouritesResponseMessage> addOrRemoveFavouritesResponseMessageAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AddOrRemoveFavouritesResponse)";
    }

    @Override
    public AddOrRemoveFavouritesResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        AddOrRemoveFavouritesResponseMessage addOrRemoveFavouritesResponseMessage = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Any other key is skipped together with its whole value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    addOrRemoveFavouritesResponseMessage = this.addOrRemoveFavouritesResponseMessageAdapter.fromJson(reader);
                    // Throws at once, so the error names the path of the null value. A later valid
                    // duplicate key never gets the chance to replace it.
                    if (addOrRemoveFavouritesResponseMessage==null) {
                        throw Util.unexpectedNull("addOrRemoveFavouritesResponseMessage", "AddOrRemoveFavouritesResponseMessage", reader);
                    }
                    continue;
            }
        }
        reader.endObject();
        // Only reached with null when the key never appeared, since an explicit null has already
        // thrown.
        if (addOrRemoveFavouritesResponseMessage==null) {
            throw Util.missingProperty("addOrRemoveFavouritesResponseMessage", "AddOrRemoveFavouritesResponseMessage", reader);
        }
        return new AddOrRemoveFavouritesResponse(addOrRemoveFavouritesResponseMessage);
    }

    /**
     * Writes the single key and delegates the nested object to the message adapter. The field is
     * non-null by construction, so no null case arises here.
     */
    @Override
    public void toJson(JsonWriter writer, AddOrRemoveFavouritesResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("AddOrRemoveFavouritesResponseMessage");
        this.addOrRemoveFavouritesResponseMessageAdapter.toJson(writer, value_.addOrRemoveFavouritesResponseMessage);
        writer.endObject();
    }

    /**
     * Resolves the nested message adapter once, before any read or write can use it.
     */
    public AddOrRemoveFavouritesResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.addOrRemoveFavouritesResponseMessageAdapter = moshi.adapter(AddOrRemoveFavouritesResponseMessage.class, EmptySet.INSTANCE, "addOrRemoveFavouritesResponseMessage");
    }
}
