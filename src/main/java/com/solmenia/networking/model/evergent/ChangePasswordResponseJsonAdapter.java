/*
 * Converts ChangePasswordResponse to and from a JSON object whose only recognised key is
 * ChangePasswordResponseMessage. Moshi supplies the nested adapter once in the constructor.
 * fromJson then loops over names, decodes the recognised one through that adapter, and discards
 * any others with their values. After the object closes it requires that the key was present and
 * builds the response. toJson emits that one key, so its output parses back through the same case.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordResponseJsonAdapter extends JsonAdapter<ChangePasswordResponse> {
    public final JsonReader.Options options;
    public final JsonAdapter<ChangePasswordResponseMessage> changePasswordResponseMessageAdapter;

    public ChangePasswordResponseJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 here corresponds to the case 0 branch in fromJson; keep positions and cases
        // aligned when adding keys.
        this.options = JsonReader.Options.of("ChangePasswordResponseMessage");
        // No qualifier annotations are requested, so the default adapter for the message type is
        // used.
        this.changePasswordResponseMessageAdapter =
                moshi.adapter(ChangePasswordResponseMessage.class, EmptySet.INSTANCE,
                        "changePasswordResponseMessage");
    }

    @Override
    public ChangePasswordResponse fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        ChangePasswordResponseMessage changePasswordResponseMessage = null;
        while (reader.hasNext()) {
            // An unlisted name gives -1 and stays unconsumed, which the -1 branch handles by
            // skipping the name and then its value.
            int _sel = reader.selectName(this.options);
            switch (_sel) {
                case -1:
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    changePasswordResponseMessage =
                            this.changePasswordResponseMessageAdapter.fromJson(reader);
                    // An explicit JSON null throws here. A missing key is only detected later,
                    // after the closing brace. Duplicate keys overwrite, so the last one counts.
                    if (changePasswordResponseMessage == null) {
                        throw Util.unexpectedNull("changePasswordResponseMessage",
                                "ChangePasswordResponseMessage", reader);
                    }
                    continue;
                default:
                    // Only -1 and 0 can come back from selectName with a one-entry options, so
                    // this does nothing and the loop continues.
                    break;
            }
        }
        reader.endObject();
        // Example: {"responseCode":"0"} at this level is skipped as unknown, so the local stays
        // null and missingProperty is thrown.
        if (changePasswordResponseMessage == null) {
            throw Util.missingProperty("changePasswordResponseMessage",
                    "ChangePasswordResponseMessage", reader);
        }
        return new ChangePasswordResponse(changePasswordResponseMessage);
    }

    @Override
    public void toJson(final JsonWriter writer, final ChangePasswordResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejecting null before beginObject keeps the writer free of a partial object.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("ChangePasswordResponseMessage");
        this.changePasswordResponseMessageAdapter.toJson(writer, value.changePasswordResponseMessage);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ChangePasswordResponse)";
    }
}
