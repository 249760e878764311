/*
 * Converts GetFavouritesResponseMessage to and from a JSON object with the keys favourites,
 * responseCode and failureMessage. It uses three Moshi adapters looked up once in the constructor,
 * one of them for List<FailureMessage>, which is built with Types.newParameterizedType. fromJson
 * fills local variables as names arrive in any order, then builds the message, so every field is
 * optional. toJson hands all three fields to their adapters in a fixed order.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class GetFavouritesResponseMessageJsonAdapter extends JsonAdapter {
    /**
     * The switch in fromJson depends on this order: index 0 is favourites, 1 is responseCode and 2
     * is failureMessage. Reordering names here must be mirrored in the case numbers.
     */
    public final JsonReader.Options options = JsonReader.Options.of("favourites", "responseCode", "failureMessage");

    public final JsonAdapter<Favourites> favouritesAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<FailureMessage>> failureMessagesAdapter;

    public GetFavouritesResponseMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.favouritesAdapter = moshi.adapter(Favourites.class, EmptySet.INSTANCE, "favourites");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "responseCode");
        // The parameterized List type makes Moshi return an adapter for the whole array rather
        // than for a single FailureMessage.
        this.failureMessagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, FailureMessage.class), EmptySet.INSTANCE, "failureMessage");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Favourites favourites = null;
        String responseCode = null;
        List<FailureMessage> failureMessage = null;
        while (reader.hasNext()) {
            int idx = reader.selectName(options);
            switch (idx) {
                case 0: favourites = favouritesAdapter.fromJson(reader); break;
                case 1: responseCode = stringAdapter.fromJson(reader); break;
                case 2: failureMessage = failureMessagesAdapter.fromJson(reader); break;
                // An unknown name gives -1. skipName then skipValue discard both, so the loop can
                // move on to the next name.
                default: reader.skipName(); reader.skipValue();
            }
        }
        reader.endObject();
        // Keys that never appeared stay null and no error is raised. A repeated key keeps its last
        // value.
        return new GetFavouritesResponseMessage(favourites, responseCode, failureMessage);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        GetFavouritesResponseMessage message = (GetFavouritesResponseMessage) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(message, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("favourites");
        favouritesAdapter.toJson(writer, message.favourites);
        writer.name("responseCode");
        stringAdapter.toJson(writer, message.responseCode);
        writer.name("failureMessage");
        failureMessagesAdapter.toJson(writer, message.failureMessage);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetFavouritesResponseMessage)";
    }
}
