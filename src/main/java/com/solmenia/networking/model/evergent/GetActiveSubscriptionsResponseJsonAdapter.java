/*
 * Moshi adapter that turns a JSON object into a GetActiveSubscriptionsResponse and back. It
 * recognizes only the key GetActiveSubscriptionsResponseMessage and hands that value to the
 * adapter Moshi supplies for GetActiveSubscriptionsResponseMessage; every other key is skipped.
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

public final class GetActiveSubscriptionsResponseJsonAdapter extends JsonAdapter<GetActiveSubscriptionsResponse> {
    public final JsonAdapter<GetActiveSubscriptionsResponseMessage> messageAdapter;
    /**
     * selectName matches keys against this list and returns their position, so index 0 means
     * GetActiveSubscriptionsResponseMessage.
     */
    public final JsonReader.Options options = JsonReader.Options.of("GetActiveSubscriptionsResponseMessage");

    public GetActiveSubscriptionsResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.messageAdapter = moshi.adapter(GetActiveSubscriptionsResponseMessage.class, (Set) EmptySet.INSTANCE, "getActiveSubscriptionsResponseMessage");
    }

    @Override
    public final GetActiveSubscriptionsResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null when the key is absent, so an empty object {} yields a wrapper with a null
        // message rather than an error.
        GetActiveSubscriptionsResponseMessage message = null;

        while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
                // Unknown key: both the name and its whole value, nested or not, are skipped so
                // the loop can go on at the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // Case 0 is the last label, so ending without break still leaves the switch; a
                // repeated key overwrites the earlier value.
                case 0:
                    message = this.messageAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        return new GetActiveSubscriptionsResponse(message);
    }

    @Override
    public final void toJson(JsonWriter writer, GetActiveSubscriptionsResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null wrapper is rejected rather than written as JSON null; the nested message may
        // still be null and is passed to messageAdapter as it is.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("GetActiveSubscriptionsResponseMessage");
            this.messageAdapter.toJson(writer, value_.activeSubscriptionsResponseMessage);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetActiveSubscriptionsResponse)";
    }
}
