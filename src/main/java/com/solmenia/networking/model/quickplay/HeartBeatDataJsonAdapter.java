/*
 * Moshi adapter mapping HeartBeatData to a JSON object with five string keys named like its
 * fields. The constructor fetches one String delegate that every field shares in both directions.
 * fromJson walks the object key by key, stores matched values in locals and builds the data object
 * once endObject succeeds. toJson writes all five keys in the fixed options order.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.Set;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class HeartBeatDataJsonAdapter extends JsonAdapter {
    /**
     * A name's index in this list equals its switch case in fromJson: 0 is heartbeatToken, through
     * 4 for liveEndTime.
     */
    public final JsonReader.Options options = JsonReader.Options.of("heartbeatToken", "heartbeatAction", "livePlaybackMode", "liveStartTime", "liveEndTime");
    /**
     * Despite its name, decodes and encodes all five fields.
     */
    public final JsonAdapter<String> heartbeatTokenAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(HeartBeatData)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String heartbeatToken = null;
        String heartbeatAction = null;
        String livePlaybackMode = null;
        String liveStartTime = null;
        String liveEndTime = null;

        while(reader.hasNext()) {
            // e.g. {"heartbeatAction":"x","extra":[1,2]} sets heartbeatAction to "x"; extra yields
            // -1 and skipValue discards the whole array, leaving the other four fields null.
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    heartbeatToken = this.heartbeatTokenAdapter.fromJson(reader);
                    break;
                case 1:
                    heartbeatAction = this.heartbeatTokenAdapter.fromJson(reader);
                    break;
                case 2:
                    livePlaybackMode = this.heartbeatTokenAdapter.fromJson(reader);
                    break;
                case 3:
                    liveStartTime = this.heartbeatTokenAdapter.fromJson(reader);
                    break;
                case 4:
                    liveEndTime = this.heartbeatTokenAdapter.fromJson(reader);
            }
        }

        // endObject requires the reader to be at the closing brace, which the loop ensures by
        // consuming every name and value.
        reader.endObject();
        return new HeartBeatData(heartbeatToken, heartbeatAction, livePlaybackMode, liveStartTime, liveEndTime);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // Null input throws instead of emitting a JSON null; call nullSafe() on this adapter to
        // allow it.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            HeartBeatData data = (HeartBeatData)value;
            writer.beginObject();
            writer.name("heartbeatToken");
            this.heartbeatTokenAdapter.toJson(writer, data.heartbeatToken);
            writer.name("heartbeatAction");
            this.heartbeatTokenAdapter.toJson(writer, data.heartbeatAction);
            writer.name("livePlaybackMode");
            this.heartbeatTokenAdapter.toJson(writer, data.livePlaybackMode);
            writer.name("liveStartTime");
            this.heartbeatTokenAdapter.toJson(writer, data.liveStartTime);
            writer.name("liveEndTime");
            this.heartbeatTokenAdapter.toJson(writer, data.liveEndTime);
            writer.endObject();
        }
    }

    public HeartBeatDataJsonAdapter(Moshi moshi) {
        super();
        Set noAnnotations = EmptySet.INSTANCE;
        this.heartbeatTokenAdapter = moshi.adapter(String.class, noAnnotations, "heartbeatToken");
    }
}
