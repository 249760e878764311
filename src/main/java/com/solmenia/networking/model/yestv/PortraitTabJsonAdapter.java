/*
 * Reads and writes PortraitTab as a JSON object with the keys name, link and defaultLink. fromJson
 * requires name to be present and non-null. It accepts link and defaultLink as absent or null,
 * leaving them null, and skips unknown keys.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class PortraitTabJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> nameAdapter;
    public final JsonAdapter<String> stringAdapter;

    public PortraitTabJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("name", "link", "defaultLink");
        // Two String adapters are fetched: one for the required name and one shared by the two
        // optional fields. Only the null handling around them in fromJson differs.
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "link");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        PortraitTab portraitTab = (PortraitTab) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (portraitTab == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("name");
        this.nameAdapter.toJson(writer, portraitTab.name);
        writer.name("link");
        this.stringAdapter.toJson(writer, portraitTab.link);
        writer.name("defaultLink");
        this.stringAdapter.toJson(writer, portraitTab.defaultLink);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String name = null;
        String link = null;
        String defaultLink = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // The nested ifs dispatch on the option index like a switch: -1 skips, 0 reads name, 1
            // reads link and 2 reads defaultLink.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // There is no null check here, so a JSON null or an absent key both
                            // leave defaultLink null; the same holds for link.
                            defaultLink = this.stringAdapter.fromJson(reader);
                        }
                    } else {
                        link = this.stringAdapter.fromJson(reader);
                    }
                } else {
                    name = this.nameAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                }
            } else {
                // selectName leaves an unmatched name unconsumed, so both the name and its value
                // are skipped.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only name is checked after the loop, so input such as {"link":"x"} throws
        // missingProperty for name.
        if (name != null) {
            return new PortraitTab(name, link, defaultLink);
        }
        throw Util.missingProperty("name", "name", reader);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PortraitTab)";
    }
}
