/*
 * Moshi adapter between a content reply's JSON object and QuickPlayContentResponse. The
 * constructor obtains a Header adapter and a List<CD> adapter once. fromJson fills a slot for each
 * of the two known keys, lets a repeated key overwrite the earlier value, and skips all other
 * keys. toJson always emits header then data.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

public final class QuickPlayContentResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Header> headerAdapter;
    public final JsonAdapter<List<CD>> listOfCDAdapter;
    /**
     * Order matters: selectName returns 0 for "header" and 1 for "data".
     */
    public final JsonReader.Options options = JsonReader.Options.of("header", "data");

    public QuickPlayContentResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter adapter = moshi.adapter(Header.class, EmptySet.INSTANCE, "header");
        this.headerAdapter = adapter;
        // Types.newParameterizedType builds the List<CD> type so Moshi returns an adapter for the
        // whole array.
        adapter = moshi.adapter(Types.newParameterizedType(List.class, CD.class), EmptySet.INSTANCE, "data");
        this.listOfCDAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null until its key is read; stays null if the key never appears.
        Header header = null;
        List<CD> data = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown property: skip it
                    reader.skipName();
                    // Discards the unrecognised key together with its whole value.
                    reader.skipValue();
                    break;
                case 0:
                    header = headerAdapter.fromJson(reader);
                    break;
                case 1:
                    data = listOfCDAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Built only after endObject has consumed the closing brace.
        return new QuickPlayContentResponse(header, data);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        QuickPlayContentResponse response = (QuickPlayContentResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws NullPointerException here, so nothing is written.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("header");
        headerAdapter.toJson(writer, response.header);
        writer.name("data");
        listOfCDAdapter.toJson(writer, response.data);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(QuickPlayContentResponse)";
    }
}
