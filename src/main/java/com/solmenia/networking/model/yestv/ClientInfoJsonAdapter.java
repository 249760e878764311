package com.solmenia.networking.model.yestv;

import aj.b_2;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class ClientInfoJsonAdapter extends t_2<ClientInfo>
{
    public final y_2.a_2 options;
    
    public final t_2<String> stringAdapter;

    public ClientInfoJsonAdapter(final g0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = y_2.a_2.a("clientId");
        this.stringAdapter = moshi.c(String.class, EmptySet.INSTANCE, "clientId");
    }

    @Override
    public final ClientInfo b(final y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        String s = null;
        while (true) {
            while (reader.t()) {
                final int index = reader.j0(this.options);
                if (index != -1) {
                    if (index != 0) {
                        continue;
                    }
                    s = this.stringAdapter.b(reader);
                    // A present but null clientId fails at once, before any later names are read.
                    if (s == null) {
                        throw b_2.o("clientId", "clientId", reader);
                    }
                    continue;
                }
                else {
                    reader.o0();
                    reader.p0();
                }
            }
            reader.i();
            // Reaching this point with s still null means the name never appeared in the object.
            if (s != null) {
                return new ClientInfo(s);
            }
            throw b_2.h("clientId", "clientId", reader);
        }
    }

    @Override
    public final void f(final c0_2 writer, final ClientInfo value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if(value != null){
            writer.c();
            writer.x("clientId");
            this.stringAdapter.f(writer, value.clientId);
            writer.m();
        }else{
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ClientInfo)";
    }
}
