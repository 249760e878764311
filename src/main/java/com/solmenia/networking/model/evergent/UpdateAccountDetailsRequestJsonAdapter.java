/*
 * Reads and writes UpdateAccountDetailsRequest as a JSON object whose one known key,
 * "UpdateAccountDetailsRequestMessage", holds the body. The body's adapter is resolved from Moshi
 * once, in the constructor. fromJson skips unknown keys and accepts a missing or null body. toJson
 * always writes the key and hands the body to that adapter.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateAccountDetailsRequestJsonAdapter extends JsonAdapter<UpdateAccountDetailsRequest> {
    public final JsonReader.Options options;

    /**
     * Resolved with no qualifier annotations. The last argument is the property name that Moshi
     * uses in error reports.
     */
    public final JsonAdapter<UpdateAccountDetailsRequestMessage> messageAdapter;

    public UpdateAccountDetailsRequestJsonAdapter(
            final Moshi moshi
    ) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // With a single entry, selectName returns 0 for this key and -1 for every other key.
        options = JsonReader.Options.of("UpdateAccountDetailsRequestMessage");
        messageAdapter = moshi.adapter(
                UpdateAccountDetailsRequestMessage.class,
                EmptySet.INSTANCE,
                "updateAccountDetailsRequestMessage"
        );
    }

    @Override
    public final String toString(
    ) {
        return "GeneratedJsonAdapter(UpdateAccountDetailsRequest)";
    }

    @Override
    public final UpdateAccountDetailsRequest fromJson(
            final JsonReader reader
    ) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Remains null if the key is missing, and the request is then built around a null body.
        UpdateAccountDetailsRequestMessage updateAccountDetailsRequestMessage = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // An unrecognised key and its whole value are skipped so that reading continues.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null here is accepted as a null body, and a repeated key overwrites
                    // the earlier value.
                    updateAccountDetailsRequestMessage = messageAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        UpdateAccountDetailsRequest result = new UpdateAccountDetailsRequest(
                updateAccountDetailsRequestMessage
        );
        return result;
    }

    @Override
    public final void toJson(
            final JsonWriter writer,
            final UpdateAccountDetailsRequest value_
    ) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request is refused. Writing a nullable value needs the nullSafe wrapper around
        // this adapter.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // Always names the key, even when the body is null.
        writer.name("UpdateAccountDetailsRequestMessage");
        messageAdapter.toJson(writer, value_.updateAccountDetailsRequestMessage);
        writer.endObject();
    }

}
