/*
 * Moshi adapter that writes a Data as a four-key JSON object and reads one back, with no required
 * keys. Any key that is absent or null leaves its field null, and keys not listed in options are
 * skipped. A single String adapter serves both secret and deviceId.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class DataJsonAdapter extends JsonAdapter {
    /**
     * Positions 0 to 3 are the values that fromJson's switch cases expect, so this order must stay
     * aligned with them.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<List<Error>> errorListAdapter;

    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<String> stringAdapter;

    public DataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("secret", "expiry", "deviceId", "errors");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "secret");
        this.longAdapter = moshi.adapter(Long.class, emptySet, "expiry");
        this.errorListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Error.class), emptySet, "errors");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Data data2 = (Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (data2 == null) {
            NullPointerException nullPointerException = new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
            throw nullPointerException;
        }
        writer.beginObject();
        writer.name("secret");
        this.stringAdapter.toJson(writer, data2.secret);
        writer.name("expiry");
        this.longAdapter.toJson(writer, data2.expiry);
        writer.name("deviceId");
        this.stringAdapter.toJson(writer, data2.deviceId);
        writer.name("errors");
        this.errorListAdapter.toJson(writer, data2.errors);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String secret = null;
        Long expiry = null;
        String deviceId = null;
        List<Error> errors = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // skipName and then skipValue drop an unknown key together with its whole
                    // value, leaving the reader on the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    secret = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    expiry = this.longAdapter.fromJson(reader);
                    break;
                case 2:
                    deviceId = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    errors = this.errorListAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        return new Data(secret, expiry, deviceId, errors);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GeneratedJsonAdapter");
        stringBuilder.append("(Data)");
        return stringBuilder.toString();
    }

}
