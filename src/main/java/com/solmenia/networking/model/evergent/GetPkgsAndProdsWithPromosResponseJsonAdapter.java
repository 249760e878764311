/*
 * Reads and writes GetPkgsAndProdsWithPromosResponse as a JSON object with one key,
 * GetPkgsAndProdsWithPromosResponseMessage, and passes the nested object to a Moshi adapter for
 * GetPkgsAndProdsWithPromosResponseMessage. The constructor prepares the key table and that
 * delegate once, and both toJson and fromJson reuse them. Unknown keys are skipped, a repeated key
 * overwrites the earlier value, and an absent key yields a wrapper holding null.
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

/** @noinspection ALL*/
public final class GetPkgsAndProdsWithPromosResponseJsonAdapter extends JsonAdapter {
    /**
     * One-entry name table, so a matched key always resolves to index 0.
     */
    public final JsonReader.Options options;
    /**
     * Delegate for the nested message; the message's own adapter enforces the message's required
     * fields.
     */
    public final JsonAdapter<GetPkgsAndProdsWithPromosResponseMessage> responseMessageAdapter;

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        GetPkgsAndProdsWithPromosResponse getPkgsAndProdsWithPromosResponse = (GetPkgsAndProdsWithPromosResponse) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Rejects a null wrapper with the nullSafe hint instead of writing a JSON null.
        Objects.requireNonNull(getPkgsAndProdsWithPromosResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("GetPkgsAndProdsWithPromosResponseMessage");
        this.responseMessageAdapter.toJson(jsonWriter, getPkgsAndProdsWithPromosResponse.pkgsAndProdsResponseMessage);
        jsonWriter.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Left null if the key never appears; no missing-property error is raised for this field.
        GetPkgsAndProdsWithPromosResponseMessage responseMessage = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // -1 from selectName means the name is not in options.
            if (selectName != -1) {
                if (selectName == 0) {
                    responseMessage = this.responseMessageAdapter.fromJson(jsonReader);
                }
            } else {
                // Both name and value must be skipped to keep the reader positioned at the next
                // name.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return new GetPkgsAndProdsWithPromosResponse(responseMessage);
    }

    public GetPkgsAndProdsWithPromosResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("GetPkgsAndProdsWithPromosResponseMessage");
        // The trailing string is the property name that Moshi puts in error messages from this
        // delegate.
        this.responseMessageAdapter = moshi.adapter(GetPkgsAndProdsWithPromosResponseMessage.class, EmptySet.INSTANCE, "getPkgsAndProdsWithPromosResponseMessage");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetPkgsAndProdsWithPromosResponse)";
    }
}
