/*
 * Reads and writes QuickPlayPlayBackURLResponse as a JSON object with the keys "header" and
 * "data", handing each value to an adapter obtained from Moshi in the constructor. For the
 * annotated class QuickPlaySignedPlayBackResponse, Moshi supplies
 * QuickPlaySignedPlayBackResponseJsonAdapter. Its strict required-field checks therefore apply to
 * the nested data object, even though this outer read accepts missing keys.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuickPlayPlayBackURLResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Header> headerAdapter;
    public final JsonAdapter<QuickPlaySignedPlayBackResponse> dataAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(QuickPlayPlayBackURLResponse)";
    }

    public QuickPlayPlayBackURLResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("header", "data");
        this.headerAdapter = moshi.adapter(Header.class, SetsKt.emptySet(), "header");
        // The empty annotation set means no JsonQualifier narrows the adapter lookup.
        this.dataAdapter = moshi.adapter(QuickPlaySignedPlayBackResponse.class, SetsKt.emptySet(), "data");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Header header = null;
        QuickPlaySignedPlayBackResponse data = null;
        while (jsonReader.hasNext()) {
            // Index 0 is header and 1 is data, matching the order in options; unknown keys have
            // both their name and value skipped.
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    header = this.headerAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    data = this.dataAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // Either local stays null when its key is absent, and that null goes into the constructor
        // unchecked.
        return new QuickPlayPlayBackURLResponse(header, data);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        QuickPlayPlayBackURLResponse quickPlayPlayBackURLResponse = (QuickPlayPlayBackURLResponse) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (quickPlayPlayBackURLResponse == null) {
            // Writing a null response fails before beginObject, so nothing has been written to the
            // writer.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("header");
        this.headerAdapter.toJson(jsonWriter, quickPlayPlayBackURLResponse.header);
        jsonWriter.name("data");
        this.dataAdapter.toJson(jsonWriter, quickPlayPlayBackURLResponse.data);
        jsonWriter.endObject();
    }
}
