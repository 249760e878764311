/*
 * Converts a heartbeat-creation request between JSON and QuickPlayCreateHeartBeatRequest through
 * Moshi, using one required string property, deviceId. The constructor builds the key lookup and
 * takes Moshi's string adapter once. fromJson and toJson then reuse both on every call, so a
 * single instance can serve many conversions.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

public final class QuickPlayCreateHeartBeatRequestJsonAdapter
        extends JsonAdapter<QuickPlayCreateHeartBeatRequest> {
    /**
     * Pre-encoded key list. selectName returns 0 for deviceId and -1 for any other key.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public QuickPlayCreateHeartBeatRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("deviceId");
        this.options = of;
        // EmptySet means the string adapter is requested with no qualifier annotations. The
        // trailing name only labels the property if the lookup fails.
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "deviceId");
        this.stringAdapter = adapter;
    }

    public QuickPlayCreateHeartBeatRequest
    fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String str = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    str = this.stringAdapter.fromJson(jsonReader);
                    if (str == null) {
                        // An explicit null fails here, as soon as it is read. For example
                        // {"deviceId":null} throws, while {"deviceId":"a1","x":1} gives deviceId
                        // a1 and skips x.
                        throw Util.unexpectedNull("deviceId", "deviceId", jsonReader);
                    }
                }
            } else {
                // selectName does not consume a name it fails to match, so both the name and its
                // value must be skipped to keep the reader aligned.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Reached when the key never appeared, as with {}. A repeated key simply keeps the last
        // value read.
        if (str == null) {
            throw Util.missingProperty("deviceId", "deviceId", jsonReader);
        }
        return new QuickPlayCreateHeartBeatRequest(str);
    }

    public void toJson(JsonWriter jsonWriter, QuickPlayCreateHeartBeatRequest
            quickPlayCreateHeartBeatRequest) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(quickPlayCreateHeartBeatRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("deviceId");
        // The value is written under the same single key that fromJson reads.
        this.stringAdapter.toJson(jsonWriter, quickPlayCreateHeartBeatRequest.deviceId);
        jsonWriter.endObject();
    }

    public String toString(){
        return "GeneratedJsonAdapter(QuickPlayCreateHeartBeatRequest)";
    }

}
