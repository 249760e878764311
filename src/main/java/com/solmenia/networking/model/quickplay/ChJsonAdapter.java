/*
 * Reads and writes Ch as a two-key JSON object, cs for channelSpec and ex_id for exId, through one
 * shared String adapter. fromJson accepts the keys in any order, skips unknown names and calls the
 * public constructor, so a missing key yields null and no defaults mask is needed.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class ChJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ChJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is cs and index 1 is ex_id; the case numbers in fromJson depend on this order.
        this.options = JsonReader.Options.of("cs", "ex_id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "cs");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Ch ch = (Ch) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Ch is rejected before beginObject, so no partial object is written.
        Objects.requireNonNull(ch, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("cs");
        this.stringAdapter.toJson(writer, ch.channelSpec);
        writer.name("ex_id");
        this.stringAdapter.toJson(writer, ch.exId);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Ch)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String channelSpec = null;
        String exId = null;
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    channelSpec = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    exId = this.stringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Both constructor arguments are always passed, each null when its key was absent or held
        // JSON null.
        return new Ch(channelSpec, exId);
    }
}
