/*
 * Converts SignedPlayBackUrlRequest to and from a JSON object keyed media_access_token and
 * url_parameters. It uses a String adapter for the token and a UrlAdParameters adapter, both
 * looked up from the same Moshi instance. fromJson enforces the model's one rule: url_parameters
 * must be present and must not decode to null, while the token may be missing or null. toJson
 * writes both keys in the order of the options table.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class SignedPlayBackUrlRequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<UrlAdParameters> urlAdParametersAdapter;
    /**
     * The position in this table is the index selectName returns: 0 for the token and 1 for the
     * parameters.
     */
    public final JsonReader.Options options = JsonReader.Options.of("media_access_token", "url_parameters");
    public SignedPlayBackUrlRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "mediaAccessToken");
        this.urlAdParametersAdapter = moshi.adapter(UrlAdParameters.class, EmptySet.INSTANCE, "urlAdParameters");
    }
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String mediaAccessToken = null;
        UrlAdParameters urlAdParameters = null;

        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    mediaAccessToken = this.stringAdapter.fromJson(reader);
                } else if (index == 1) {
                    UrlAdParameters parsed = this.urlAdParametersAdapter.fromJson(reader);

                    // A url_parameters value that decodes to null fails here at once, naming both
                    // the property and the JSON key, instead of waiting until the end of the
                    // object.
                    if (parsed != null) {
                        urlAdParameters = parsed;
                    } else {
                        throw Util.unexpectedNull("urlAdParameters", "url_parameters", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Reaching the end with no value means the key never appeared, and that is reported as a
        // missing property; a missing token simply stays null. For example, an object holding only
        // media_access_token throws, while one holding only url_parameters yields a request with a
        // null token.
        if (urlAdParameters != null) {
            return new SignedPlayBackUrlRequest(mediaAccessToken, urlAdParameters);
        }
        throw Util.missingProperty("urlAdParameters", "url_parameters", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SignedPlayBackUrlRequest value_ = (SignedPlayBackUrlRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("media_access_token");
        this.stringAdapter.toJson(writer, value_.mediaAccessToken);
        writer.name("url_parameters");
        this.urlAdParametersAdapter.toJson(writer, value_.urlAdParameters);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(SignedPlayBackUrlRequest)";
    }
}
