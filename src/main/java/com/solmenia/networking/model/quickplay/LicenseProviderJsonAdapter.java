/*
 * Maps a JSON object with the string keys provider and version to a LicenseProvider and back; both
 * keys are required. fromJson reads the keys in any order, skips unknown ones, and fails when
 * either value is JSON null or missing. toJson writes both keys in a fixed order.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseProviderJsonAdapter extends JsonAdapter<LicenseProvider> {
    /**
     * Index 0 is provider and index 1 is version in the checks in fromJson; the two must stay in
     * step.
     */
    public final JsonReader.Options options = JsonReader.Options.of("provider", "version");
    public final JsonAdapter<String> stringAdapter;

    public LicenseProviderJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A single String adapter serves both keys, even though it is requested under the name
        // provider.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "provider");
    }

    @Override
    public final LicenseProvider fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        str2 = this.stringAdapter.fromJson(reader);
                        // A value that is present but null fails at once and names the key, before
                        // the rest of the object is read.
                        if (str2 == null) {
                            throw Util.unexpectedNull("version", "version", reader);
                        }
                    }
                } else {
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        throw Util.unexpectedNull("provider", "provider", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The missing-key checks run only after endObject, so a duplicate key keeps its last
        // value. provider is checked first, so an object lacking both keys reports provider.
        if (str == null) {
            throw Util.missingProperty("provider", "provider", reader);
        }
        if (str2 != null) {
            return new LicenseProvider(str, str2);
        }
        throw Util.missingProperty("version", "version", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, LicenseProvider value) throws IOException {
        LicenseProvider licenseProvider = value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(licenseProvider, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // The two keys are written in the same order as options, each through the shared string
        // adapter.
        writer.beginObject();
        writer.name("provider");
        this.stringAdapter.toJson(writer, licenseProvider.provider);
        writer.name("version");
        this.stringAdapter.toJson(writer, licenseProvider.version);
        writer.endObject();
    }

    public final String toString() {
        return "GeneratedJsonAdapter(LicenseProvider)";
    }
}
