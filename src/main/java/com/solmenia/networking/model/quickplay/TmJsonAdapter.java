/*
 * Converts Tm to and from a JSON object with the short keys c, id, lon, losn and ty. One String
 * adapter serves code, id and type, and one List<Lod> adapter is shared by both lists. fromJson
 * reads keys in any order, skips unknown ones and constructs Tm with whatever it found, so any key
 * may be absent; toJson writes all five keys in table order. The JSON keys for code and type
 * differ from the field names.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class TmJsonAdapter extends JsonAdapter {
    public final JsonAdapter<List<Lod>> lonAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * The index order here drives fromJson: c is 0 and ty is 4.
     */
    public final JsonReader.Options options = JsonReader.Options.of("c", "id", "lon", "losn", "ty");

    public TmJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "c");
        // Types.newParameterizedType builds the List<Lod> type so Moshi resolves an adapter for
        // the element type, which a plain Class cannot express because of erasure.
        this.lonAdapter = moshi.adapter(Types.newParameterizedType(List.class, Lod.class), EmptySet.INSTANCE, "lon");
    }


    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String code = null;
        String id = null;
        List<Lod> lon = null;
        List<Lod> losn = null;
        String type = null;

        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    code = this.stringAdapter.fromJson(reader);
                } else if (index == 1) {
                    id = this.stringAdapter.fromJson(reader);
                } else if (index == 2) {
                    lon = this.lonAdapter.fromJson(reader);
                } else if (index == 3) {
                    // losn reuses the lon adapter because both fields have the same List<Lod>
                    // type.
                    losn = this.lonAdapter.fromJson(reader);
                } else if (index == 4) {
                    type = this.stringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // No key is required, so an empty object yields a Tm with every field null.
        return new Tm(code, id, lon, losn, type);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Tm value_ = (Tm) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("c");
        this.stringAdapter.toJson(writer, value_.code);
        writer.name("id");
        this.stringAdapter.toJson(writer, value_.id);
        writer.name("lon");
        this.lonAdapter.toJson(writer, value_.lon);
        writer.name("losn");
        this.lonAdapter.toJson(writer, value_.losn);
        writer.name("ty");
        this.stringAdapter.toJson(writer, value_.type);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Tm)";
    }
}
