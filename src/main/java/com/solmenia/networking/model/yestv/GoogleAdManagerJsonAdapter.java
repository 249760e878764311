/*
 * Converts GoogleAdManager to and from a JSON object holding two required string arrays,
 * phoneAdUnits and tabletAdUnits. One List<String> adapter, built once from a parameterized type,
 * reads and writes both arrays. fromJson throws for an array given as JSON null and for an array
 * that never appears. Unknown members are skipped.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleAdManagerJsonAdapter extends JsonAdapter {
    public final JsonAdapter<List<String>> listOfStringAdapter;

    public final JsonReader.Options options;

    public GoogleAdManagerJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("phoneAdUnits", "tabletAdUnits");
        // Types.newParameterizedType gives Moshi the full List<String> type, so the returned
        // adapter handles each item as a String.
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "phoneAdUnits");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<String> phoneAdUnits = null;
        List<String> tabletAdUnits = null;
        while (reader.hasNext()) {
            final int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        continue;
                    }
                    tabletAdUnits = this.listOfStringAdapter.fromJson(reader);
                    // Only the list itself is checked for null here.
                    if (tabletAdUnits == null) {
                        throw Util.unexpectedNull("tabletAdUnits", "tabletAdUnits", reader);
                    }
                    continue;
                }
                else {
                    // If the name is repeated, the later list replaces the earlier one.
                    phoneAdUnits = this.listOfStringAdapter.fromJson(reader);
                    if (phoneAdUnits == null) {
                        throw Util.unexpectedNull("phoneAdUnits", "phoneAdUnits", reader);
                    }
                }
            }
            else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing members are detected only after the whole object is consumed; if both are
        // absent, phoneAdUnits is reported.
        if (phoneAdUnits == null) {
            throw Util.missingProperty("phoneAdUnits", "phoneAdUnits", reader);
        }
        if (tabletAdUnits == null) {
            throw Util.missingProperty("tabletAdUnits", "tabletAdUnits", reader);
        }
        return new GoogleAdManager(phoneAdUnits, tabletAdUnits);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        GoogleAdManager manager = (GoogleAdManager) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null manager is rejected here. The two lists are then written as arrays, phoneAdUnits
        // first and tabletAdUnits second.
        Objects.requireNonNull(manager, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("phoneAdUnits");
        this.listOfStringAdapter.toJson(writer, manager.phoneAdUnits);
        writer.name("tabletAdUnits");
        this.listOfStringAdapter.toJson(writer, manager.tabletAdUnits);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(GoogleAdManager)";
    }
}
