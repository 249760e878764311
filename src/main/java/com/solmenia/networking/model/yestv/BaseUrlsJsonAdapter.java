/*
 * Reads and writes BaseUrls as a JSON object whose single key, fetchImageBaseUrl, is converted by
 * Moshi's String adapter. The key is optional and its value may be null. Unknown keys are skipped,
 * and a repeated key keeps its last value.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class BaseUrlsJsonAdapter extends JsonAdapter<BaseUrls>
{
    public final JsonReader.Options options;
    
    public final JsonAdapter<String> stringAdapter;

    public BaseUrlsJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("fetchImageBaseUrl");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "fetchImageBaseUrl");
    }

    @Override
    public final BaseUrls fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String s = null;
        while (true) {
            while (reader.hasNext()) {
                // fetchImageBaseUrl is the only known key and maps to index 0. Any other name
                // gives -1.
                final int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        continue;
                    }
                    s = this.stringAdapter.fromJson(reader);
                }
                else {
                    // Name and value are skipped together, so a nested structure under an unknown
                    // key is consumed whole.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // A missing key yields a BaseUrls with a null URL rather than an error.
            return new BaseUrls(s);
        }
    }

    @Override
    public final void toJson(final JsonWriter writer, final BaseUrls value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if(value != null){
            writer.beginObject();
            writer.name("fetchImageBaseUrl");
            this.stringAdapter.toJson(writer, value.fetchImageBaseUrl);
            writer.endObject();
        }else{
            // Writing needs a non-null value. Wrapping the adapter with nullSafe makes it write
            // JSON null instead.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(BaseUrls)";
    }
}
