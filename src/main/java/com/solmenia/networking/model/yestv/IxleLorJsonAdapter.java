/*
 * Reads and writes IxleLor as a JSON object with six string members. programID, accountId,
 * streamId and projectId are optional and read through nullableStringAdapter with no checks.
 * deepLinkURL and ixleLorUrl go through stringAdapter and must be present and non-null, or
 * fromJson throws. fromJson dispatches on the option index with a switch and checks the required
 * members after the object closes. toJson writes all six names in option order.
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

public final class IxleLorJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonReader.Options options;

    public IxleLorJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indexes 0 to 5 follow this order and match the case labels in fromJson. The names keep
        // their JSON capitalisation, such as programID and deepLinkURL.
        this.options = JsonReader.Options.of("programID", "deepLinkURL", "ixleLorUrl", "accountId", "streamId", "projectId");
        final Class<String> stringType = String.class;
        final EmptySet noAnnotations = EmptySet.INSTANCE;
        // Both are String adapters with no annotations. The split marks which members get null
        // checks in fromJson.
        this.nullableStringAdapter = moshi.adapter(stringType, noAnnotations, "programID");
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "deepLinkURL");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String programID = null;
        String deepLinkURL = null;
        String ixleLorUrl = null;
        String accountId = null;
        String streamId = null;
        String projectId = null;
        while (reader.hasNext()) {
            // The cases are listed from 5 down to 0, which does not change the mapping. -1 means
            // the name matched none of the options.
            switch (reader.selectName(this.options)) {
                default:
                    break;
                case 5: //projectId
                    projectId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4: //streamId
                    streamId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3: //accountId
                    accountId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2: //ixleLorUrl
                    ixleLorUrl = this.stringAdapter.fromJson(reader);
                    // A JSON null for a required member fails at once, naming the property and the
                    // reader path, instead of waiting for the missing-property check.
                    if (ixleLorUrl == null) {
                        throw Util.unexpectedNull("ixleLorUrl", "ixleLorUrl",
                                reader);
                    }
                    break;
                case 1: //deepLinkURL
                    deepLinkURL = this.stringAdapter.fromJson(reader);
                    if (deepLinkURL == null) {
                        throw Util.unexpectedNull("deepLinkURL", "deepLinkURL",
                                reader);
                    }
                    break;
                case 0: //programID
                    programID = this.nullableStringAdapter.fromJson(reader);
                    break;
                case -1: //unknown name
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // member.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // This check runs after endObject, so member order does not matter. When both members are
        // absent, only deepLinkURL is reported.
        if (deepLinkURL == null) {
            throw Util.missingProperty("deepLinkURL", "deepLinkURL", reader);
        } else if (ixleLorUrl == null) {
            throw Util.missingProperty("ixleLorUrl", "ixleLorUrl", reader);
        } else {
            // The argument order must match the IxleLor constructor: programID, deepLinkURL,
            // ixleLorUrl, accountId, streamId, projectId.
            return new IxleLor(programID,deepLinkURL,ixleLorUrl,accountId,streamId, projectId);
        }

    }

    @Override
    public void toJson(final JsonWriter writer, Object value) throws IOException {
        IxleLor live = (IxleLor) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null IxleLor is rejected here, so callers with nullable values must use nullSafe().
        Objects.requireNonNull(live, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("programID");
        this.nullableStringAdapter.toJson(writer, live.programId);
        writer.name("deepLinkURL");
        this.stringAdapter.toJson(writer, live.deepLinkUrl);
        writer.name("ixleLorUrl");
        this.stringAdapter.toJson(writer, live.ixleLorUrl);
        writer.name("accountId");
        this.nullableStringAdapter.toJson(writer, live.accountId);
        writer.name("streamId");
        this.nullableStringAdapter.toJson(writer, live.streamId);
        writer.name("projectId");
        this.nullableStringAdapter.toJson(writer, live.projectId);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(IxleLor)";
    }
}
