/*
 * Converts SearchQuickPlay objects to and from JSON with Moshi, using one shared String adapter
 * for all five keys. No key is required and no null is rejected, so an empty object {} decodes to
 * an instance with every field null. Unknown keys are skipped. Writing emits cty, reg, pageSize,
 * st and client in that order, one name before each value.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQuickPlayJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String cty = null;
        String reg = null;
        String pageSize = null;
        String st = null;
        String client = null;
        while (reader.hasNext()) {
            // Indices follow options, from 0 for cty to 4 for client. A repeated key keeps its
            // last value.
            switch (reader.selectName(this.options)) {
                // Skips an unrecognized name together with its entire value, whether nested or
                // not.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    cty = (String)this.stringAdapter.fromJson(reader);
                    continue;
                case 1:
                    reg = (String)this.stringAdapter.fromJson(reader);
                    continue;
                case 2:
                    pageSize = (String)this.stringAdapter.fromJson(reader);
                    continue;
                case 3:
                    st = (String)this.stringAdapter.fromJson(reader);
                    continue;
                // This is the last case, so there is no continue. Control leaves the switch and
                // re-tests hasNext.
                case 4:
                    client = (String)this.stringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new SearchQuickPlay(cty, reg, pageSize, st, client);
    }
    
    /**
     * The cast runs before the checks, so a value of another type fails with ClassCastException. A
     * null reaches requireNonNull and throws there.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SearchQuickPlay searchQuickPlay = (SearchQuickPlay)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(searchQuickPlay, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("cty");
        this.stringAdapter.toJson(writer, searchQuickPlay.cty);
        writer.name("reg");
        this.stringAdapter.toJson(writer, searchQuickPlay.reg);
        writer.name("pageSize");
        this.stringAdapter.toJson(writer, searchQuickPlay.pageSize);
        writer.name("st");
        this.stringAdapter.toJson(writer, searchQuickPlay.st);
        writer.name("client");
        this.stringAdapter.toJson(writer, searchQuickPlay.client);
        writer.endObject();
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SearchQuickPlay)";
    }
    
    public SearchQuickPlayJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("cty", "reg", "pageSize", "st", "client");
        // The adapter is resolved once, and the trailing name only labels lookup errors.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "cty");
    }
}
