/*
 * Converts GetCouchRightsResponse to and from a JSON object with one key,
 * GetCouchRightsResponseMessage, and hands the nested value to a Moshi adapter. The constructor
 * must run before either conversion, because it fills messageAdapter and the key table that
 * fromJson matches names against. Both directions pass the inner object whole to that adapter, so
 * its shape is set by whatever adapter Moshi returns for GetCouchRightsResponseMessage.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class GetCouchRightsResponseJsonAdapter extends JsonAdapter {
    /**
     * Precomputed key table: selectName returns 0 for GetCouchRightsResponseMessage and -1 for any
     * other key.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<GetCouchRightsResponseMessage> messageAdapter;


    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        GetCouchRightsResponse value_ = (GetCouchRightsResponse)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");

        StringBuilder append = new StringBuilder
                ().append("value_ was null! Wrap in .nullSafe") .append("() to write nullable values.");
        // A null top-level value is refused rather than written as JSON null; callers who want
        // nulls must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw new NullPointerException(append.toString());
        } else {
            writer.beginObject();
            writer.name("GetCouchRightsResponseMessage");
            this.messageAdapter.toJson(writer, value_.couchRightsResponseMessage);
            writer.endObject();
        }
    }


    public GetCouchRightsResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // No qualifier annotations are passed; the last argument is only the field name Moshi uses
        // in its error messages.
        JsonAdapter<GetCouchRightsResponseMessage> adapter = moshi.adapter(GetCouchRightsResponseMessage.class, EmptySet.INSTANCE, "getCouchRightsResponseMessage");
        this.messageAdapter = adapter;
        JsonReader.Options options = JsonReader.Options.of(new String[]{"GetCouchRightsResponseMessage"});
        this.options = options;
    }


    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // If the key never appears, or appears with a JSON null, this null is the value that
        // reaches the constructor below.
        GetCouchRightsResponseMessage message = null;
        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
                // selectName leaves an unmatched name unread, so the name is skipped first and
                // then its value, including any nested object or array.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                case 0:
                    message = this.messageAdapter.fromJson(reader);
            }
        }

        // Consumes the closing brace; hasNext turned false on reaching it.
        reader.endObject();
        GetCouchRightsResponse result;
        result = new GetCouchRightsResponse(message);

        return result;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "GetCouchRightsResponse" + ")";
    }

}
