/*
 * Moshi adapter for the one-key wrapper Pkg. It hands the nested object to the PkgMsg adapter that
 * Moshi supplies at construction. The key is required and must not be null.
 */
package com.solmenia.networking.model.evergent;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class PkgJsonAdapter extends JsonAdapter<Pkg> {
    public final JsonReader.Options options;
    public final JsonAdapter<PkgMsg> pkgMsgAdapter;

    public PkgJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("pkgMsg");
        this.pkgMsgAdapter = moshi.adapter(PkgMsg.class, EmptySet.INSTANCE, "pkgMsg");
    }

    @Override
    public final Pkg fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        PkgMsg pkgMsg = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (pkgMsg = this.pkgMsgAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("pkgMsg", "pkgMsg", reader);
            }
        }
        reader.endObject();
        // If the key never appeared, parsing fails with missingProperty, so every returned Pkg has
        // a non-null pkgMsg.
        if (pkgMsg != null) {
            return new Pkg(pkgMsg);
        }
        throw Util.missingProperty("pkgMsg", "pkgMsg", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Pkg pkg) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(pkg, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("pkgMsg");
        this.pkgMsgAdapter.toJson(writer, pkg.pkgMsg);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Pkg)";
    }
}
