/*
 * Reads and writes BannerAdsInTab as a JSON object with the keys news, schedule and watch. It uses
 * a List<News> adapter and Schedule and Watch adapters obtained from Moshi in the constructor. No
 * key is required or null-checked, so an absent or null key leaves that field null. Keys may come
 * in any order and unknown ones are skipped. Writing emits all three keys in a fixed order, null
 * fields included.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdsInTabJsonAdapter extends JsonAdapter<BannerAdsInTab>
{
    /**
     * selectName returns 0 for news, 1 for schedule and 2 for watch, matching the branches in
     * fromJson, so this order must not change on its own.
     */
    public final JsonReader.Options options;
    
    public final JsonAdapter<List<News>> listOfNewsAdapter;
    
    public final JsonAdapter<Schedule> scheduleAdapter;
    
    public final JsonAdapter<Watch> watchAdapter;
    
    public BannerAdsInTabJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("news", "schedule", "watch");
        // The list type is built as a parameterized type so that Moshi supplies a collection
        // adapter whose elements go through the News adapter.
        final ParameterizedType parameterizedType = Types.newParameterizedType(List.class, News.class);
        final EmptySet annotations = EmptySet.INSTANCE;
        this.listOfNewsAdapter = moshi.adapter(parameterizedType, annotations, "news");
        this.scheduleAdapter = moshi.adapter(Schedule.class, annotations, "schedule");
        this.watchAdapter = moshi.adapter(Watch.class, annotations, "watch");
    }

    @Override
    public final BannerAdsInTab fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<News> list = null;
        Schedule schedule = null;
        Watch watch = null;
        // The outer loop runs only once, because it returns as soon as the object ends.
        while (true) {
            // A repeated key overwrites its earlier value, so the last occurrence wins.
            while (reader.hasNext()) {
                final int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                continue;
                            }
                            watch = this.watchAdapter.fromJson(reader);
                        }
                        else {
                            schedule = this.scheduleAdapter.fromJson(reader);
                        }
                    }
                    else {
                        list = this.listOfNewsAdapter.fromJson(reader);
                    }
                }
                else {
                    // Skipping both the name and the value consumes nested objects or arrays under
                    // unknown keys whole, which keeps the reader on the next key.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Fields whose keys never appeared stay null here; reading does not fail.
            return new BannerAdsInTab(list, schedule, watch);
        }
    }

    @Override
    public final void toJson(final JsonWriter writer, final BannerAdsInTab value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if(value != null){
            writer.beginObject();
            writer.name("news");
            this.listOfNewsAdapter.toJson(writer, value.news);
            writer.name("schedule");
            this.scheduleAdapter.toJson(writer, value.schedule);
            writer.name("watch");
            this.watchAdapter.toJson(writer, value.watch);
            writer.endObject();
        }else{
            // A null BannerAdsInTab cannot be written directly. Callers wrap the adapter with
            // nullSafe to emit JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(BannerAdsInTab)";
    }
}
