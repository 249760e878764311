/*
 * Converts GetEntitlementsRequest to and from a JSON object whose only recognized key is
 * GetEntitlementsRequestMessage. The constructor obtains the nested adapter and the key table, and
 * both must exist before either conversion runs. fromJson requires the key: a JSON null value
 * throws at once and a missing key throws once the object has been read, so the constructor is
 * never called with null.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

public final class GetEntitlementsRequestJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<GetEntitlementsRequestMessage> messageAdapter;


    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        GetEntitlementsRequest value_ = (GetEntitlementsRequest)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");

        StringBuilder append = new StringBuilder
                ().append("value_ was null! Wrap in .nullSafe") .append("() to write nullable values.");
        // A null request is refused; nullSafe() is needed to allow one.
        if (value_ == null) {
            throw new NullPointerException(append.toString());
        } else {
            writer.beginObject();
            writer.name("GetEntitlementsRequestMessage");
            this.messageAdapter.toJson(writer, value_.getEntitlementsRequestMessage);
            writer.endObject();
        }
    }


    public GetEntitlementsRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter<GetEntitlementsRequestMessage> adapter = moshi.adapter(GetEntitlementsRequestMessage.class, EmptySet.INSTANCE, "getEntitlementsRequestMessage");
        this.messageAdapter = adapter;
        // Single-entry table: selectName yields 0 for the recognized key and -1 for any other.
        JsonReader.Options options = JsonReader.Options.of(new String[]{"GetEntitlementsRequestMessage"});
        this.options = options;
    }


    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        GetEntitlementsRequestMessage message = null;
        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
                // Unmatched names stay unread after selectName, so they are skipped together with
                // their values.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    message = this.messageAdapter.fromJson(reader);
                    // Separates an explicit JSON null from an absent key; the absent case is
                    // caught after the loop with a different error.
                    if (message == null) {
                        throw Util.unexpectedNull("getEntitlementsRequestMessage", "GetEntitlementsRequestMessage", reader);
                    }
            }
        }

        reader.endObject();
        GetEntitlementsRequest result;
        // Reached only when no GetEntitlementsRequestMessage key appeared, e.g. for {} or
        // {"other":1}.
        if (message == null) {
            throw Util.missingProperty("getEntitlementsRequestMessage", "GetEntitlementsRequestMessage", reader);
        } else {
            result = new GetEntitlementsRequest(message);

            return result;
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "GetEntitlementsRequest" + ")";
    }

}
