/*
 * Turns a JSON object with the keys "header" and "data" into a QuickPlayOverFlowResponse and back.
 * The constructor asks the given Moshi for one adapter per field once, and every fromJson and
 * toJson call reuses those adapters. Reading tolerates missing or unknown keys, while writing
 * emits both keys in a fixed order.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuickPlayOverFlowResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Header> headerAdapter;
    public final JsonAdapter<List<LiveEvent>> liveEventsAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(QuickPlayOverFlowResponse)";
    }

    public QuickPlayOverFlowResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns the index in this list, so 0 is header and 1 is data. Reordering
        // these names means renumbering the switch cases in fromJson to match.
        this.options = JsonReader.Options.of("header", "data");
        this.headerAdapter = moshi.adapter(Header.class, SetsKt.emptySet(), "header");
        // Types.newParameterizedType builds List<LiveEvent>, so Moshi can look up the list adapter
        // with its element type kept despite erasure.
        this.liveEventsAdapter = moshi.adapter(Types.newParameterizedType(List.class, LiveEvent.class), SetsKt.emptySet(), "liveEvents");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        Header header = null;
        List<LiveEvent> liveEvents = null;
        while (jsonReader.hasNext()) {
            // The value -1 means the name is not in options; skipName and skipValue both run so
            // the reader moves past the whole pair. A repeated key overwrites the earlier value.
            switch (jsonReader.selectName(this.options)) {
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    header = this.headerAdapter.fromJson(jsonReader);
                    break;
                case 1:
                    liveEvents = this.liveEventsAdapter.fromJson(jsonReader);
                    break;
            }
        }
        jsonReader.endObject();
        // No field is required here: a missing key leaves its local null, and the response carries
        // that null.
        return new QuickPlayOverFlowResponse(header, liveEvents);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        QuickPlayOverFlowResponse quickPlayOverFlowResponse = (QuickPlayOverFlowResponse) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null response cannot be written; the exception message points callers who need null to
        // the nullSafe() wrapper.
        if (quickPlayOverFlowResponse == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("header");
        this.headerAdapter.toJson(jsonWriter, quickPlayOverFlowResponse.header);
        jsonWriter.name("data");
        this.liveEventsAdapter.toJson(jsonWriter, quickPlayOverFlowResponse.liveEvents);
        jsonWriter.endObject();
    }
}
