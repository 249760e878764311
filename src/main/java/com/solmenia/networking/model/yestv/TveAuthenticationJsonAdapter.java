/*
 * Reads and writes TveAuthentication as a JSON object whose one key, tvProviders, holds an array.
 * The array is handled by a List<TvProvider> adapter that Moshi builds, so each element is read
 * with the TvProvider adapter that Moshi resolves. Unknown keys are skipped, and the key must be
 * present and non-null.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

public final class TveAuthenticationJsonAdapter extends JsonAdapter<TveAuthentication> {

    public final JsonReader.Options options;
    public final JsonAdapter<List<TvProvider>> tvProvidersListAdapter;

    public TveAuthenticationJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("tvProviders");
        // Types.newParameterizedType builds the List<TvProvider> type, so Moshi returns a
        // collection adapter rather than one for a raw List.
        this.tvProvidersListAdapter = moshi.adapter(Types.newParameterizedType(List.class, TvProvider.class), EmptySet.INSTANCE, "tvProviders");
    }

    @Override
    public final TveAuthentication fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<TvProvider> list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0 && (list = this.tvProvidersListAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("tvProviders", "tvProviders", reader);
            }
        }
        reader.endObject();
        // An empty array gives an empty list and still passes; only an absent key reaches the
        // exception.
        if (list != null) {
            return new TveAuthentication(list);
        }
        throw Util.missingProperty("tvProviders", "tvProviders", reader);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(TveAuthentication)";
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, TveAuthentication tveAuthentication) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(tveAuthentication, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("tvProviders");
        // The whole list is handed to the collection adapter, which writes a JSON array.
        this.tvProvidersListAdapter.toJson(jsonWriter, tveAuthentication.tvProviders);
        jsonWriter.endObject();
    }
}
