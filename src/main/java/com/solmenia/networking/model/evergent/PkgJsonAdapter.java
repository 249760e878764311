package com.solmenia.networking.model.evergent;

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
    public final Pkg fromJson(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        PkgMsg pkgMsg = null;
        while (reader.t()) {
            int index = reader.j0(this.options);
            if (index == -1) {
                reader.o0();
                reader.p0();
            } else if (index == 0 && (pkgMsg = this.pkgMsgAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("pkgMsg", "pkgMsg", reader);
            }
        }
        reader.i();
        // A body without a pkgMsg key reaches this point with null and throws, so every parsed Pkg
        // holds a non-null pkgMsg.
        if (pkgMsg != null) {
            return new Pkg(pkgMsg);
        }
        throw Util.missingProperty("pkgMsg", "pkgMsg", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Pkg pkg) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Pkg is rejected and is not written as JSON null.
        Objects.requireNonNull(pkg, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.x("pkgMsg");
        this.pkgMsgAdapter.toJson(writer, pkg.pkgMsg);
        writer.m();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Pkg)";
    }
}
