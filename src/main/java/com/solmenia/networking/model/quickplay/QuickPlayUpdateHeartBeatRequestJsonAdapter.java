/*
 * Reads and writes QuickPlayUpdateHeartBeatRequest as a JSON object with the keys deviceId, itemId
 * and offset. fromJson accepts the keys in any order, storing them in nullable locals. It then
 * requires all three to be present and non-null before building the request, and reports failures
 * as Moshi's JsonDataException. toJson emits the three keys in a fixed order, boxing offset for
 * the Long adapter.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuickPlayUpdateHeartBeatRequestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Long> longAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(QuickPlayUpdateHeartBeatRequest)";
    }

    public QuickPlayUpdateHeartBeatRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("deviceId", "itemId", "offset");
        // One String adapter is shared by deviceId and itemId.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "deviceId");
        // Long.TYPE asks for the primitive long adapter, matching the primitive offset field.
        this.longAdapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "offset");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String deviceId = null;
        String itemId = null;
        Long offset = null;
        while (jsonReader.hasNext()) {
            // The nested ifs act as a switch on the option index: 0 is deviceId, 1 is itemId, 2 is
            // offset and -1 is an unknown name.
            int selected = jsonReader.selectName(this.options);
            if (selected != -1) {
                if (selected != 0) {
                    if (selected != 1) {
                        if (selected != 2) {
                            // No index outside -1 to 2 comes from these options; continue moves on
                            // without skipping anything.
                            continue;
                        }
                        offset = this.longAdapter.fromJson(jsonReader);
                        if (offset == null) {
                            throw Util.unexpectedNull("offset", "offset", jsonReader);
                        }
                        // Each handled key ends with continue, so control never reaches the skip
                        // calls below. A branch that fell through after reading its value would
                        // also consume the next name and value.
                        continue;
                    }
                    itemId = this.stringAdapter.fromJson(jsonReader);
                    if (itemId == null) {
                        throw Util.unexpectedNull("itemId", "itemId", jsonReader);
                    }
                    continue;
                }
                deviceId = this.stringAdapter.fromJson(jsonReader);
                if (deviceId == null) {
                    throw Util.unexpectedNull("deviceId", "deviceId", jsonReader);
                }
                continue;
            }
            // Reached only when selected is -1: skipName discards the unmatched name, and
            // skipValue discards its value, including a nested object or array.
            jsonReader.skipName();
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        // Missing keys are checked in constructor order after the loop, so a body containing only
        // offset fails naming deviceId.
        if (deviceId == null) {
            throw Util.missingProperty("deviceId", "deviceId", jsonReader);
        }
        if (itemId == null) {
            throw Util.missingProperty("itemId", "itemId", jsonReader);
        }
        if (offset == null) {
            throw Util.missingProperty("offset", "offset", jsonReader);
        }
        // offset is unboxed only after its null check, so a missing value raises missingProperty
        // rather than NullPointerException.
        return new QuickPlayUpdateHeartBeatRequest(deviceId, itemId, offset.longValue());
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        QuickPlayUpdateHeartBeatRequest quickPlayUpdateHeartBeatRequest = (QuickPlayUpdateHeartBeatRequest) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Null requests are rejected before any output is written; the message points to
        // nullSafe() for callers that need null.
        if (quickPlayUpdateHeartBeatRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("deviceId");
        this.stringAdapter.toJson(jsonWriter, quickPlayUpdateHeartBeatRequest.deviceId);
        jsonWriter.name("itemId");
        this.stringAdapter.toJson(jsonWriter, quickPlayUpdateHeartBeatRequest.itemId);
        jsonWriter.name("offset");
        this.longAdapter.toJson(jsonWriter, Long.valueOf(quickPlayUpdateHeartBeatRequest.offset));
        jsonWriter.endObject();
    }
}
