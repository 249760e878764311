/*
 * Converts BaseResponse to and from a JSON object with the keys "requestID" and "timestamp".
 * Reading builds a fresh BaseResponse so that its defaults stay in force for absent keys: a
 * missing requestID becomes the empty string, while an explicit null requestID is rejected.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;
import java.util.Date;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class BaseResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Date> dateAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String requestId = null;
        // Tracks whether "timestamp" appeared at all, because date alone cannot tell an absent key
        // from an explicit null.
        boolean timestampSet = false;
        Date date = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    requestId = this.stringAdapter.fromJson(reader);
                    if (requestId == null) {
                        // Util.unexpectedNull builds a JsonDataException that names the field and
                        // the reader path; requestID may be absent but never null.
                        throw Util.unexpectedNull("requestID", "requestID", reader);
                    }
                } else if (index == 1) {
                    date = this.dateAdapter.fromJson(reader);
                    timestampSet = true;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        BaseResponse baseResponse = new BaseResponse();
        // A null here means the key was absent, because a present null has already thrown above;
        // for example, {} yields requestID "".
        if (requestId == null) {
            requestId = baseResponse.requestID;
        }
        Intrinsics.checkNotNullParameter(requestId, "<set-?>");
        baseResponse.requestID = requestId;
        // Keep the default timestamp unless the key was present in the JSON.
        if (timestampSet) {
            baseResponse.timestamp = date;
        }
        return baseResponse;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        BaseResponse baseResponse = (BaseResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(baseResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("requestID");
        this.stringAdapter.toJson(writer, baseResponse.requestID);
        writer.name("timestamp");
        // timestamp may be null, and the date adapter receives it as it is.
        this.dateAdapter.toJson(writer, baseResponse.timestamp);
        writer.endObject();
    }

    public BaseResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("requestID", "timestamp");
        Class<String> cls = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(cls, emptySet, "requestID");
        // Moshi has no built-in adapter for java.util.Date, so this lookup succeeds only if one is
        // registered on the given Moshi instance.
        this.dateAdapter = moshi.adapter(Date.class, emptySet, "timestamp");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(BaseResponse)";
    }
}
