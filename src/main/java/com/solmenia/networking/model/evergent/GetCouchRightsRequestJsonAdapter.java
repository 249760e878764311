/*
 * Moshi adapter that maps a JSON object with the key GetCouchRightsRequestMessage to a
 * GetCouchRightsRequest and back, handing the nested value to the adapter Moshi supplies for
 * GetCouchRightsRequestMessage. Other keys are skipped on reading, and writing emits just that one
 * key.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class GetCouchRightsRequestJsonAdapter extends JsonAdapter<GetCouchRightsRequest> {
    public final JsonAdapter<GetCouchRightsRequestMessage> messageAdapter;
    /**
     * A one-name list, so selectName yields 0 for GetCouchRightsRequestMessage and -1 for any
     * other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("GetCouchRightsRequestMessage");

    public GetCouchRightsRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.messageAdapter = moshi.adapter(GetCouchRightsRequestMessage.class, (Set) EmptySet.INSTANCE, "getCouchRightsRequestMessage");
    }

    @Override
    public final GetCouchRightsRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Left null if the key never appears, which gives a request with a null message instead of
        // an exception.
        GetCouchRightsRequestMessage message = null;

        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // Case 0 is the last label, so control leaves the switch without a break; if the
                // key repeats, the later value replaces the earlier one.
                case 0:
                    message = this.messageAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        return new GetCouchRightsRequest(message);
    }

    @Override
    public final void toJson(JsonWriter writer, GetCouchRightsRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request throws; the nested message, even if null, goes straight to
        // messageAdapter.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("GetCouchRightsRequestMessage");
            this.messageAdapter.toJson(writer, value_.couchRightsRequestMessage);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetCouchRightsRequest)";
    }
}
