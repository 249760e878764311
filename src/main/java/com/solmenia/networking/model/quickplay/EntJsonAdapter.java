package com.solmenia.networking.model.quickplay;

import java.util.List;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.k0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi adapter for Ent. Every key is optional, and null values are kept as they are.
 */
public final class EntJsonAdapter extends t_2 {
    public final y_2.a_2 options;

    public final t_2<String> stringAdapter;

    public final t_2<List<String>> stringListAdapter;

    public EntJsonAdapter(g0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The case numbers in b refer to the index order here.
        this.options = y_2.a_2.a("con", "det", "dt", "f_ed_dt", "f_st_dt", "prd", "sp");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.c(String.class, emptySet, "con");
        this.stringListAdapter = moshi.c(k0_2.e(List.class, String.class), emptySet, "sp");
    }

    @Override
    public final void f(c0_2 writer, Object value) {
        Ent ent = (Ent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (ent == null) {
            NullPointerException nullPointerException = new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
            throw nullPointerException;
        }
        writer.c();
        writer.x("con");
        this.stringAdapter.f(writer, ent.con);
        writer.x("det");
        this.stringAdapter.f(writer, ent.det);
        writer.x("dt");
        this.stringAdapter.f(writer, ent.dt);
        writer.x("f_ed_dt");
        this.stringAdapter.f(writer, ent.fEdDt);
        writer.x("f_st_dt");
        this.stringAdapter.f(writer, ent.fStDt);
        writer.x("prd");
        this.stringAdapter.f(writer, ent.prd);
        writer.x("sp");
        this.stringListAdapter.f(writer, ent.sp);
        writer.m();
    }

    @Override
    public final Object b(y_2 reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        String con = null;
        String det = null;
        String dt = null;
        String fEdDt = null;
        String fStDt = null;
        String prd = null;
        List<String> sp = null;
        while (true) {
            boolean hasNext = reader.t();
            if (!hasNext) break;
            int index = reader.j0(this.options);
            // Labels run in reverse with default first. Java matches by value, so label order has
            // no effect.
            switch (index) {
                default: {
                    break;
                }
                case 6: {
                    sp = this.stringListAdapter.b(reader);
                    break;
                }
                case 5: {
                    prd = this.stringAdapter.b(reader);
                    break;
                }
                case 4: {
                    fStDt = this.stringAdapter.b(reader);
                    break;
                }
                case 3: {
                    fEdDt = this.stringAdapter.b(reader);
                    break;
                }
                case 2: {
                    dt = this.stringAdapter.b(reader);
                    break;
                }
                case 1: {
                    det = this.stringAdapter.b(reader);
                    break;
                }
                case 0: {
                    con = this.stringAdapter.b(reader);
                    break;
                }
                // This last case has no break and simply ends the switch. A case added after it
                // would need a break here to avoid falling through.
                case -1: {
                    reader.o0();
                    reader.p0();
                }
            }
        }
        reader.i();
        // Absent keys leave their fields null; no key is rejected.
        return new Ent(con, det, dt, fEdDt, fStDt, prd, sp);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GeneratedJsonAdapter");
        stringBuilder.append("(Ent)");
        return stringBuilder.toString();
    }

}
