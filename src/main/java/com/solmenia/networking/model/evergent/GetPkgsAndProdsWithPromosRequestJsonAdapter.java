/*
 * Converts GetPkgsAndProdsWithPromosRequest to and from a JSON object with one key,
 * GetPkgsAndProdsWithPromosRequestMessage. The nested value is handed to a Moshi adapter that the
 * constructor obtains once. fromJson scans keys against the precompiled options, keeps the last
 * matching value, discards any other key, and builds the request even when the key never appears.
 * toJson rejects a null request but writes whatever the field holds.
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
public final class GetPkgsAndProdsWithPromosRequestJsonAdapter extends JsonAdapter {
    /**
     * Name table for selectName; its only entry sits at index 0.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<GetPkgsAndProdsWithPromosRequestMessage> requestMessageAdapter;

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        GetPkgsAndProdsWithPromosRequest getPkgsAndProdsWithPromosRequest = (GetPkgsAndProdsWithPromosRequest) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // Fails fast on a null top-level value; a caller that needs null output must wrap this
        // adapter with nullSafe.
        Objects.requireNonNull(getPkgsAndProdsWithPromosRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("GetPkgsAndProdsWithPromosRequestMessage");
        this.requestMessageAdapter.toJson(jsonWriter, getPkgsAndProdsWithPromosRequest.pkgsAndProdsRequestMessage);
        jsonWriter.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Stays null when the key is absent, and that null goes to the constructor unchanged,
        // because this adapter has no missing-property check.
        GetPkgsAndProdsWithPromosRequestMessage requestMessage = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // selectName returns -1 for a name that matches no entry in options.
            if (selectName != -1) {
                if (selectName == 0) {
                    requestMessage = this.requestMessageAdapter.fromJson(jsonReader);
                }
            } else {
                // An unknown key needs both its name and its value consumed. Otherwise the next
                // selectName would read the leftover value as a name.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return new GetPkgsAndProdsWithPromosRequest(requestMessage);
    }

    public GetPkgsAndProdsWithPromosRequestJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("GetPkgsAndProdsWithPromosRequestMessage");
        // The empty annotation set asks for the plain adapter of the type; the last argument is a
        // property name that Moshi uses in error messages.
        this.requestMessageAdapter = moshi.adapter(GetPkgsAndProdsWithPromosRequestMessage.class, EmptySet.INSTANCE, "getPkgsAndProdsWithPromosRequestMessage");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GetPkgsAndProdsWithPromosRequest)";
    }
}
