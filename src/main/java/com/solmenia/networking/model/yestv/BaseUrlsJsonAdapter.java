package com.solmenia.networking.model.yestv;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class BaseUrlsJsonAdapter extends t_2<BaseUrls>
{
    public final y_2.a_2 options;
    
    public final t_2<String> stringAdapter;

    public BaseUrlsJsonAdapter(final g0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = y_2.a_2.a("fetchImageBaseUrl");
        this.stringAdapter = moshi.c(String.class, EmptySet.INSTANCE, "fetchImageBaseUrl");
    }

    @Override
    public final BaseUrls b(final y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        String s = null;
        // The body of this outer loop always returns on its first pass.
        while (true) {
            while (reader.t()) {
                final int index = reader.j0(this.options);
                if (index != -1) {
                    if (index != 0) {
                        continue;
                    }
                    s = this.stringAdapter.b(reader);
                }
                else {
                    // Every -1 index takes this path, so only index 0 is handed to the string
                    // adapter.
                    reader.o0();
                    reader.p0();
                }
            }
            reader.i();
            return new BaseUrls(s);
        }
    }

    @Override
    public final void f(final c0_2 writer, final BaseUrls value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if(value != null){
            writer.c();
            writer.x("fetchImageBaseUrl");
            this.stringAdapter.f(writer, value.fetchImageBaseUrl);
            writer.m();
        }else{
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(BaseUrls)";
    }
}
