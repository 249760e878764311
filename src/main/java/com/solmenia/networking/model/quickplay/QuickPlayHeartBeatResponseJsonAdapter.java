/*
 * Moshi adapter that reads and writes QuickPlayHeartBeatResponse as a JSON object with header and
 * data keys. The constructor obtains Header and HeartBeatData adapters from Moshi once. fromJson
 * routes each matched key to the right one and then builds the response, and toJson writes the two
 * keys back in fixed order. Neither key is required, and nulls are accepted for both.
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

public final class QuickPlayHeartBeatResponseJsonAdapter extends JsonAdapter<QuickPlayHeartBeatResponse> {
    public final JsonAdapter<HeartBeatData> heartBeatDataAdapter;
    public final JsonAdapter<Header> headerAdapter;
    public final JsonReader.Options options;

    public QuickPlayHeartBeatResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index each name gets here, 0 for header and 1 for data, is what fromJson switches
        // on.
        JsonReader.Options of = JsonReader.Options.of("header", "data");
        this.options = of;
        JsonAdapter adapter = moshi.adapter(Header.class, EmptySet.INSTANCE, "header");
        this.headerAdapter = (JsonAdapter<Header>) adapter;
        adapter = moshi.adapter(HeartBeatData.class, EmptySet.INSTANCE, "data");
        // The lookup returns a raw JsonAdapter, which is cast to the field's typed form.
        this.heartBeatDataAdapter = (JsonAdapter<HeartBeatData>) adapter;
    }

    @Override
    public QuickPlayHeartBeatResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();

        Header header = null;
        HeartBeatData heartBeatData = null;

        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    header = this.headerAdapter.fromJson(jsonReader);
                } else if (selectName == 1) {
                    // A null body is kept as is, without any unexpectedNull check.
                    heartBeatData = this.heartBeatDataAdapter.fromJson(jsonReader);
                }
            } else {
                // selectName returned -1 without consuming the name, so the name and its value are
                // both skipped to reach the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }

        jsonReader.endObject();
        // With {"header":{},"extra":[1]} the extra key is skipped and the body stays null. An
        // empty object leaves both fields null.
        return new QuickPlayHeartBeatResponse(header, heartBeatData);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, QuickPlayHeartBeatResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // Both names are written regardless of null fields, in the same order fromJson lists them.
        jsonWriter.name("header");
        this.headerAdapter.toJson(jsonWriter, value.header);
        jsonWriter.name("data");
        this.heartBeatDataAdapter.toJson(jsonWriter, value.data);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(QuickPlayHeartBeatResponse)";
    }
}
