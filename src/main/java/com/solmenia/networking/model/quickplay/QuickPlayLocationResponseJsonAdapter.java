/*
 * Moshi adapter mapping QuickPlayLocationResponse to and from a JSON object with header and data
 * keys. The constructor fetches Header and LocationData adapters from Moshi once. Decoding fills
 * each field from its matching key and leaves missing ones null, and encoding always emits both
 * keys. No key is required, and nulls are accepted.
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

public final class QuickPlayLocationResponseJsonAdapter extends JsonAdapter<QuickPlayLocationResponse> {
    public final JsonAdapter<LocationData> locationDataAdapter;
    public final JsonAdapter<Header> headerAdapter;
    public final JsonReader.Options options;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(QuickPlayLocationResponse)";
    }

    public QuickPlayLocationResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The key positions, 0 for header and 1 for data, select the branches in fromJson.
        JsonReader.Options of = JsonReader.Options.of("header", "data");
        this.options = of;
        JsonAdapter adapter = moshi.adapter(Header.class, EmptySet.INSTANCE, "header");
        this.headerAdapter = (JsonAdapter<Header>) adapter;
        adapter = moshi.adapter(LocationData.class, EmptySet.INSTANCE, "data");
        this.locationDataAdapter = (JsonAdapter<LocationData>) adapter;
    }

    public QuickPlayLocationResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();

        Header header = null;
        LocationData locationData = null;

        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    header = this.headerAdapter.fromJson(jsonReader);
                } else if (selectName == 1) {
                    // The value is taken as is, including null; no required-field check follows.
                    locationData = this.locationDataAdapter.fromJson(jsonReader);
                }
            } else {
                // An unknown name is left unread when selectName returns -1, so skipName runs
                // before skipValue.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }

        jsonReader.endObject();
        // Missing keys stay null, so {} gives a response with both fields null. A repeated key
        // keeps its last value.
        return new QuickPlayLocationResponse(header, locationData);
    }

    public void toJson(JsonWriter jsonWriter, QuickPlayLocationResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // Keys are always written, header first. A null field is left for the nested adapter to
        // encode.
        jsonWriter.name("header");
        this.headerAdapter.toJson(jsonWriter, value.header);
        jsonWriter.name("data");
        this.locationDataAdapter.toJson(jsonWriter, value.data);
        jsonWriter.endObject();
    }
}
