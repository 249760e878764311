/*
 * Converts Search objects to and from JSON with Moshi, reading baseURL, defaultParams and count.
 * All three are required: an explicit null is rejected as soon as the value is read, and a key
 * that never appears is reported once the object is closed. Both strings share one String adapter,
 * and count uses an adapter for primitive int. Writing emits the three keys in the same order as
 * options.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class SearchJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;
    
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String baseURL = null;
        String defaultParams = null;
        Integer count = null;
        while (reader.hasNext()) {
            // Index 0 is baseURL, 1 is defaultParams and 2 is count, following the order in
            // options. A result of -1 is any other key, which is skipped along with its value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    baseURL = (String)this.stringAdapter.fromJson(reader);
                    // Checked right away, so the error carries the reader path of this value
                    // rather than the end of the object.
                    if (baseURL == null) {
                        throw Util.unexpectedNull("baseURL", "baseURL", reader);
                    }
                    continue;
                case 1:
                    defaultParams = (String)this.stringAdapter.fromJson(reader);
                    if (defaultParams == null) {
                        throw Util.unexpectedNull("defaultParams", "defaultParams", reader);
                    }
                    continue;
                case 2:
                    count = (Integer)this.intAdapter.fromJson(reader);
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader);
                    }
            }
        }
        reader.endObject();
        // Missing keys are checked in field order, so an empty object {} fails on baseURL first.
        if (baseURL == null) {
            throw Util.missingProperty("baseURL", "baseURL", reader);
        }
        if (defaultParams == null) {
            throw Util.missingProperty("defaultParams", "defaultParams", reader);
        }
        if (count == null) {
            throw Util.missingProperty("count", "count", reader);
        }
        // count is still a boxed Integer here. It is known to be non-null, so unboxing it for the
        // int parameter cannot throw.
        return new Search(baseURL, defaultParams, count);
    }
    
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Search search = (Search)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(search, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("baseURL");
        this.stringAdapter.toJson(writer, search.baseURL);
        writer.name("defaultParams");
        this.stringAdapter.toJson(writer, search.defaultParams);
        // search.count is an int and is boxed to fit the adapter's Integer type.
        writer.name("count");
        this.intAdapter.toJson(writer, search.count);
        writer.endObject();
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Search)";
    }
    
    public SearchJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("baseURL", "defaultParams", "count");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "baseURL");
        // Integer.TYPE requests the adapter for primitive int rather than for boxed Integer.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "count");
    }
}
