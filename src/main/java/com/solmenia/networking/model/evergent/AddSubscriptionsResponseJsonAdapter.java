/*
 * Reads and writes AddSubscriptionsResponse as a JSON object whose one recognized member is
 * AddSubscriptionsResponseMessage. The constructor obtains the adapter for the nested message, and
 * both fromJson and toJson pass the member's value to it. Reading ignores unknown members and
 * leaves the message null if the key never appears. Writing always emits the key followed by the
 * nested adapter's output.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class AddSubscriptionsResponseJsonAdapter extends JsonAdapter<AddSubscriptionsResponse> {
    public final JsonAdapter<AddSubscriptionsResponseMessage> addSubscriptionsResponseMessageAdapter;
    /**
     * Index 0 here corresponds to the only branch in fromJson, so adding a name means adding a
     * branch with its index.
     */
    public final JsonReader.Options options = JsonReader.Options.of("AddSubscriptionsResponseMessage");

    public AddSubscriptionsResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The empty set requests no qualifier annotations, and the final argument is the property
        // name for Moshi's error messages.
        this.addSubscriptionsResponseMessageAdapter = moshi.adapter(AddSubscriptionsResponseMessage.class, EmptySet.INSTANCE, "addSubscriptionsResponseMessage");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AddSubscriptionsResponse)";
    }

    @Override
    public final AddSubscriptionsResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        AddSubscriptionsResponseMessage addSubscriptionsResponseMessageFromJson = null;
        while (reader.hasNext()) {
            // -1 marks a name outside options, and any other index is one of the known members.
            int iSelectName = reader.selectName(this.options);
            if (iSelectName != -1) {
                if (iSelectName == 0) {
                    addSubscriptionsResponseMessageFromJson = this.addSubscriptionsResponseMessageAdapter.fromJson(reader);
                }
            } else {
                // Both the name and the value must be skipped, or the next selectName would read
                // the value as a name.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new AddSubscriptionsResponse(addSubscriptionsResponseMessageFromJson);
    }

    @Override
    public final void toJson(JsonWriter writer, AddSubscriptionsResponse addSubscriptionsResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response is rejected with the quoted message before the object is opened.
        Objects.requireNonNull(addSubscriptionsResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("AddSubscriptionsResponseMessage");
        this.addSubscriptionsResponseMessageAdapter.toJson(writer, addSubscriptionsResponse.addSubscriptionsResponseMessage);
        writer.endObject();
    }
}
