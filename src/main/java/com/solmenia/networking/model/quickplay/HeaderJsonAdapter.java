/*
 * Reads and writes Header as a JSON object with nine keys, using snake_case system_time and
 * tracking_id. Three delegates from the constructor cover all fields: one for the strings (source,
 * message, tracking_id), one for the longs (code, system_time, start, rows, count) and one for the
 * Error list. fromJson gathers values by key index and calls the Header constructor after the
 * closing brace. toJson writes every key in options order.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class HeaderJsonAdapter extends JsonAdapter {
    /**
     * Each name's index here is what selectName returns and what the switch in fromJson dispatches
     * on; reordering one without the other sends values into the wrong field.
     */
    public final JsonReader.Options options = JsonReader.Options.of("source", "code", "message", "system_time", "start", "rows", "count", "tracking_id", "errors");
    /**
     * Shared by source, message and tracking_id.
     */
    public final JsonAdapter<String> sourceAdapter;
    /**
     * Shared by all five Long fields, not only code.
     */
    public final JsonAdapter<Long> codeAdapter;
    public final JsonAdapter<List<Error>> errorsAdapter;

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Header)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String source = null;
        Long code = null;
        String message = null;
        Long systemTime = null;
        Long start = null;
        Long rows = null;
        Long count = null;
        String trackingId = null;
        List<Error> errors = null;

        while(reader.hasNext()) {
            // e.g. {"code":200,"extra":true} sets code to 200, skips extra at -1, and leaves the
            // other eight fields null.
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    source = this.sourceAdapter.fromJson(reader);
                    break;
                case 1:
                    code = this.codeAdapter.fromJson(reader);
                    break;
                case 2:
                    message = this.sourceAdapter.fromJson(reader);
                    break;
                case 3:
                    systemTime = this.codeAdapter.fromJson(reader);
                    break;
                case 4:
                    start = this.codeAdapter.fromJson(reader);
                    break;
                case 5:
                    rows = this.codeAdapter.fromJson(reader);
                    break;
                case 6:
                    count = this.codeAdapter.fromJson(reader);
                    break;
                case 7:
                    trackingId = this.sourceAdapter.fromJson(reader);
                    break;
                case 8:
                    errors = this.errorsAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        // A repeated key keeps its last value, since each case overwrites its local.
        return new Header(source, code, message, systemTime, start, rows, count, trackingId, errors);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // A null Header throws; wrapping the adapter with nullSafe() is how null values get
        // written.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            Header header = (Header)value;
            writer.beginObject();
            writer.name("source");
            this.sourceAdapter.toJson(writer, header.source);
            writer.name("code");
            this.codeAdapter.toJson(writer, header.code);
            writer.name("message");
            this.sourceAdapter.toJson(writer, header.message);
            writer.name("system_time");
            this.codeAdapter.toJson(writer, header.systemTime);
            writer.name("start");
            this.codeAdapter.toJson(writer, header.start);
            writer.name("rows");
            this.codeAdapter.toJson(writer, header.rows);
            writer.name("count");
            this.codeAdapter.toJson(writer, header.count);
            writer.name("tracking_id");
            this.sourceAdapter.toJson(writer, header.trackingId);
            writer.name("errors");
            this.errorsAdapter.toJson(writer, header.errors);
            writer.endObject();
        }
    }

    public HeaderJsonAdapter(Moshi moshi) {
        super();
        Set noAnnotations = EmptySet.INSTANCE;
        this.sourceAdapter = moshi.adapter(String.class, noAnnotations, "source");
        this.codeAdapter = moshi.adapter(Long.class, noAnnotations, "code");
        // The List<Error> type must be parameterized so that Moshi resolves an element adapter for
        // Error.
        this.errorsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Error.class), noAnnotations, "errors");
    }
}
