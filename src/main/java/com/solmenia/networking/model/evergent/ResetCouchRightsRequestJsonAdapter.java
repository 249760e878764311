/*
 * Moshi adapter for ResetCouchRightsRequest with one optional key, ResetCouchRightsRequestMessage.
 * fromJson always returns an instance, even when the key is missing or null, and toJson writes
 * that single key.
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

public final class ResetCouchRightsRequestJsonAdapter extends JsonAdapter<ResetCouchRightsRequest> {
    public final JsonReader.Options options;
    public final JsonAdapter<ResetCouchRightsRequestMessage> resetCouchRightsRequestMessageAdapter;

    public ResetCouchRightsRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("ResetCouchRightsRequestMessage");
        this.resetCouchRightsRequestMessageAdapter = moshi.adapter(ResetCouchRightsRequestMessage.class, EmptySet.INSTANCE, "resetCouchRightsRequestMessage");
    }

    @Override
    public final ResetCouchRightsRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        ResetCouchRightsRequestMessage resetCouchRightsRequestMessage = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // An explicit JSON null is stored as is, and a repeated key keeps its last value.
                resetCouchRightsRequestMessage = this.resetCouchRightsRequestMessageAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // No required-property check is made, so {} produces a request whose message is null.
        return new ResetCouchRightsRequest(resetCouchRightsRequestMessage);
    }

    @Override
    public final void toJson(JsonWriter writer, ResetCouchRightsRequest resetCouchRightsRequest) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(resetCouchRightsRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("ResetCouchRightsRequestMessage");
        // A null inner message is still passed to the delegate under its key, leaving the delegate
        // and the writer to decide what is emitted.
        this.resetCouchRightsRequestMessageAdapter.toJson(writer, resetCouchRightsRequest.resetCouchRightsRequestMessage);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ResetCouchRightsRequest)";
    }
}
