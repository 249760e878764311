/*
 * Moshi adapter that converts QuickPlayFlatTokenResponse to and from a JSON object with header and
 * data keys. Nested adapters for Header and FlatTokenData are resolved once in the constructor and
 * reused by both directions. fromJson accepts missing or null values for either key, and toJson
 * always writes both keys in the same order.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class QuickPlayFlatTokenResponseJsonAdapter extends JsonAdapter<QuickPlayFlatTokenResponse> {
    public final JsonAdapter<FlatTokenData> dataAdapter;
    public final JsonAdapter<Header> headerAdapter;
    public final JsonReader.Options options;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(QuickPlayFlatTokenResponse)";
    }

    public QuickPlayFlatTokenResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName maps header to 0 and data to 1. The branches in fromJson depend on this
        // order.
        JsonReader.Options of = JsonReader.Options.of("header", "data");
        this.options = of;
        JsonAdapter adapter = moshi.adapter(Header.class, EmptySet.INSTANCE, "header");
        this.headerAdapter = (JsonAdapter<Header>) adapter;
        adapter = moshi.adapter(FlatTokenData.class, EmptySet.INSTANCE, "data");
        this.dataAdapter = (JsonAdapter<FlatTokenData>) adapter;
    }

    public QuickPlayFlatTokenResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();

        Header header = null;
        FlatTokenData data = null;

        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // An explicit null is stored as is; neither key is required.
                    header = this.headerAdapter.fromJson(jsonReader);
                } else if (selectName == 1) {
                    data = this.dataAdapter.fromJson(jsonReader);
                }
            } else {
                // Unmatched names stay unread after selectName returns -1, so the name and then
                // its value are skipped.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }

        jsonReader.endObject();
        // Fields not seen keep their initial null. {"data":{}} yields a null header, and a
        // repeated key keeps the last value read.
        return new QuickPlayFlatTokenResponse(header, data);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, QuickPlayFlatTokenResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // Keys are written even for null fields; the nested adapters decide how a null appears.
        jsonWriter.name("header");
        this.headerAdapter.toJson(jsonWriter, value.header);
        jsonWriter.name("data");
        this.dataAdapter.toJson(jsonWriter, value.data);
        jsonWriter.endObject();
    }
}
