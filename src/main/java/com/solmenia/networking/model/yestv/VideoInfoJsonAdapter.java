/*
 * Reads and writes VideoInfo as a JSON object with the keys videoURL and fallbackURL, both
 * required and non-null. fromJson skips unknown keys and keeps the last value for a repeated key.
 * A JSON null throws when it is read, and an absent key throws after the object is closed.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class VideoInfoJsonAdapter extends JsonAdapter<VideoInfo> {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public VideoInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("videoURL", "fallbackURL");
        // One adapter serves both keys, since both are plain strings.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "videoURL");
    }

    @Override
    public final VideoInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String videoURL = null;
        String fallbackURL = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                videoURL = this.stringAdapter.fromJson(reader);
                if (videoURL == null) {
                    throw Util.unexpectedNull("videoURL", "videoURL", reader);
                }
            } else if (selectName == 1 && (fallbackURL = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("fallbackURL", "fallbackURL", reader);
            }
        }
        reader.endObject();
        // videoURL is checked first, so if both keys are missing only videoURL is reported.
        if (videoURL == null) {
            throw Util.missingProperty("videoURL", "videoURL", reader);
        } else if (fallbackURL != null) {
            return new VideoInfo(videoURL, fallbackURL);
        } else {
            throw Util.missingProperty("fallbackURL", "fallbackURL", reader);
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(VideoInfo)";
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, VideoInfo videoInfo) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is rejected; nullable values need the nullSafe wrapper named in the
        // message.
        Objects.requireNonNull(videoInfo, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("videoURL");
        this.stringAdapter.toJson(jsonWriter, videoInfo.videoURL);
        jsonWriter.name("fallbackURL");
        this.stringAdapter.toJson(jsonWriter, videoInfo.fallbackURL);
        jsonWriter.endObject();
    }
}
