/*
 * Converts AddOrUpdateCouchRightsRequest to and from a JSON object whose only recognized member is
 * AddOrUpdateCouchRightsRequestMessage. The constructor fetches the nested message adapter from
 * Moshi once. fromJson and toJson then hand the member's value to that adapter, while this class
 * handles only the enclosing object and the key. When reading, unknown members are skipped and a
 * missing key leaves the wrapped message null.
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

public final class AddOrUpdateCouchRightsRequestJsonAdapter extends JsonAdapter<AddOrUpdateCouchRightsRequest> {
    public final JsonAdapter<AddOrUpdateCouchRightsRequestMessage> addOrUpdateCouchRightsRequestMessageAdapter;
    /**
     * Index 0 of this table is the value that fromJson's selectName branch tests, so the names and
     * the branch numbers must stay in step.
     */
    public final JsonReader.Options options = JsonReader.Options.of("AddOrUpdateCouchRightsRequestMessage");

    public AddOrUpdateCouchRightsRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The empty set means no qualifier annotations, and the last argument is the property name
        // Moshi can cite in error messages.
        this.addOrUpdateCouchRightsRequestMessageAdapter = moshi.adapter(AddOrUpdateCouchRightsRequestMessage.class, EmptySet.INSTANCE, "addOrUpdateCouchRightsRequestMessage");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(AddOrUpdateCouchRightsRequest)";
    }

    @Override
    public final AddOrUpdateCouchRightsRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        AddOrUpdateCouchRightsRequestMessage addOrUpdateCouchRightsRequestMessageFromJson = null;
        while (reader.hasNext()) {
            // selectName returns the matching index, or -1 for an unrecognized name; a repeated
            // key simply overwrites the earlier value.
            int iSelectName = reader.selectName(this.options);
            if (iSelectName != -1) {
                if (iSelectName == 0) {
                    addOrUpdateCouchRightsRequestMessageFromJson = this.addOrUpdateCouchRightsRequestMessageAdapter.fromJson(reader);
                }
            } else {
                // Dropping the name and then the value of an unknown member leaves the reader
                // positioned at the next member.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new AddOrUpdateCouchRightsRequest(addOrUpdateCouchRightsRequestMessageFromJson);
    }

    @Override
    public final void toJson(JsonWriter writer, AddOrUpdateCouchRightsRequest addOrUpdateCouchRightsRequest) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(addOrUpdateCouchRightsRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("AddOrUpdateCouchRightsRequestMessage");
        this.addOrUpdateCouchRightsRequestMessageAdapter.toJson(writer, addOrUpdateCouchRightsRequest.addOrUpdateCouchRightsRequestMessage);
        writer.endObject();
    }
}
