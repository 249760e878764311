/*
 * Moshi adapter that reads and writes QuickPlayDeviceRegisterResponse as a JSON object with
 * optional header and data keys. The constructor resolves nested adapters for Header and Data from
 * the supplied Moshi instance. fromJson hands each matched value to them before building the
 * immutable response. No key is required here, and null values pass through without error.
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

public final class QuickPlayDeviceRegisterResponseJsonAdapter extends JsonAdapter<QuickPlayDeviceRegisterResponse> {
    public final JsonAdapter<Data> dataAdapter;
    public final JsonAdapter<Header> headerAdapter;
    public final JsonReader.Options options;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(QuickPlayDeviceRegisterResponse)";
    }

    public QuickPlayDeviceRegisterResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order matters: selectName yields 0 for header and 1 for data, which matches the
        // branches in fromJson.
        JsonReader.Options of = JsonReader.Options.of("header", "data");
        this.options = of;
        JsonAdapter adapter = moshi.adapter(Header.class, EmptySet.INSTANCE, "header");
        this.headerAdapter = (JsonAdapter<Header>) adapter;
        adapter = moshi.adapter(Data.class, EmptySet.INSTANCE, "data");
        this.dataAdapter = (JsonAdapter<Data>) adapter;
    }

    public QuickPlayDeviceRegisterResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();

        Header header = null;
        Data data = null;

        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // No null check is made, so an explicit null leaves header null, just as a
                    // missing key would.
                    header = this.headerAdapter.fromJson(jsonReader);
                } else if (selectName == 1) {
                    data = this.dataAdapter.fromJson(jsonReader);
                }
            } else {
                // An unmatched name is still unread after selectName returns -1, so skipName and
                // skipValue both run to move past it.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }

        jsonReader.endObject();
        // Missing keys leave their field null, so {} produces a response with header and data both
        // null. A repeated key keeps its last value.
        return new QuickPlayDeviceRegisterResponse(header, data);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, QuickPlayDeviceRegisterResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // Both keys are always written, even for a null field. How a null is emitted is left to
        // the nested adapter.
        jsonWriter.name("header");
        this.headerAdapter.toJson(jsonWriter, value.header);
        jsonWriter.name("data");
        this.dataAdapter.toJson(jsonWriter, value.data);
        jsonWriter.endObject();
    }
}
