/*
 * Turns AddOrUpdateCouchRightsResponse into JSON and back, treating
 * AddOrUpdateCouchRightsResponseMessage as its only known member. The constructor obtains the
 * nested message adapter from Moshi, and both directions delegate the member's value to it.
 * fromJson tolerates extra members by skipping them and yields a null message when the key is
 * missing. toJson always emits the single key, followed by whatever the nested adapter writes for
 * the value.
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

public final class AddOrUpdateCouchRightsResponseJsonAdapter extends JsonAdapter<AddOrUpdateCouchRightsResponse> {
    public final JsonAdapter<AddOrUpdateCouchRightsResponseMessage> addOrUpdateCouchRightsResponseMessageAdapter;
    /**
     * selectName reports index 0 for this name, which is the value the branch in fromJson checks.
     */
    public final JsonReader.Options options = JsonReader.Options.of("AddOrUpdateCouchRightsResponseMessage");

    public AddOrUpdateCouchRightsResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // No qualifier annotations are requested, and the final argument is the property name used
        // in Moshi's error messages.
        this.addOrUpdateCouchRightsResponseMessageAdapter = moshi.adapter(AddOrUpdateCouchRightsResponseMessage.class, EmptySet.INSTANCE, "addOrUpdateCouchRightsResponseMessage");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AddOrUpdateCouchRightsResponse)";
    }

    @Override
    public final AddOrUpdateCouchRightsResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        AddOrUpdateCouchRightsResponseMessage addOrUpdateCouchRightsResponseMessageFromJson = null;
        while (reader.hasNext()) {
            // Any name not in options gives -1, and if the known key appears twice, the later
            // value wins.
            int iSelectName = reader.selectName(this.options);
            if (iSelectName != -1) {
                if (iSelectName == 0) {
                    addOrUpdateCouchRightsResponseMessageFromJson = this.addOrUpdateCouchRightsResponseMessageAdapter.fromJson(reader);
                }
            } else {
                // Skipping both the name and the value keeps the reader aligned on the following
                // member.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new AddOrUpdateCouchRightsResponse(addOrUpdateCouchRightsResponseMessageFromJson);
    }

    @Override
    public final void toJson(JsonWriter writer, AddOrUpdateCouchRightsResponse addOrUpdateCouchRightsResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response is refused before beginObject, so nothing partial reaches the writer.
        Objects.requireNonNull(addOrUpdateCouchRightsResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("AddOrUpdateCouchRightsResponseMessage");
        this.addOrUpdateCouchRightsResponseMessageAdapter.toJson(writer, addOrUpdateCouchRightsResponse.addOrUpdateCouchRightsResponseMessage);
        writer.endObject();
    }
}
