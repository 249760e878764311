/*
 * Converts ChangePasswordRequest to and from a JSON object with one known key. The constructor
 * resolves the nested message adapter from Moshi once and keeps it for every call. fromJson walks
 * the object's names, passes the matching value to that adapter and skips all other names. It
 * builds the request only after the whole object is consumed. toJson writes the same key, so its
 * output is read back through the same branch.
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

public final class ChangePasswordRequestJsonAdapter extends JsonAdapter<ChangePasswordRequest> {
    public final JsonReader.Options options;
    public final JsonAdapter<ChangePasswordRequestMessage> changePasswordRequestMessageAdapter;

    public ChangePasswordRequestJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The key's position in this list is the index selectName returns, which here is 0 and
        // matches the case 0 branch; a new key needs a case at its index.
        this.options = JsonReader.Options.of("ChangePasswordRequestMessage");
        // The empty set asks for no qualifier annotations, so Moshi supplies its plain adapter for
        // the message type.
        this.changePasswordRequestMessageAdapter =
                moshi.adapter(ChangePasswordRequestMessage.class, EmptySet.INSTANCE,
                        "changePasswordRequestMessage");
    }

    @Override
    public ChangePasswordRequest fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        ChangePasswordRequestMessage changePasswordRequestMessage = null;
        while (reader.hasNext()) {
            // For a name not in options, selectName returns -1 without consuming it, which is why
            // that branch must call skipName before skipValue.
            int _sel = reader.selectName(this.options);
            switch (_sel) {
                case -1:
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    changePasswordRequestMessage =
                            this.changePasswordRequestMessageAdapter.fromJson(reader);
                    // A JSON null for the key fails here immediately, while an absent key is only
                    // caught after endObject. If the key is repeated, the last value wins.
                    if (changePasswordRequestMessage == null) {
                        throw Util.unexpectedNull("changePasswordRequestMessage",
                                "ChangePasswordRequestMessage", reader);
                    }
                    continue;
                default:
                    // selectName yields only -1 or an index into options, so this branch does no
                    // work; break leaves the switch and the loop goes on.
                    break;
            }
        }
        reader.endObject();
        // The key may appear anywhere, so absence is judged only after every name is read.
        // Example: {"Other":1} skips Other, leaves the local null and throws missingProperty here.
        if (changePasswordRequestMessage == null) {
            throw Util.missingProperty("changePasswordRequestMessage",
                    "ChangePasswordRequestMessage", reader);
        }
        return new ChangePasswordRequest(changePasswordRequestMessage);
    }

    @Override
    public void toJson(final JsonWriter writer, final ChangePasswordRequest value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is rejected before beginObject, so nothing is half-written to the writer.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("ChangePasswordRequestMessage");
        this.changePasswordRequestMessageAdapter.toJson(writer, value.changePasswordRequestMessage);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ChangePasswordRequest)";
    }
}
