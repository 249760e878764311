/*
 * Converts ResetCouchRightsResponse to and from a JSON object whose only recognized key is
 * ResetCouchRightsResponseMessage. The constructor resolves a nested adapter from Moshi once.
 * fromJson reads the object key by key, hands the matching value to that adapter and builds the
 * wrapper, and toJson writes the same key back. The key spelling must match in options, in toJson
 * and in the @Json name on the model.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi adapter for {@link ResetCouchRightsResponse}.
 *
 * @see ResetCouchRightsResponse
 */
public final class ResetCouchRightsResponseJsonAdapter extends JsonAdapter {
    /**
     * Index 0 of these names is the case 0 branch in fromJson, so reordering them changes which
     * branch runs.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<com.solmenia.networking.model.evergent.ResetCouchRightsResponseMessage> resetCouchRightsResponseMessageAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        com.solmenia.networking.model.evergent.ResetCouchRightsResponseMessage resetCouchRightsResponseMessage = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    // A JSON null and a missing key both leave the message null, and no error is
                    // raised for this field.
                    resetCouchRightsResponseMessage = this.resetCouchRightsResponseMessageAdapter.fromJson(reader);
                    break;
                case -1:
                    // Unknown keys are skipped together with their values so parsing continues at
                    // the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return new com.solmenia.networking.model.evergent.ResetCouchRightsResponse(resetCouchRightsResponseMessage);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        com.solmenia.networking.model.evergent.ResetCouchRightsResponse resetCouchRightsResponse = (com.solmenia.networking.model.evergent.ResetCouchRightsResponse)value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null wrappers are rejected here, and callers writing a possibly-null value need the
        // nullSafe wrapper named in the message.
        if (resetCouchRightsResponse == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("ResetCouchRightsResponseMessage");
        this.resetCouchRightsResponseMessageAdapter.toJson(writer, resetCouchRightsResponse.resetCouchRightsResponseMessage);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ResetCouchRightsResponse)";
    }

    public ResetCouchRightsResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("ResetCouchRightsResponseMessage");
        this.resetCouchRightsResponseMessageAdapter = moshi.adapter(com.solmenia.networking.model.evergent.ResetCouchRightsResponseMessage.class, EmptySet.INSTANCE, "resetCouchRightsResponseMessage");
    }
}
