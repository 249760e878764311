package com.solmenia.networking.model.evergent;

import internal.Util;

import java.util.Objects;

import collections.EmptySet;

import moshi.JsonWriter;
import moshi.Moshi;
import moshi.JsonAdapter;
import moshi.JsonReader;

import jvm.Intrinsics;

public final class RefreshTokenResponseJsonAdapter extends JsonAdapter<RefreshTokenResponse> {
    public final JsonReader.Options options;
    public final JsonAdapter<GetOAuthAccessTokenv2ResponseMessage> refreshTokenResponseMessageAdapter;

    public RefreshTokenResponseJsonAdapter(Moshi moshi) {
        Intrinsics.f(moshi, "moshi");
        // Only this capitalized key is matched. A lowercase "refreshTokenResponseMessage" key
        // falls into the -1 branch and sets nothing.
        this.options = JsonReader.Options.of("RefreshTokenResponseMessage");
        this.refreshTokenResponseMessageAdapter = moshi.adapter(GetOAuthAccessTokenv2ResponseMessage.class, EmptySet.INSTANCE, "refreshTokenResponseMessage");
    }

    @Override
    public final RefreshTokenResponse fromJson(JsonReader reader) {
        Intrinsics.f(reader, "reader");
        reader.c();
        GetOAuthAccessTokenv2ResponseMessage getOAuthAccessTokenv2ResponseMessage = null;
        while (reader.t()) {
            int index = reader.j0(this.options);
            if (index == -1) {
                reader.o0();
                reader.p0();
            } else if (index == 0 && (getOAuthAccessTokenv2ResponseMessage = this.refreshTokenResponseMessageAdapter.fromJson(reader)) == null) {
                throw Util.o("refreshTokenResponseMessage", "RefreshTokenResponseMessage", reader);
            }
        }
        reader.i();
        // A body without the key reaches this point with null and throws after the loop.
        if (getOAuthAccessTokenv2ResponseMessage != null) {
            return new RefreshTokenResponse(getOAuthAccessTokenv2ResponseMessage);
        }
        throw Util.h("refreshTokenResponseMessage", "RefreshTokenResponseMessage", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, RefreshTokenResponse refreshTokenResponse) {
        Intrinsics.f(writer, "writer");
        Objects.requireNonNull(refreshTokenResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        // Written under the same key that fromJson reads.
        writer.x("RefreshTokenResponseMessage");
        this.refreshTokenResponseMessageAdapter.toJson(writer, refreshTokenResponse.refreshTokenResponseMessage);
        writer.m();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(RefreshTokenResponse)";
    }
}
