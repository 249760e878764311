/*
 * Reads and writes GetActiveSubscriptionsRequestMessage as a JSON object with one member,
 * "GetActiveSubscriptionsRequestMessage". Moshi's adapter for GetActiveSubscriptionsRequest
 * handles that member's value. The member is optional when reading, and any other keys are
 * skipped.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class GetActiveSubscriptionsRequestMessageJsonAdapter extends JsonAdapter<GetActiveSubscriptionsRequestMessage> {
    public final JsonReader.Options options = JsonReader.Options.of("GetActiveSubscriptionsRequestMessage");
    public final JsonAdapter<GetActiveSubscriptionsRequest> requestAdapter;

    public GetActiveSubscriptionsRequestMessageJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.requestAdapter = moshi.adapter(GetActiveSubscriptionsRequest.class, EmptySet.INSTANCE, "getActiveSubscriptionsRequestMessage");
    }

    @Override
    public GetActiveSubscriptionsRequestMessage fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        GetActiveSubscriptionsRequest getActiveSubscriptionsRequest = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // Unlike the required-field adapters, a JSON null here is stored without
                    // error, and a repeated key keeps the last value.
                    getActiveSubscriptionsRequest = this.requestAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object without the key gives a wrapper holding null.
        return new GetActiveSubscriptionsRequestMessage(getActiveSubscriptionsRequest);
    }

    @Override
    public void toJson(JsonWriter writer, GetActiveSubscriptionsRequestMessage value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // The key is written even when the wrapped request is null; the nested adapter decides
        // what value follows it.
        writer.name("GetActiveSubscriptionsRequestMessage");
        this.requestAdapter.toJson(writer, value.getActiveSubscriptionsRequestMessage);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(GetActiveSubscriptionsRequestMessage)";
    }
}
