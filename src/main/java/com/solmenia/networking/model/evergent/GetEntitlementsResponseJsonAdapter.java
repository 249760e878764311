/*
 * Maps GetEntitlementsResponse to and from a one-key JSON object, and passes the inner
 * GetEntitlementsResponseMessage to an adapter looked up from Moshi in the constructor. Unknown
 * keys in the input are skipped. The key GetEntitlementsResponseMessage must be present and
 * non-null, or fromJson throws a JsonDataException built by Moshi's Util helpers. A null response
 * given to toJson throws NullPointerException.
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

public final class GetEntitlementsResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<GetEntitlementsResponseMessage> messageAdapter;


    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        GetEntitlementsResponse value_ = (GetEntitlementsResponse)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");

        StringBuilder append = new StringBuilder
                ().append("value_ was null! Wrap in .nullSafe") .append("() to write nullable values.");
        if (value_ == null) {
            throw new NullPointerException(append.toString());
        } else {
            writer.beginObject();
            writer.name("GetEntitlementsResponseMessage");
            this.messageAdapter.toJson(writer, value_.getEntitlementsResponseMessage);
            writer.endObject();
        }
    }


    public GetEntitlementsResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The field-name argument only labels errors; no annotations qualify the lookup.
        JsonAdapter<GetEntitlementsResponseMessage> adapter = moshi.adapter(GetEntitlementsResponseMessage.class, EmptySet.INSTANCE, "getEntitlementsResponseMessage");
        this.messageAdapter = adapter;
        JsonReader.Options options = JsonReader.Options.of(new String[]{"GetEntitlementsResponseMessage"});
        this.options = options;
    }


    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        GetEntitlementsResponseMessage message;

        reader.beginObject();
        message = null;
        while(reader.hasNext()) {
            // Returns the option index or -1; the value is read only after the name has matched.
            int index = reader.selectName(this.options);
            switch(index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // The nested adapter reads the whole inner object and leaves the reader at the
                    // next key or at the closing brace.
                    message = this.messageAdapter.fromJson(reader);
                    if (message == null) {
                        throw Util.unexpectedNull("getEntitlementsResponseMessage", "GetEntitlementsResponseMessage", reader);
                    }
            }
        }

        // Closes the object before the required-key check, in the same order the other adapters
        // use.
        reader.endObject();
        GetEntitlementsResponse result;
        // Covers an object with no GetEntitlementsResponseMessage key at all, e.g. {} or one
        // holding only unknown keys.
        if (message == null) {
            throw Util.missingProperty("getEntitlementsResponseMessage", "GetEntitlementsResponseMessage", reader);
        } else {
            result = new GetEntitlementsResponse(message);

            return result;
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "GetEntitlementsResponse" + ")";
    }

}
