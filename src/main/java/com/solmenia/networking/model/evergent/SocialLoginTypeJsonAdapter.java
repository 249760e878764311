/*
 * Reads and writes SocialLoginType as a one-key JSON object in which "socialLoginType" is required
 * and may not be null. Unknown keys are skipped. Parsing fails with a Moshi data exception if the
 * key is missing or holds null, so every instance it returns carries a non-null string.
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

public final class SocialLoginTypeJsonAdapter extends JsonAdapter<SocialLoginType> {
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public SocialLoginTypeJsonAdapter(
            final Moshi moshi
    ) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One entry, so selectName returns 0 for "socialLoginType" and -1 for any other key.
        options = JsonReader.Options.of("socialLoginType");
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "socialLoginType");
    }

    @Override
    public final String toString(
    ) {
        return "GeneratedJsonAdapter(SocialLoginType)";
    }

    @Override
    public final SocialLoginType fromJson(
            final JsonReader reader
    ) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String socialLoginType = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null under this key is refused at once. Util.unexpectedNull builds an
                    // exception naming the property, its key and the reader's path.
                    socialLoginType = stringAdapter.fromJson(reader);
                    if (socialLoginType == null) {
                        throw Util.unexpectedNull("socialLoginType", "socialLoginType", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Reaching this point with null means the key never appeared, because a null value would
        // already have thrown inside the loop.
        if (socialLoginType != null) {
            SocialLoginType result = new SocialLoginType(
                    socialLoginType
            );
            return result;
        }
        // Util.missingProperty reports the absent required key together with the reader's path.
        throw Util.missingProperty("socialLoginType", "socialLoginType", reader);
    }

    @Override
    public final void toJson(
            final JsonWriter writer,
            final SocialLoginType value_
    ) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null model is refused. Writing a nullable value needs the nullSafe wrapper around this
        // adapter.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("socialLoginType");
        stringAdapter.toJson(writer, value_.socialLoginType);
        writer.endObject();
    }
}
