/*
 * Converts between a JSON object that wraps a profile-update result under the key
 * "UpdateProfileResponseMessage" and an UpdateProfileResponse. The constructor looks up a Moshi
 * adapter for UpdateProfileResponseMessage once, and both directions hand the inner object to it.
 * fromJson walks the object's keys, keeps the wrapped value and skips every other key, then builds
 * the response only if that key carried a non-null value. toJson writes the same single key back.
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

public final class UpdateProfileResponseJsonAdapter extends JsonAdapter<UpdateProfileResponse> {
    /**
     * Holds one name at index 0; selectName returns -1 for every other key, including keys that
     * differ only in letter case.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<UpdateProfileResponseMessage> updateProfileResponseMessageAdapter;

    public UpdateProfileResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("UpdateProfileResponseMessage");
        updateProfileResponseMessageAdapter =
                moshi.adapter(UpdateProfileResponseMessage.class, EmptySet.INSTANCE,
                        "updateProfileResponseMessage");
    }

    @Override
    public UpdateProfileResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        UpdateProfileResponseMessage updateProfileResponseMessage = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // For an unknown key, both its name and its value must be consumed so the reader
                // lands on the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    updateProfileResponseMessage = updateProfileResponseMessageAdapter.fromJson(reader);
                    // An explicit JSON null for the key fails here, naming both the field and its
                    // JSON key, instead of being treated as a missing key.
                    if (updateProfileResponseMessage == null)
                        throw Util.unexpectedNull("updateProfileResponseMessage",
                                "UpdateProfileResponseMessage", reader);
                    break;
            }
        }
        reader.endObject();
        // Runs only after the whole object is consumed, so a body like {} leaves the local null
        // and ends in missingProperty below.
        if (updateProfileResponseMessage != null) {
            return new UpdateProfileResponse(updateProfileResponseMessage);
        }
        throw Util.missingProperty("updateProfileResponseMessage", "UpdateProfileResponseMessage",
                reader);
    }

    @Override
    public void toJson(JsonWriter writer, UpdateProfileResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            writer.beginObject();
            writer.name("UpdateProfileResponseMessage");
            updateProfileResponseMessageAdapter.toJson(writer, value.updateProfileResponseMessage);
            writer.endObject();
            return;
        }
        // Null is refused rather than written as JSON null; a nullSafe() wrapper deals with null
        // before this method is reached.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(UpdateProfileResponse)";
    }
}
