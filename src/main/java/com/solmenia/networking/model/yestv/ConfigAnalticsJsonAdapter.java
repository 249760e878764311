package com.solmenia.networking.model.yestv;

import aj.b_2;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.k0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigAnalticsJsonAdapter extends t_2<ConfigAnaltics>
{
    public final y_2.a_2 options;
    
    public final t_2<List<GameLocation>> listOfGameLocationAdapter;
    
    public final t_2<String> stringAdapter;

    public ConfigAnalticsJsonAdapter(final g0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = y_2.a_2.a("gameLocations", "cloudProvider");
        final ParameterizedType parameterizedType = k0_2.e(List.class, GameLocation.class);
        final EmptySet annotations = EmptySet.INSTANCE;
        this.listOfGameLocationAdapter = moshi.c(parameterizedType, annotations, "gameLocations");
        this.stringAdapter = moshi.c(String.class, annotations, "cloudProvider");
    }

    @Override
    public final ConfigAnaltics b(final y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        List<GameLocation> list = null;
        String str = null;
        // The body of this outer loop always returns on its first pass.
        while (true) {
            while (reader.t()) {
                final int index = reader.j0(this.options);
                if (index != -1) {
                    if(index != 0) {
                        if (index != 1) {
                            continue;
                        } else {
                            str = this.stringAdapter.b(reader);
                        }
                    }else{
                        final List<GameLocation> list2 = this.listOfGameLocationAdapter.b(reader);
                        // An explicit null list fails immediately, before any later names are
                        // read.
                        if (list2 == null){
                            throw b_2.o("gameLocations", "gameLocations", reader);
                        }
                        list = list2;
                    }
                    
                }
                else {
                    // Every -1 index takes this path, so names outside options never reach the
                    // list or string adapter.
                    reader.o0();
                    reader.p0();
                }
            }
            reader.i();
            // Reaching this point with list still null means gameLocations never appeared. That
            // case goes through a different call than the explicit-null case.
            if (list != null) {
                return new ConfigAnaltics(list, str);
            }
            throw b_2.h("gameLocations", "gameLocations", reader);
        }
    }

    @Override
    public final void f(final c0_2 writer, final ConfigAnaltics value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            writer.c();
            writer.x("gameLocations");
            this.listOfGameLocationAdapter.f(writer, value.gameLocations);
            writer.x("cloudProvider");
            this.stringAdapter.f(writer, value.cloudProvider);
            writer.m();
        }else{
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

    }
    
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(ConfigAnaltics)";
    }
}
