/*
 * Reads and writes UpdateProfileRequest as a JSON object with one required key,
 * "UpdateProfileRequestMessage", which holds the body. The body's adapter is resolved once from
 * Moshi. Unknown keys are skipped. A null value under the key fails at once, and an absent key
 * fails after the object closes, so any request it returns has a non-null body.
 */
package com.solmenia.networking.model.evergent;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfileRequestJsonAdapter extends JsonAdapter<UpdateProfileRequest> {
    public final JsonReader.Options options;

    /**
     * Resolved with no qualifier annotations under the property name updateProfileResponseMessage,
     * which is the name that Moshi uses in error messages.
     */
    public final JsonAdapter<UpdateProfileRequestMessage> messageAdapter;

    public UpdateProfileRequestJsonAdapter(
            final Moshi moshi
    ) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns 0 for this key and -1 for any other.
        options = JsonReader.Options.of("UpdateProfileRequestMessage");
        messageAdapter = moshi.adapter(
                UpdateProfileRequestMessage.class,
                EmptySet.INSTANCE,
                "updateProfileResponseMessage"
        );
    }

    @Override
    public final String toString(
    ) {
        return "GeneratedJsonAdapter(UpdateProfileRequest)";
    }

    @Override
    public final UpdateProfileRequest fromJson(
            final JsonReader reader
    ) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Stays null only if the key never appears, because a null value throws inside the loop.
        UpdateProfileRequestMessage updateProfileResponseMessage = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, but each value must still be
                    // non-null.
                    updateProfileResponseMessage = messageAdapter.fromJson(reader);
                    if (updateProfileResponseMessage == null) {
                        // Util.unexpectedNull builds an exception naming the property, its JSON
                        // key and the reader's path.
                        throw Util.unexpectedNull("updateProfileResponseMessage", "UpdateProfileRequestMessage", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object is consumed before a missing key is
        // reported.
        if (updateProfileResponseMessage != null) {
            UpdateProfileRequest result = new UpdateProfileRequest(
                    updateProfileResponseMessage
            );
            return result;
        }
        // Util.missingProperty reports that the required key never appeared, together with the
        // reader's path.
        throw Util.missingProperty("updateProfileResponseMessage", "UpdateProfileRequestMessage", reader);
    }

    @Override
    public final void toJson(
            final JsonWriter writer,
            final UpdateProfileRequest value_
    ) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request is refused. Writing a nullable value needs the nullSafe wrapper around
        // this adapter.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        // The body here is always non-null, because UpdateProfileRequest's constructor refuses
        // null.
        writer.name("UpdateProfileRequestMessage");
        messageAdapter.toJson(writer, value_.updateProfileRequestMessage);
        writer.endObject();
    }

}
