package com.solmenia.networking.model.yestv;

import aj.b_2;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class PortraitTabJsonAdapter extends t_2 {
    public final y_2.a_2 options;
    public final t_2<String> nameAdapter;
    /**
     * Shared by link and defaultLink. Unlike nameAdapter's result, its results are never checked
     * for null.
     */
    public final t_2<String> stringAdapter;

    public PortraitTabJsonAdapter(g0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = y_2.a_2.a("name", "link", "defaultLink");
        this.nameAdapter = moshi.c(String.class, EmptySet.INSTANCE, "name");
        this.stringAdapter = moshi.c(String.class, EmptySet.INSTANCE, "link");
    }

    @Override
    public final void f(c0_2 writer, Object value_) {
        PortraitTab portraitTab = (PortraitTab) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (portraitTab == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.c();
        writer.x("name");
        this.nameAdapter.f(writer, portraitTab.name);
        writer.x("link");
        this.stringAdapter.f(writer, portraitTab.link);
        writer.x("defaultLink");
        this.stringAdapter.f(writer, portraitTab.defaultLink);
        writer.m();
    }

    @Override
    public final Object b(y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        String name = null;
        String link = null;
        String defaultLink = null;
        while (reader.t()) {
            int index = reader.j0(this.options);
            // Indices follow the option order: 0 is name, 1 is link, 2 is defaultLink. A later
            // duplicate key overwrites the earlier value.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            defaultLink = this.stringAdapter.b(reader);
                        }
                    } else {
                        // The result is stored unchecked, so a null read and a missing key both
                        // leave link null.
                        link = this.stringAdapter.b(reader);
                    }
                } else {
                    name = this.nameAdapter.b(reader);
                    if (name == null) {
                        throw b_2.o("name", "name", reader);
                    }
                }
            } else {
                reader.o0();
                reader.p0();
            }
        }
        reader.i();
        // A missing name fails only after the object has been consumed. A null name has already
        // failed inside the loop.
        if (name != null) {
            return new PortraitTab(name, link, defaultLink);
        }
        throw b_2.h("name", "name", reader);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PortraitTab)";
    }
}
