/*
 * Reads and writes GameLocation as a JSON object with two required string members, id and tricode.
 * fromJson rejects a member that is JSON null as soon as it is read. After the closing brace it
 * rejects a member that never appeared, so a returned GameLocation has both fields set. Unknown
 * members are skipped.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class GameLocationJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options;

    public GameLocationJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "tricode");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String id = null;
        String tricode = null;
        while (reader.hasNext()) {
            // Index 0 is id and index 1 is tricode, following the order given to Options.of.
            final int selectName = reader.selectName(options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        continue;
                    }
                    tricode = this.stringAdapter.fromJson(reader);
                    // Util.unexpectedNull builds an exception that names the property and the
                    // reader's path. Throwing it here stops parsing at once.
                    if (tricode == null) {
                        throw Util.unexpectedNull("tricode", "tricode", reader);
                    }
                    continue;
                }
                else {
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            }
            else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // These checks run only after endObject, since members may come in any order. If both are
        // missing, the error names id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (tricode == null) {
            throw Util.missingProperty("tricode", "tricode", reader);
        }
        return new GameLocation(id, tricode);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        GameLocation location = (GameLocation) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(location, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, location.id);
        writer.name("tricode");
        this.stringAdapter.toJson(writer, location.tricode);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(GameLocation)";
    }
}
