/*
 * Converts Schedule objects to and from JSON with Moshi. The fields start, repeatInterval and
 * adType are required: a null fails as soon as it is read, and a key never seen fails after the
 * object is closed. The fields imageUrl and callToActionUrl are optional and may stay null. Both
 * integers share one adapter for primitive int, and the two optional strings share
 * imageUrlAdapter, while adType has a String adapter of its own. Writing emits all five keys in
 * the order of the options table.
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

public final class ScheduleJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Obtained for Integer.TYPE, the primitive int, and used for both start and repeatInterval.
     */
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> adTypeAdapter;
    /**
     * Used for callToActionUrl as well as imageUrl, since both are optional String fields.
     */
    public final JsonAdapter<String> imageUrlAdapter;
    
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer start = null;
        Integer repeatInterval = null;
        String adType = null;
        String imageUrl = null;
        String callToActionUrl = null;
        while (reader.hasNext()) {
            // Index order follows options: 0 is start, 1 repeatInterval, 2 adType, 3 imageUrl and
            // 4 callToActionUrl. A result of -1 covers unknown keys.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    start = (Integer)this.intAdapter.fromJson(reader);
                    if (start == null) {
                        throw Util.unexpectedNull("start", "start", reader);
                    }
                    continue;
                case 1:
                    repeatInterval = (Integer)this.intAdapter.fromJson(reader);
                    if (repeatInterval == null) {
                        throw Util.unexpectedNull("repeatInterval", "repeatInterval", reader);
                    }
                    continue;
                case 2:
                    adType = (String)this.adTypeAdapter.fromJson(reader);
                    if (adType == null) {
                        throw Util.unexpectedNull("adType", "adType", reader);
                    }
                    continue;
                case 3:
                    // There is no null check here, so an explicit null simply leaves imageUrl
                    // null.
                    imageUrl = (String)this.imageUrlAdapter.fromJson(reader);
                    continue;
                // This is the last case, so no continue is needed. The switch ends and the loop
                // reads the next key.
                case 4:
                    callToActionUrl = (String)this.imageUrlAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // The presence checks run in field order, so an object missing both start and adType
        // reports start.
        if (start == null) {
            throw Util.missingProperty("start", "start", reader);
        }
        if (repeatInterval == null) {
            throw Util.missingProperty("repeatInterval", "repeatInterval", reader);
        }
        if (adType == null) {
            throw Util.missingProperty("adType", "adType", reader);
        }
        // All three required values are known to be non-null at this point. The two optional
        // strings may still be null.
        return new Schedule(start, repeatInterval, adType, imageUrl, callToActionUrl);
    }
    
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Schedule schedule = (Schedule)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(schedule, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Field values are passed straight to the adapters, with start and repeatInterval going
        // through the same int adapter used when reading.
        writer.name("start");
        this.intAdapter.toJson(writer, schedule.start);
        writer.name("repeatInterval");
        this.intAdapter.toJson(writer, schedule.repeatInterval);
        writer.name("adType");
        this.adTypeAdapter.toJson(writer, schedule.adType);
        writer.name("imageUrl");
        this.imageUrlAdapter.toJson(writer, schedule.imageUrl);
        writer.name("callToActionUrl");
        this.imageUrlAdapter.toJson(writer, schedule.callToActionUrl);
        writer.endObject();
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Schedule)";
    }
    
    /**
     * The adapters are looked up once, and the trailing names only label lookup errors.
     */
    public ScheduleJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("start", "repeatInterval", "adType", "imageUrl", "callToActionUrl");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "start");
        this.adTypeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "adType");
        this.imageUrlAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "imageUrl");
    }
}
