/*
 * Reads and writes ScrollStyle as a JSON object with four string keys: autoplay, direction, loop
 * and type. All four go through one String adapter, which is obtained from Moshi in the
 * constructor. fromJson walks the object once, matches each key against a prebuilt options table,
 * skips anything else, and then builds ScrollStyle from whatever it found. toJson writes the four
 * keys in that same order. None of the keys is required.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class ScrollStyleJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * branches in fromJson: autoplay is 0 and type is 3.
     */
    public final JsonReader.Options options = JsonReader.Options.of("autoplay", "direction", "loop", "type");

    public ScrollStyleJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "autoplay");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // All four start as null, so a key absent from the JSON leaves its field null. If a key
        // repeats, the later value overwrites the earlier one.
        String autoplay = null;
        String direction = null;
        String loop = null;
        String type = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    autoplay = this.stringAdapter.fromJson(reader);
                } else if (index == 1) {
                    direction = this.stringAdapter.fromJson(reader);
                } else if (index == 2) {
                    loop = this.stringAdapter.fromJson(reader);
                } else if (index == 3) {
                    type = this.stringAdapter.fromJson(reader);
                }
            } else {
                // An unknown key gives -1. Both the name and its whole value, nested content
                // included, must be consumed, or the next hasNext would land on the leftover
                // value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new ScrollStyle(autoplay, direction, loop, type);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast runs before the null checks, so a value of another type fails with
        // ClassCastException; a null passes the cast and is rejected two lines below.
        ScrollStyle value_ = (ScrollStyle) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("autoplay");
        this.stringAdapter.toJson(writer, value_.autoplay);
        writer.name("direction");
        this.stringAdapter.toJson(writer, value_.direction);
        writer.name("loop");
        this.stringAdapter.toJson(writer, value_.loop);
        writer.name("type");
        this.stringAdapter.toJson(writer, value_.type);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ScrollStyle)";
    }
}
