/*
 * Reads and writes LocalizationEntry as a JSON object with the required string keys "en" and "es".
 * One String adapter serves both keys because they share a type. fromJson collects values key by
 * key, rejects nulls and absent keys, and ignores unknown keys. toJson writes en, then es.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class LocalizationEntryJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("en", "es");

    public final JsonAdapter<String> stringAdapter;

    public LocalizationEntryJsonAdapter(Moshi moshi) {
        // The "en" argument only names this lookup; the same adapter is reused for es.
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "en");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        String en = null;
        String es = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    en = stringAdapter.fromJson(reader);
                    // A JSON null under a present key fails at once with the key's name, before
                    // the rest of the object is read.
                    if (en == null) {
                        throw Util.unexpectedNull("en", "en", reader);
                    }
                    break;
                case 1:
                    es = stringAdapter.fromJson(reader);
                    if (es == null) {
                        throw Util.unexpectedNull("es", "es", reader);
                    }
                    break;
                case -1:
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Example: {"en":"Hi"} ends the loop with es still null, so it is rejected here as a
        // missing property.
        if (en == null) {
            throw Util.missingProperty("en", "en", reader);
        }
        if (es == null) {
            throw Util.missingProperty("es", "es", reader);
        }
        return new LocalizationEntry(en, es);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        LocalizationEntry entry = (LocalizationEntry) value;
        // Writing a null entry needs a nullSafe() wrapper; this adapter throws instead.
        if (entry == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("en");
        stringAdapter.toJson(writer, entry.en);

        writer.name("es");
        stringAdapter.toJson(writer, entry.es);

        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(LocalizationEntry)";
    }
}
