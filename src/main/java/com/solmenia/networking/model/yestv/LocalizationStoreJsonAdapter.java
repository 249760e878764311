/*
 * Converts LocalizationStore to and from JSON shaped as {"version": n, "localization": {outerKey:
 * {innerKey: {"en": ..., "es": ...}}}}. The constructor gets an int adapter and a nested map
 * adapter from Moshi, and the map adapter handles each entry object through Moshi's adapter for
 * LocalizationEntry. fromJson requires both keys and skips unknown ones. toJson writes version
 * before localization.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Map;

import kotlin.collections.EmptySet;

public final class LocalizationStoreJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("version", "localization");

    public final JsonAdapter<Integer> versionAdapter;

    /**
     * Holds the whole nested structure, so this class never walks the maps itself.
     */
    public final JsonAdapter<Map<String, Map<String, LocalizationEntry>>> localizationAdapter;

    public LocalizationStoreJsonAdapter(Moshi moshi) {
        versionAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "version");
        // Builds the type Map<String, Map<String, LocalizationEntry>> so Moshi picks a map adapter
        // whose values are themselves maps of entries.
        localizationAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class,
                Types.newParameterizedType(Map.class, String.class, LocalizationEntry.class)), EmptySet.INSTANCE,
                "localization");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Integer version = null;
        Map<String, Map<String, LocalizationEntry>> localization = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    version = versionAdapter.fromJson(reader);
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader);
                    }
                    break;
                case 1:
                    // Reads the entire nested object in one call. An error in any inner entry,
                    // such as a missing "es", propagates out of here.
                    localization = localizationAdapter.fromJson(reader);
                    if (localization == null) {
                        throw Util.unexpectedNull("localization", "localization", reader);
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
        // Both keys are required; for example an object with only "version" fails below on
        // localization.
        if (version == null) {
            throw Util.missingProperty("version", "version", reader);
        }
        if (localization == null) {
            throw Util.missingProperty("localization", "localization", reader);
        }
        return new LocalizationStore(version, localization);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        LocalizationStore store = (LocalizationStore) value;
        // A null store cannot be written without a nullSafe() wrapper.
        if (store == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("version");
        versionAdapter.toJson(writer, store.version);

        writer.name("localization");
        localizationAdapter.toJson(writer, store.localization);

        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(LocalizationStore)";
    }
}
