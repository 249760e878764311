/*
 * Converts a JSON object with optional phone, tablet and tv members into a DtcLaunchScreen and
 * back, using one VideoInfo adapter from Moshi for all three. fromJson walks the object once,
 * matching each name against a prebuilt options table, and builds the screen after the closing
 * brace. toJson writes the three names in a fixed order.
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

public final class DtcLaunchScreenJsonAdapter extends JsonAdapter {
    /**
     * One adapter instance serves all three members, since each of them holds a VideoInfo.
     */
    public final JsonAdapter<VideoInfo> videoInfoAdapter;

    public final JsonReader.Options options;

    public DtcLaunchScreenJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Option indexes follow this order: 0 phone, 1 tablet, 2 tv. The branches in fromJson
        // depend on it, so reordering these names means reordering those branches.
        this.options = JsonReader.Options.of("phone", "tablet", "tv");
        this.videoInfoAdapter = moshi.adapter(VideoInfo.class, EmptySet.INSTANCE, "phone");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A member stays null when it is absent, and a repeated name keeps the last value read, so
        // {"tv": x} yields a screen with only tv set.
        VideoInfo phone = null;
        VideoInfo tablet = null;
        VideoInfo tv = null;
        while (reader.hasNext()) {
            final int selectName = reader.selectName(options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            continue;
                        }
                        tv = this.videoInfoAdapter.fromJson(reader);
                    } else {
                        tablet = this.videoInfoAdapter.fromJson(reader);
                    }
                } else {
                    phone = this.videoInfoAdapter.fromJson(reader);
                }
            } else {
                // Both the name and its value must be skipped, or the next selectName would land
                // on the stray value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new DtcLaunchScreen(phone, tablet, tv);
    }

    @Override
    public void toJson(final JsonWriter writer, Object value) throws IOException {
        DtcLaunchScreen screen = (DtcLaunchScreen) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(screen, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("phone");
        this.videoInfoAdapter.toJson(writer, screen.phone);
        writer.name("tablet");
        this.videoInfoAdapter.toJson(writer, screen.tablet);
        writer.name("tv");
        this.videoInfoAdapter.toJson(writer, screen.tv);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(DtcLaunchScreen)";
    }
}
