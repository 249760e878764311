/*
 * Converts NewsItem to and from a JSON object with the optional keys teamId and rss. fromJson
 * reads keys in any order, skips unknown ones and rejects no missing key, so {} produces
 * NewsItem(null, null). toJson writes teamId, then rss.
 */
package com.solmenia.networking.model.yestv;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class NewsItemJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("teamId", "rss");

    /**
     * Uses the boxed Integer type, which matches the nullable teamId field.
     */
    public final JsonAdapter<Integer> nullableIntAdapter;

    public final JsonAdapter<String> nullableStringAdapter;

    public NewsItemJsonAdapter(Moshi moshi) {
        nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "teamId");
        nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "rss");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Integer teamId = null;
        String rss = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    // No check follows either read, so a null result is stored as it is.
                    teamId = nullableIntAdapter.fromJson(reader);
                    break;
                case 1:
                    rss = nullableStringAdapter.fromJson(reader);
                    break;
                case -1:
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Example: {"rss":"feed","x":1} skips x and gives teamId null and rss "feed".
        return new NewsItem(teamId, rss);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        NewsItem item = (NewsItem) value;
        // Only the item itself must be non-null. Null fields go to the adapters, and the writer's
        // serializeNulls setting decides whether those keys appear.
        if (item == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("teamId");
        nullableIntAdapter.toJson(writer, item.teamId);

        writer.name("rss");
        nullableStringAdapter.toJson(writer, item.rss);

        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(NewsItem)";
    }
}
