/*
 * Converts between JSON objects and ErrorResponse instances for Moshi. fromJson reads the four
 * keys listed in options into locals. It then builds the response from the error code and message,
 * and copies the request ID and timestamp onto the BaseResponse fields afterwards. toJson writes
 * the same four keys back in the same order. The three delegate adapters are looked up once from
 * the Moshi instance in the constructor and used in both directions, with the String adapter
 * serving both error code and error message.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.Date;
import java.util.Set;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

/**
 * @see ErrorResponse
 */
public final class ErrorResponseJsonAdapter extends JsonAdapter {
    /**
     * Key order fixes the indices selectName returns: 0 errorCode, 1 errorMessage, 2 requestID, 3
     * timestamp; an unknown key gives -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("errorCode", "errorMessage", "requestID", "timestamp");
    public final JsonAdapter<String> errorCodeAdapter;
    public final JsonAdapter<String> requestIdAdapter;
    public final JsonAdapter<Date> timestampAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ErrorResponse)";
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String errorCodeFromJson = null;
        String errorMessageFromJson = null;
        Date timestamp = null;
        // Tells an absent timestamp key apart from one whose value decodes to null, since both
        // leave timestamp null.
        boolean timestampSet = false;
        String requestId = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    errorCodeFromJson = this.errorCodeAdapter.fromJson(reader);
                    break;
                case 1:
                    errorMessageFromJson = this.errorCodeAdapter.fromJson(reader);
                    break;
                case 2:
                    requestId = this.requestIdAdapter.fromJson(reader);
                    // A requestID that decodes to null fails the whole read with a
                    // JsonDataException naming the key and the reader path, while a missing
                    // requestID key is allowed.
                    if (null == requestId) {
                        throw Util.unexpectedNull("requestID", "requestID", reader);
                    }
                    break;
                case 3:
                    timestamp = this.timestampAdapter.fromJson(reader);
                    timestampSet = true;
                    break;
            }
        }

        reader.endObject();
        // Only code and message go through the constructor; requestID and timestamp are set on the
        // built object, so whatever the constructor leaves in them stays when their key is absent.
        BaseResponse errorResponse = new ErrorResponse(errorCodeFromJson, errorMessageFromJson);
        if (null != requestId) {
            errorResponse.requestID = requestId;
        }

        // The timestamp is only overwritten when the key was present
        if (timestampSet) {
            errorResponse.timestamp = timestamp;
        }

        return errorResponse;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // Passing null throws instead of writing a JSON null; callers that need that wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            ErrorResponse errorResponse = (ErrorResponse) value;
            writer.beginObject();
            writer.name("errorCode");
            this.errorCodeAdapter.toJson(writer, errorResponse.errorCode);
            writer.name("errorMessage");
            this.errorCodeAdapter.toJson(writer, errorResponse.errorMessage);
            writer.name("requestID");
            this.requestIdAdapter.toJson(writer, errorResponse.requestID);
            writer.name("timestamp");
            this.timestampAdapter.toJson(writer, errorResponse.timestamp);
            writer.endObject();
        }
    }

    public ErrorResponseJsonAdapter(Moshi moshi) {
        super();
        Set empty = EmptySet.INSTANCE;
        this.errorCodeAdapter = moshi.adapter(String.class, empty, "errorCode");
        this.requestIdAdapter = moshi.adapter(String.class, empty, "requestID");
        this.timestampAdapter = moshi.adapter(Date.class, empty, "timestamp");
    }
}
