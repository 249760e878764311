/*
 * Converts Appliesif to and from a JSON object with the keys "dt" and "reg", and both are parsed
 * and written through one shared List<String> adapter. Reading leaves a field null when its key is
 * absent and ignores any other key, while writing always emits both keys.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class AppliesifJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Serves both dt and reg; the "dt" passed at lookup only names the field for Moshi.
     */
    public final JsonAdapter<List<String>> listAdapter;

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Appliesif appliesif = (Appliesif) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(appliesif, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("dt");
        listAdapter.toJson(writer, appliesif.dt);
        writer.name("reg");
        listAdapter.toJson(writer, appliesif.reg);
        writer.endObject();
    }

    public AppliesifJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("dt", "reg");
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "dt");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<String> dt = null;
        List<String> reg = null;
        while (reader.hasNext()) {
            // The index follows the order in options: 0 for "dt", 1 for "reg" and -1 for anything
            // else. A repeated key overwrites the earlier value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    dt = this.listAdapter.fromJson(reader);
                } else if (index == 1) {
                    reg = this.listAdapter.fromJson(reader);
                }
            } else {
                // Skips the unknown key and its full value, so the next iteration starts at a key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // For input {"reg":["x"]} this yields Appliesif(dt=null, reg=[x]).
        return new Appliesif(dt, reg);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Appliesif)";
    }
}
