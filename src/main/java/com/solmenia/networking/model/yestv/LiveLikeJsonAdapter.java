/*
 * Converts LiveLike to and from a JSON object whose three string members, baseUrl, clientId and
 * secretKey, are all required. fromJson reads the members in any order through one String adapter
 * and throws as soon as one is JSON null. After the closing brace it throws for the first member
 * missing, checking baseUrl, clientId, secretKey in turn. toJson writes all three in that same
 * order.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class LiveLikeJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options;

    public LiveLikeJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Options.of fixes the indexes 0 baseUrl, 1 clientId and 2 secretKey, which the nested
        // branches in fromJson test.
        this.options = JsonReader.Options.of("baseUrl", "clientId", "secretKey");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "baseUrl");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null here means a member has not been seen yet. The checks after endObject rely on this,
        // which is why a JSON null is rejected on read instead of stored.
        String baseUrl = null;
        String clientId = null;
        String secretKey = null;
        while (reader.hasNext()) {
            final int selectName = reader.selectName(options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            continue;
                        }
                        secretKey = this.stringAdapter.fromJson(reader);
                        // Stops parsing on a null value and reports the property together with the
                        // reader's path.
                        if (secretKey == null) {
                            throw Util.unexpectedNull("secretKey", "secretKey", reader);
                        }
                        continue;
                    }
                    else {
                        clientId = this.stringAdapter.fromJson(reader);
                        if (clientId == null) {
                            throw Util.unexpectedNull("clientId", "clientId", reader);
                        }
                    }
                }
                else {
                    baseUrl = this.stringAdapter.fromJson(reader);
                    if (baseUrl == null) {
                        throw Util.unexpectedNull("baseUrl", "baseUrl", reader);
                    }
                }
            }
            else {
                // Unknown members are dropped: the name and its whole value, nested objects
                // included, are skipped.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (baseUrl == null) {
            throw Util.missingProperty("baseUrl", "baseUrl", reader);
        }
        // Example: for {"baseUrl":"x","secretKey":"y"} the loop succeeds and this check throws for
        // clientId.
        if (clientId == null) {
            throw Util.missingProperty("clientId", "clientId", reader);
        }
        if (secretKey == null) {
            throw Util.missingProperty("secretKey", "secretKey", reader);
        }
        return new LiveLike(baseUrl, clientId, secretKey);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        LiveLike like = (LiveLike) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null LiveLike is rejected here rather than written as JSON null.
        Objects.requireNonNull(like, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("baseUrl");
        this.stringAdapter.toJson(writer, like.baseUrl);
        writer.name("clientId");
        this.stringAdapter.toJson(writer, like.clientId);
        writer.name("secretKey");
        this.stringAdapter.toJson(writer, like.secretKey);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LiveLike)";
    }
}
