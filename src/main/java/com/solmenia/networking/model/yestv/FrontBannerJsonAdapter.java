/*
 * Maps FrontBanner to and from a JSON object with the keys imageUrlForNewVersion,
 * destinationForNewVersion and backgroundColor, using one String adapter for all three. Reading is
 * lenient: absent keys and unknown keys pass, and no value is checked for null. Writing emits all
 * three keys in a fixed order.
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

public final class FrontBannerJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;

    public final JsonReader.Options options;

    public FrontBannerJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here gives indexes 0, 1 and 2, which the branches in fromJson test. The JSON
        // key names differ from the FrontBanner field names.
        this.options = JsonReader.Options.of("imageUrlForNewVersion", "destinationForNewVersion", "backgroundColor");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "imageUrlForNewVersion");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each starts as null, so a key missing from the object leaves that field null in the
        // result.
        String imageUrl = null;
        String destinationUrl = null;
        String backgroundColor = null;
        while (reader.hasNext()) {
            final int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            continue;
                        }
                        backgroundColor = this.stringAdapter.fromJson(reader);
                    } else {
                        destinationUrl = this.stringAdapter.fromJson(reader);
                    }
                }
                else {
                    imageUrl = this.stringAdapter.fromJson(reader);
                }
            }
            else {
                // Dropping both the name and its value keeps the reader aligned on the next
                // member.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new FrontBanner(imageUrl, destinationUrl, backgroundColor);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        FrontBanner banner = (FrontBanner) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null banner fails here rather than being written as JSON null. The field values go to
        // stringAdapter as they are.
        Objects.requireNonNull(banner, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("imageUrlForNewVersion");
        this.stringAdapter.toJson(writer, banner.imageUrl);
        writer.name("destinationForNewVersion");
        this.stringAdapter.toJson(writer, banner.destinationUrl);
        writer.name("backgroundColor");
        this.stringAdapter.toJson(writer, banner.backgroundColor);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FrontBanner)";
    }
}
