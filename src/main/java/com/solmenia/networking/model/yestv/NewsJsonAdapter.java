/*
 * Converts News to and from a JSON object with the keys start, repeatInterval, adType, imageUrl
 * and callToActionUrl. start, repeatInterval and adType are required and must be non-null;
 * imageUrl and callToActionUrl are optional. Three adapters cover the five keys: the int adapter
 * serves both integer keys, one String adapter serves both URL keys, and adType has its own String
 * adapter. fromJson gathers values in any key order and builds News only after checking every
 * required key. toJson writes the five keys in a fixed order.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class NewsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("start", "repeatInterval", "adType",
            "imageUrl", "callToActionUrl");

    /**
     * Also reads and writes repeatInterval, which shares the int type.
     */
    public final JsonAdapter<Integer> startAdapter;

    public final JsonAdapter<String> adTypeAdapter;

    /**
     * Also used for callToActionUrl. No read through this adapter is null-checked.
     */
    public final JsonAdapter<String> imageUrlAdapter;

    public NewsJsonAdapter(Moshi moshi) {
        startAdapter = moshi.adapter(int.class,
                EmptySet.INSTANCE, "start");
        adTypeAdapter = moshi.adapter(String.class,
                EmptySet.INSTANCE, "adType");
        imageUrlAdapter = moshi.adapter(String.class,
                EmptySet.INSTANCE, "imageUrl");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Integer start = null;
        Integer repeatInterval = null;
        String adType = null;
        String imageUrl = null;
        String callToActionUrl = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    start = startAdapter.fromJson(reader);
                    if (start == null) {
                        throw Util.unexpectedNull("start", "start", reader);
                    }
                    break;
                case 1:
                    // Uses the same int adapter as start; a JSON null here fails with the
                    // repeatInterval name.
                    repeatInterval = startAdapter.fromJson(reader);
                    if (repeatInterval == null) {
                        throw Util.unexpectedNull("repeatInterval", "repeatInterval", reader);
                    }
                    break;
                case 2:
                    adType = adTypeAdapter.fromJson(reader);
                    if (adType == null) {
                        throw Util.unexpectedNull("adType", "adType", reader);
                    }
                    break;
                case 3:
                    // Optional: there is no null check, and an absent key leaves imageUrl null.
                    imageUrl = imageUrlAdapter.fromJson(reader);
                    break;
                case 4:
                    callToActionUrl = imageUrlAdapter.fromJson(reader);
                    break;
                case -1:
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Required keys are checked in the order start, repeatInterval, adType, so an object
        // lacking both start and adType reports start.
        if (start == null) {
            throw Util.missingProperty("start", "start", reader);
        }
        if (repeatInterval == null) {
            throw Util.missingProperty("repeatInterval",
                    "repeatInterval", reader);
        }
        if (adType == null) {
            throw Util.missingProperty("adType",
                    "adType", reader);
        }
        // Example: {"start":0,"repeatInterval":30,"adType":"banner"} passes every check and builds
        // News with both URLs null.
        return new News(start, repeatInterval, adType, imageUrl, callToActionUrl);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        News news = (News) value;
        if (news == null) {
            throw new NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("start");
        startAdapter.toJson(writer, news.start);

        writer.name("repeatInterval");
        startAdapter.toJson(writer, news.repeatInterval);

        writer.name("adType");
        adTypeAdapter.toJson(writer, news.adType);

        writer.name("imageUrl");
        // imageUrl and callToActionUrl may be null, and the writer's serializeNulls setting
        // decides whether such keys are emitted.
        imageUrlAdapter.toJson(writer, news.imageUrl);

        writer.name("callToActionUrl");
        imageUrlAdapter.toJson(writer, news.callToActionUrl);

        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(News)";
    }
}
