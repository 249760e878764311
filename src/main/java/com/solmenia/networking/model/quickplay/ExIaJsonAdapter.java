/*
 * Moshi adapter that reads and writes ExIa as a flat JSON object with string keys c, h, u and w.
 * fromJson collects each recognised key into a local and builds the object once the JSON object
 * ends. toJson emits all four keys in a fixed order. A single String delegate obtained in the
 * constructor serves every field.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.Set;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ExIaJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("c", "h", "u", "w");
    public final JsonAdapter<String> valueAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ExIa)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String c = null;
        String h = null;
        String u = null;
        String w = null;

        while(reader.hasNext()) {
            // Indices follow the options order; an unrecognised key returns -1, and both its name
            // and its whole value are skipped. A repeated key overwrites the earlier value, and a
            // missing key leaves its field null.
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    c = this.valueAdapter.fromJson(reader);
                    break;
                case 1:
                    h = this.valueAdapter.fromJson(reader);
                    break;
                case 2:
                    u = this.valueAdapter.fromJson(reader);
                    break;
                case 3:
                    w = this.valueAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        return new ExIa(c, h, u, w);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // Null input throws rather than writing a JSON null; wrap this adapter with nullSafe() to
        // allow nullable values.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            ExIa exIa = (ExIa)value;
            writer.beginObject();
            writer.name("c");
            this.valueAdapter.toJson(writer, exIa.c);
            writer.name("h");
            this.valueAdapter.toJson(writer, exIa.h);
            writer.name("u");
            this.valueAdapter.toJson(writer, exIa.u);
            writer.name("w");
            this.valueAdapter.toJson(writer, exIa.w);
            writer.endObject();
        }
    }

    public ExIaJsonAdapter(Moshi moshi) {
        super();
        Set noAnnotations = EmptySet.INSTANCE;
        this.valueAdapter = moshi.adapter(String.class, noAnnotations, "c");
    }
}
