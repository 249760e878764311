package com.solmenia.networking.model.quickplay;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import aj.b_2;

import kotlin.collections.EmptySet;

import yi.c0_2;
import yi.g0_2;
import yi.k0_2;
import yi.t_2;
import yi.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class CDJsonAdapter extends t_2 {
    /**
     * Looked up on the first read that lacks a defaulted key, then reused. Two threads racing here
     * only repeat the lookup, each storing an equivalent constructor.
     */
    public volatile Constructor<CD> constructorRef;
    public final y_2.a_2 options;
    public final t_2<Ch> chAdapter;
    public final t_2<String> stringAdapter;
    public final t_2<Long> nullableLongAdapter;
    public final t_2<Pgm> pgmAdapter;
    public final t_2<List<String>> nullableListOfStringAdapter;
    public final t_2<List<Ent>> nullableListOfEntitlementAdapter;
    public final t_2<List<Lod>> nullableListOfLanguageOptionAdapter;
    public final t_2<List<Log>> nullableListOfLogAdapter;
    public final t_2<List<Tm>> nullableListOfTeamInfoAdapter;

    public CDJsonAdapter(g0_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Order matters: a key's position here is its case number in the read switch and its mask
        // bit. Adding or moving a key means updating the switch, both mask checks and the
        // parameter type list together.
        this.options = y_2.a_2.a("ch", "cid", "ct", "cty", "dt", "dur", "ex_ut", "id", "key", "l2v_id", "pgm", "pgm_id", "prd", "sc_chty", "sc_ed_dt", "sc_st_dt", "src", "st", "urn", "ut", "ad", "ae", "aq", "ed_dt", "ent", "epnum", "ex_id", "ia", "lod", "log", "lon", "lwe", "lws", "nu", "pn", "pt", "st_dt", "stl_id", "vrt", "vq", "tm", "ev_live", "chty", "ev_replay", "isGame");
        this.chAdapter = moshi.c(Ch.class, EmptySet.INSTANCE, "ch");
        this.stringAdapter = moshi.c(String.class, EmptySet.INSTANCE, "cid");
        this.nullableLongAdapter = moshi.c(Long.class, EmptySet.INSTANCE, "dur");
        this.pgmAdapter = moshi.c(Pgm.class, EmptySet.INSTANCE, "pgm");
        t_2 listOfStringAdapter = moshi.c(k0_2.e(List.class, String.class), EmptySet.INSTANCE, "prd");
        this.nullableListOfStringAdapter = listOfStringAdapter;
        t_2 listOfEntAdapter = moshi.c(k0_2.e(List.class, Ent.class), EmptySet.INSTANCE, "ent");
        this.nullableListOfEntitlementAdapter = listOfEntAdapter;
        // This adapter serves both "lod" and "lon", which hold the same element type.
        t_2 listOfLodAdapter = moshi.c(k0_2.e(List.class, Lod.class), EmptySet.INSTANCE, "lod");
        this.nullableListOfLanguageOptionAdapter = listOfLodAdapter;
        t_2 listOfLogAdapter = moshi.c(k0_2.e(List.class, Log.class), EmptySet.INSTANCE, "log");
        this.nullableListOfLogAdapter = listOfLogAdapter;
        t_2 listOfTmAdapter = moshi.c(k0_2.e(List.class, Tm.class), EmptySet.INSTANCE, "tm");
        this.nullableListOfTeamInfoAdapter = listOfTmAdapter;
    }

    @Override
    public final void f(c0_2 writer, Object value) {
        CD cd = (CD) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null CD fails here with NullPointerException before anything is written.
        Objects.requireNonNull(cd, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.x("ch");
        this.chAdapter.f(writer, cd.ch);
        writer.x("cid");
        this.stringAdapter.f(writer, cd.cid);
        writer.x("ct");
        this.stringAdapter.f(writer, cd.ct);
        writer.x("cty");
        this.stringAdapter.f(writer, cd.cty);
        writer.x("dt");
        this.stringAdapter.f(writer, cd.dt);
        writer.x("dur");
        this.nullableLongAdapter.f(writer, cd.dur);
        writer.x("ex_ut");
        this.stringAdapter.f(writer, cd.exUt);
        writer.x("id");
        this.stringAdapter.f(writer, cd.id);
        writer.x("key");
        this.stringAdapter.f(writer, cd.key);
        writer.x("l2v_id");
        this.stringAdapter.f(writer, cd.l2vId);
        writer.x("pgm");
        this.pgmAdapter.f(writer, cd.pgm);
        writer.x("pgm_id");
        this.stringAdapter.f(writer, cd.pgmId);
        writer.x("prd");
        this.nullableListOfStringAdapter.f(writer, cd.prd);
        writer.x("sc_chty");
        this.stringAdapter.f(writer, cd.scChty);
        writer.x("sc_ed_dt");
        this.stringAdapter.f(writer, cd.scEdDt);
        writer.x("sc_st_dt");
        this.stringAdapter.f(writer, cd.scStDt);
        writer.x("src");
        this.stringAdapter.f(writer, cd.src);
        writer.x("st");
        this.stringAdapter.f(writer, cd.st);
        writer.x("urn");
        this.stringAdapter.f(writer, cd.urn);
        writer.x("ut");
        this.stringAdapter.f(writer, cd.ut);
        writer.x("ad");
        this.stringAdapter.f(writer, cd.ad);
        writer.x("ae");
        this.stringAdapter.f(writer, cd.ae);
        writer.x("aq");
        this.stringAdapter.f(writer, cd.aq);
        writer.x("ed_dt");
        this.stringAdapter.f(writer, cd.edDt);
        writer.x("ent");
        this.nullableListOfEntitlementAdapter.f(writer, cd.ent);
        writer.x("epnum");
        this.nullableLongAdapter.f(writer, cd.epnum);
        writer.x("ex_id");
        this.stringAdapter.f(writer, cd.exId);
        writer.x("ia");
        this.nullableListOfStringAdapter.f(writer, cd.ia);
        writer.x("lod");
        this.nullableListOfLanguageOptionAdapter.f(writer, cd.lod);
        writer.x("log");
        this.nullableListOfLogAdapter.f(writer, cd.log);
        writer.x("lon");
        this.nullableListOfLanguageOptionAdapter.f(writer, cd.lon);
        writer.x("lwe");
        this.stringAdapter.f(writer, cd.lwe);
        writer.x("lws");
        this.stringAdapter.f(writer, cd.lws);
        writer.x("nu");
        this.stringAdapter.f(writer, cd.nu);
        writer.x("pn");
        this.stringAdapter.f(writer, cd.pn);
        writer.x("pt");
        this.stringAdapter.f(writer, cd.pt);
        writer.x("st_dt");
        this.stringAdapter.f(writer, cd.stDt);
        writer.x("stl_id");
        this.stringAdapter.f(writer, cd.stlId);
        writer.x("vrt");
        this.nullableLongAdapter.f(writer, cd.vrt);
        writer.x("vq");
        this.stringAdapter.f(writer, cd.vq);
        writer.x("tm");
        this.nullableListOfTeamInfoAdapter.f(writer, cd.tm);
        writer.x("ev_live");
        this.stringAdapter.f(writer, cd.evLive);
        writer.x("chty");
        this.stringAdapter.f(writer, cd.chty);
        writer.x("ev_replay");
        this.stringAdapter.f(writer, cd.evReplay);
        writer.x("isGame");
        this.stringAdapter.f(writer, cd.isGame);
        writer.m();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CD)";
    }

    @Override
    public final Object b(y_2 reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.c();
            // Bits still set mark defaulted parameters that were absent from the JSON.
            int mask0 = -1;
            // Bit i of mask0 belongs to constructor parameter i (0–31). Bit k of mask1 belongs to
            // parameter 32 + k.
            int mask1 = -1;
            Ch ch = null;
            String cid = null;
            String ct = null;
            String cty = null;
            String dt = null;
            Long dur = null;
            String exUt = null;
            String id = null;
            String key = null;
            String l2vId = null;
            Pgm pgm = null;
            String pgmId = null;
            List<String> prd = null;
            String scChty = null;
            String scEdDt = null;
            String scStDt = null;
            String src = null;
            String st = null;
            String urn = null;
            String ut = null;
            String ad = null;
            String ae = null;
            String aq = null;
            String edDt = null;
            List<Ent> ent = null;
            Long epnum = null;
            String exId = null;
            List<String> ia = null;
            List<Lod> lod = null;
            List<Log> log = null;
            List<Lod> lon = null;
            String lwe = null;
            String lws = null;
            String nu = null;
            String pn = null;
            String pt = null;
            String stDt = null;
            String stlId = null;
            Long vrt = null;
            String vq = null;
            List<Tm> tm = null;
            String evLive = null;
            String chty = null;
            String evReplay = null;
            String isGame = null;
            while (reader.t()) {
                int fieldMask;
                switch (reader.j0(this.options)) {
                    // -1 fills no field, so that entry changes neither the locals nor the masks.
                    case -1:
                        reader.o0();
                        reader.p0();
                        continue;
                    case 0:
                        ch = this.chAdapter.b(reader);
                        mask0 &= ~1;
                        continue;
                    case 1:
                        cid = this.stringAdapter.b(reader);
                        mask0 &= ~2;
                        continue;
                    // Keys like this clear no bit because the parameter has no default. An absent
                    // key just leaves null here and does not force the reflective path.
                    case 2:
                        ct = this.stringAdapter.b(reader);
                        continue;
                    case 3:
                        cty = this.stringAdapter.b(reader);
                        continue;
                    case 4:
                        dt = this.stringAdapter.b(reader);
                        mask0 &= ~0x10;
                        continue;
                    case 5:
                        dur = this.nullableLongAdapter.b(reader);
                        mask0 &= ~0x20;
                        continue;
                    case 6:
                        exUt = this.stringAdapter.b(reader);
                        mask0 &= ~0x40;
                        continue;
                    case 7:
                        id = this.stringAdapter.b(reader);
                        continue;
                    case 8:
                        key = this.stringAdapter.b(reader);
                        continue;
                    case 9:
                        l2vId = this.stringAdapter.b(reader);
                        mask0 &= ~0x200;
                        continue;
                    case 10:
                        pgm = this.pgmAdapter.b(reader);
                        mask0 &= ~0x400;
                        continue;
                    case 11:
                        pgmId = this.stringAdapter.b(reader);
                        mask0 &= ~0x800;
                        continue;
                    case 12:
                        prd = this.nullableListOfStringAdapter.b(reader);
                        continue;
                    case 13:
                        scChty = this.stringAdapter.b(reader);
                        mask0 &= ~0x2000;
                        continue;
                    case 14:
                        scEdDt = this.stringAdapter.b(reader);
                        mask0 &= ~0x4000;
                        continue;
                    case 15:
                        scStDt = this.stringAdapter.b(reader);
                        // From index 15 on, the complement is kept here and applied after the
                        // switch. -32769 is ~(1 << 15), so this clears bit 15.
                        fieldMask = -32769;
                        break;
                    case 16:
                        src = this.stringAdapter.b(reader);
                        fieldMask = -65537;
                        break;
                    case 17:
                        st = this.stringAdapter.b(reader);
                        continue;
                    case 18:
                        urn = this.stringAdapter.b(reader);
                        continue;
                    case 19:
                        ut = this.stringAdapter.b(reader);
                        continue;
                    case 20:
                        ad = this.stringAdapter.b(reader);
                        fieldMask = -1048577;
                        break;
                    case 21:
                        ae = this.stringAdapter.b(reader);
                        fieldMask = -2097153;
                        break;
                    case 22:
                        aq = this.stringAdapter.b(reader);
                        fieldMask = -4194305;
                        break;
                    case 23:
                        edDt = this.stringAdapter.b(reader);
                        fieldMask = -8388609;
                        break;
                    case 24:
                        ent = this.nullableListOfEntitlementAdapter.b(reader);
                        fieldMask = -16777217;
                        break;
                    case 25:
                        epnum = this.nullableLongAdapter.b(reader);
                        fieldMask = -33554433;
                        break;
                    case 26:
                        exId = this.stringAdapter.b(reader);
                        fieldMask = -67108865;
                        break;
                    case 27:
                        ia = this.nullableListOfStringAdapter.b(reader);
                        fieldMask = -134217729;
                        break;
                    case 28:
                        lod = this.nullableListOfLanguageOptionAdapter.b(reader);
                        fieldMask = -268435457;
                        break;
                    case 29:
                        log = this.nullableListOfLogAdapter.b(reader);
                        fieldMask = -536870913;
                        break;
                    case 30:
                        lon = this.nullableListOfLanguageOptionAdapter.b(reader);
                        fieldMask = -1073741825;
                        break;
                    case 31:
                        lwe = this.stringAdapter.b(reader);
                        // Integer.MAX_VALUE is ~(1 << 31), clearing the top bit of mask0 for
                        // parameter 31.
                        fieldMask = Integer.MAX_VALUE;
                        break;
                    case 32:
                        lws = this.stringAdapter.b(reader);
                        // Index 32 starts over at bit 0 of mask1.
                        mask1 &= ~1;
                        continue;
                    case 33:
                        nu = this.stringAdapter.b(reader);
                        mask1 &= ~2;
                        continue;
                    case 34:
                        pn = this.stringAdapter.b(reader);
                        mask1 &= ~4;
                        continue;
                    case 35:
                        pt = this.stringAdapter.b(reader);
                        mask1 &= ~8;
                        continue;
                    case 36:
                        stDt = this.stringAdapter.b(reader);
                        mask1 &= ~0x10;
                        continue;
                    case 37:
                        stlId = this.stringAdapter.b(reader);
                        mask1 &= ~0x20;
                        continue;
                    case 38:
                        // vrt is index 38 (mask1 bit 6) and has no default, so its bit stays set.
                        vrt = this.nullableLongAdapter.b(reader);
                        continue;
                    case 39:
                        vq = this.stringAdapter.b(reader);
                        mask1 &= ~0x80;
                        continue;
                    case 40:
                        tm = this.nullableListOfTeamInfoAdapter.b(reader);
                        mask1 &= ~0x100;
                        continue;
                    case 41:
                        evLive = this.stringAdapter.b(reader);
                        continue;
                    case 42:
                        chty = this.stringAdapter.b(reader);
                        mask1 &= ~0x400;
                        continue;
                    case 43:
                        evReplay = this.stringAdapter.b(reader);
                        continue;
                    case 44:
                        isGame = this.stringAdapter.b(reader);
                        continue;
                    default:
                        continue;
                }
                // Reached only from cases 15–31, which break instead of continuing the loop.
                mask0 &= fieldMask;
            }
            reader.i();
            CD cd;
            // All defaulted parameters were present, so the primary constructor can be used.
            if (mask0 == 921996 && mask1 == -1472) {
                cd = new CD(ch, cid, ct, cty, dt, dur, exUt, id, key, l2vId, pgm, pgmId, prd, scChty, scEdDt, scStDt,
                        src, st, urn, ut, ad, ae, aq, edDt, ent, epnum, exId, ia, lod, log, lon, lwe, lws, nu, pn, pt,
                        stDt, stlId, vrt, vq, tm, evLive, chty, evReplay, isGame);
            } else {
                Constructor<CD> constructor = this.constructorRef;
                if (constructor == null) {
                    // 45 field types, plus the two masks and the marker, make 48.
                    Class<?>[] parameterTypes = new Class[48];
                    parameterTypes[0] = Ch.class;
                    parameterTypes[1] = String.class;
                    parameterTypes[2] = String.class;
                    parameterTypes[3] = String.class;
                    parameterTypes[4] = String.class;
                    parameterTypes[5] = Long.class;
                    parameterTypes[6] = String.class;
                    parameterTypes[7] = String.class;
                    parameterTypes[8] = String.class;
                    parameterTypes[9] = String.class;
                    parameterTypes[10] = Pgm.class;
                    parameterTypes[11] = String.class;
                    parameterTypes[12] = List.class;
                    parameterTypes[13] = String.class;
                    parameterTypes[14] = String.class;
                    parameterTypes[15] = String.class;
                    parameterTypes[16] = String.class;
                    parameterTypes[17] = String.class;
                    parameterTypes[18] = String.class;
                    parameterTypes[19] = String.class;
                    parameterTypes[20] = String.class;
                    parameterTypes[21] = String.class;
                    parameterTypes[22] = String.class;
                    parameterTypes[23] = String.class;
                    parameterTypes[24] = List.class;
                    parameterTypes[25] = Long.class;
                    parameterTypes[26] = String.class;
                    parameterTypes[27] = List.class;
                    parameterTypes[28] = List.class;
                    parameterTypes[29] = List.class;
                    parameterTypes[30] = List.class;
                    parameterTypes[31] = String.class;
                    parameterTypes[32] = String.class;
                    parameterTypes[33] = String.class;
                    parameterTypes[34] = String.class;
                    parameterTypes[35] = String.class;
                    parameterTypes[36] = String.class;
                    parameterTypes[37] = String.class;
                    parameterTypes[38] = Long.class;
                    parameterTypes[39] = String.class;
                    parameterTypes[40] = List.class;
                    parameterTypes[41] = String.class;
                    parameterTypes[42] = String.class;
                    parameterTypes[43] = String.class;
                    parameterTypes[44] = String.class;
                    // Synthetic defaults constructor: two bit masks and a marker parameter.
                    parameterTypes[46] = parameterTypes[45] = int.class;
                    parameterTypes[47] = b_2.c;
                    constructor = CD.class.getDeclaredConstructor(parameterTypes);
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "CD::class.java.getDeclar\u2026his.constructorRef = it }");
                }
                // Set bits tell this constructor which parameters take their defaults. The values
                // passed in those slots are the nulls left from initialization.
                Object instance = constructor.newInstance(ch, cid, ct, cty, dt, dur, exUt, id, key, l2vId, pgm, pgmId,
                        prd, scChty, scEdDt, scStDt, src, st, urn, ut, ad, ae, aq, edDt, ent, epnum, exId, ia, lod, log,
                        lon, lwe, lws, nu, pn, pt, stDt, stlId, vrt, vq, tm, evLive, chty, evReplay, isGame, mask0,
                        mask1, null);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                cd = (CD) instance;
            }
            return cd;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only lets this block end the method. Checked
            // exceptions from the reflective lookup or call, such as NoSuchMethodException or
            // InvocationTargetException, come out as they are, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no ClassCastException can arise here.
        throw (T) thrown;
    }
}
