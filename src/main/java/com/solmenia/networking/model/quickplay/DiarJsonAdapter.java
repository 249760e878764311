/*
 * Moshi adapter that maps a Diar to a JSON object with keys dt and iar and back, using one String
 * adapter for both. Either key may be absent or null, which leaves that field null, and unknown
 * keys are skipped.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class DiarJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is dt and index 1 is iar, matching the cases in fromJson.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public DiarJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("dt", "iar");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "dt");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Diar diar2 = (Diar) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (diar2 == null) {
            NullPointerException nullPointerException = new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
            throw nullPointerException;
        }
        writer.beginObject();
        writer.name("dt");
        this.stringAdapter.toJson(writer, diar2.dt);
        writer.name("iar");
        this.stringAdapter.toJson(writer, diar2.iar);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String dt = null;
        String iar = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // The unknown name and its entire value are consumed so the next loop pass
                    // starts at the following key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    dt = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    iar = this.stringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        return new Diar(dt, iar);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GeneratedJsonAdapter");
        stringBuilder.append("(Diar)");
        return stringBuilder.toString();
    }

}
