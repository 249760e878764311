/*
 * Converts LocalizationBlock to and from a JSON object with the keys "version" and "fileURL". The
 * constructor asks Moshi for an int adapter and a String adapter. fromJson walks the object key by
 * key, keeps the last value seen for each key, skips unknown keys, and builds the block only once
 * both required values are present. toJson writes the two keys in a fixed order.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class LocalizationBlockJsonAdapter extends JsonAdapter {
    /**
     * The index order here fixes the switch cases in fromJson: 0 is version and 1 is fileURL.
     */
    public final JsonReader.Options options = JsonReader.Options.of("version", "fileURL");

    public final JsonAdapter<Integer> versionAdapter;

    public final JsonAdapter<String> fileURLAdapter;

    public LocalizationBlockJsonAdapter(Moshi moshi) {
        versionAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "version");
        fileURLAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "fileURL");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Integer version = null;
        String fileURL = null;

        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may appear in any order, and a repeated key overwrites the earlier value.
            switch (reader.selectName(options)) {
                case 0:
                    version = versionAdapter.fromJson(reader);
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader);
                    }
                    break;
                case 1:
                    fileURL = fileURLAdapter.fromJson(reader);
                    if (fileURL == null) {
                        throw Util.unexpectedNull("fileURL", "fileURL", reader);
                    }
                    break;
                // selectName returns -1 without consuming an unmatched name, so the name has to be
                // skipped before its value.
                case -1:
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Checked after endObject so that an absent key is reported as missing; for example
        // {"fileURL":"a"} fails here on version.
        if (version == null) {
            throw Util.missingProperty("version", "version", reader);
        }
        if (fileURL == null) {
            throw Util.missingProperty("fileURL", "fileURL", reader);
        }
        return new LocalizationBlock(version, fileURL);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        LocalizationBlock block = (LocalizationBlock) value;
        // A null value casts without error, so it is rejected explicitly; writing nullable values
        // needs the nullSafe() wrapper instead.
        if (block == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("version");
        versionAdapter.toJson(writer, block.version);

        writer.name("fileURL");
        fileURLAdapter.toJson(writer, block.fileURL);

        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(LocalizationBlock)";
    }
}
