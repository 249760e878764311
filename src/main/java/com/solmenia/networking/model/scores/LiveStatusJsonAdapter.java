/*
 * Reads and writes LiveStatus as a JSON object with periodTitle and gameTime strings. A single
 * String adapter handles both fields, and unlike the other adapters in this package neither key is
 * required: an absent key or a JSON null simply leaves that field null.
 */
package com.solmenia.networking.model.scores;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class LiveStatusJsonAdapter extends JsonAdapter<LiveStatus> {
    /**
     * Looked up once under the first field's name and reused for gameTime.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("periodTitle", "gameTime");

    public LiveStatusJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "periodTitle");
    }

    @Override
    public void toJson(JsonWriter writer, LiveStatus value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null instance is refused here; writing one requires wrapping the adapter with
        // nullSafe().
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("periodTitle");
        this.stringAdapter.toJson(writer, value_.periodTitle);
        writer.name("gameTime");
        this.stringAdapter.toJson(writer, value_.gameTime);
        writer.endObject();
    }

    @Override
    public LiveStatus fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String periodTitle = null;
        String gameTime = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys are skipped together with their values.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    periodTitle = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    gameTime = this.stringAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        // No presence checks precede this call, so {} yields a LiveStatus with both fields null.
        return new LiveStatus(periodTitle, gameTime);
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LiveStatus)";
    }
}
