/*
 * Reads and writes UpdateAccountDetailResponse as a JSON object whose single known key,
 * "UpdateAccountDetailResponseMessage", holds the body. The body is parsed by Moshi's adapter for
 * UpdateProfileResponseMessage, resolved once in the constructor. Other keys are skipped. A
 * missing key leaves the body null rather than failing.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateAccountDetailResponseJsonAdapter extends JsonAdapter<UpdateAccountDetailResponse> {
    public final JsonReader.Options options;

    /**
     * Resolved with no qualifier annotations. The last argument is the property name that Moshi
     * uses in error messages.
     */
    public final JsonAdapter<UpdateProfileResponseMessage> messageAdapter;

    public UpdateAccountDetailResponseJsonAdapter(
            final Moshi moshi
    ) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is the only match. Any other key makes selectName return -1.
        options = JsonReader.Options.of("UpdateAccountDetailResponseMessage");
        messageAdapter = moshi.adapter(
                UpdateProfileResponseMessage.class,
                EmptySet.INSTANCE,
                "updateAccountDetailResponseMessage"
        );
    }

    @Override
    public final String toString(
    ) {
        return "GeneratedJsonAdapter(UpdateAccountDetailResponse)";
    }

    @Override
    public final UpdateAccountDetailResponse fromJson(
            final JsonReader reader
    ) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Stays null if the key never appears, and the wrapper is then built with a null body.
        UpdateProfileResponseMessage updateAccountDetailResponseMessage = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Skips an unrecognised key and its whole value so that the next key can be read.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // No null check, so a JSON null under this key is kept as a null body. A
                    // repeated key overwrites the earlier value.
                    updateAccountDetailResponseMessage = messageAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        UpdateAccountDetailResponse result = new UpdateAccountDetailResponse(
                updateAccountDetailResponseMessage
        );
        return result;
    }

    @Override
    public final void toJson(
            final JsonWriter writer,
            final UpdateAccountDetailResponse value_
    ) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null wrapper is refused. Writing a nullable value needs the nullSafe wrapper around
        // this adapter.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // The key is written even when the body is null, and the null body is passed to the
        // delegate adapter unchanged.
        writer.name("UpdateAccountDetailResponseMessage");
        messageAdapter.toJson(writer, value_.updateAccountDetailResponseMessage);
        writer.endObject();
    }
}
