/*
 * Converts GetFavourites to and from a JSON object keyed by GetFavouritesResponseMessage, and
 * passes the inner object to a Moshi adapter fetched in the constructor. Reading skips unknown
 * keys and requires the known key to be present with a non-null value, throwing a Moshi data error
 * otherwise. Writing refuses a null GetFavourites and emits exactly one key.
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

public final class GetFavouritesJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Resolved once in the constructor and reused for every read and write.
     */
    public final JsonAdapter<GetFavouritesResponseMessage> messageAdapter;


    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        GetFavourites value_ = (GetFavourites)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");

        StringBuilder append = new StringBuilder
                ().append("value_ was null! Wrap in .nullSafe") .append("() to write nullable values.");
        if (value_ == null) {
            throw new NullPointerException(append.toString());
        } else {
            writer.beginObject();
            writer.name("GetFavouritesResponseMessage");
            this.messageAdapter.toJson(writer, value_.getFavouritesResponseMessage);
            writer.endObject();
        }
    }


    public GetFavouritesJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter<GetFavouritesResponseMessage> adapter = moshi.adapter(GetFavouritesResponseMessage.class, EmptySet.INSTANCE, "getFavouritesResponseMessage");
        this.messageAdapter = adapter;
        // selectName matches this single key as index 0; any other name gives -1.
        JsonReader.Options options = JsonReader.Options.of(new String[]{"GetFavouritesResponseMessage"});
        this.options = options;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        GetFavouritesResponseMessage message;
        reader.beginObject();
        message = null;

        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
                // The unknown name is still pending after selectName, so it is skipped and then
                // its value, including nested arrays or objects.
                case -1:
                    reader.skipName();
                    reader.skipValue();

                    break;
                case 0:
                    message = this.messageAdapter.fromJson(reader);
                    // An explicit null is rejected here; an absent key is caught after the loop.
                    if (message == null) {
                        throw Util.unexpectedNull("getFavouritesResponseMessage", "GetFavouritesResponseMessage", reader);
                    }
            }
        }

        reader.endObject();
        GetFavourites result;
        // For input such as {} the loop ends without a match, and this throws with the JSON name
        // GetFavouritesResponseMessage.
        if (message == null) {
            throw Util.missingProperty("getFavouritesResponseMessage", "GetFavouritesResponseMessage", reader);
        } else {
            result = new GetFavourites(message);

            return result;
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "GetFavourites" + ")";
    }
}
