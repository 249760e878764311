/*
 * Converts CD values to and from JSON objects through Moshi, with one child adapter per field type
 * resolved from the Moshi instance when the adapter is built. toJson walks CD's getters and writes
 * all 45 keys in a fixed order. fromJson matches each incoming name against a prebuilt options
 * table and stores the value in a local. For defaulted parameters it also clears a bit in one of
 * two 32-bit masks. If every defaulted key was seen, CD's public constructor is called; otherwise
 * a reflective constructor that takes both masks is looked up once, cached in constructorRef and
 * invoked. The options order, the switch cases and the mask bits must stay aligned.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class CDJsonAdapter extends JsonAdapter {
    /**
     * Null until the first fromJson call in which some defaulted key is absent. It is volatile so
     * a handle stored by one thread is visible to the others. Two threads racing on the first
     * lookup may each resolve it and store it.
     */
    public volatile Constructor<CD> constructorRef;
    /**
     * A name's position in this table is the case number selectName returns for it in fromJson,
     * and for defaulted parameters it also fixes the mask bit.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Ch> chAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Shared by dur, epnum and vrt; the boxed Long type lets these fields hold null.
     */
    public final JsonAdapter<Long> nullableLongAdapter;
    public final JsonAdapter<Pgm> pgmAdapter;
    /**
     * Shared by prd and ia.
     */
    public final JsonAdapter<List<String>> nullableListOfStringAdapter;
    public final JsonAdapter<List<Ent>> nullableListOfEntitlementAdapter;
    /**
     * Serves both lod and lon, which are lists of the same element type.
     */
    public final JsonAdapter<List<Lod>> nullableListOfLanguageOptionAdapter;
    public final JsonAdapter<List<Log>> nullableListOfLogAdapter;
    public final JsonAdapter<List<Tm>> nullableListOfTeamInfoAdapter;

    /**
     * Resolves every child adapter once, up front, so toJson and fromJson do no adapter lookups
     * and reuse these instances on every call.
     */
    public CDJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Order matters: index 0 is "ch" and index 44 is "isGame". Indexes 0 to 31 map to mask0
        // bit n, and 32 to 44 map to mask1 bit n minus 32; for example "vq" at 39 clears mask1 bit
        // 7. Inserting or reordering a name shifts every later case and bit.
        this.options = JsonReader.Options.of("ch", "cid", "ct", "cty", "dt", "dur", "ex_ut", "id", "key", "l2v_id", "pgm", "pgm_id", "prd", "sc_chty", "sc_ed_dt", "sc_st_dt", "src", "st", "urn", "ut", "ad", "ae", "aq", "ed_dt", "ent", "epnum", "ex_id", "ia", "lod", "log", "lon", "lwe", "lws", "nu", "pn", "pt", "st_dt", "stl_id", "vrt", "vq", "tm", "ev_live", "chty", "ev_replay", "isGame");
        // EmptySet means no qualifier annotations, so Moshi returns its ordinary adapter for the
        // type; the last argument is the field name Moshi uses when describing a lookup failure.
        this.chAdapter = moshi.adapter(Ch.class, EmptySet.INSTANCE, "ch");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "cid");
        this.nullableLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "dur");
        this.pgmAdapter = moshi.adapter(Pgm.class, EmptySet.INSTANCE, "pgm");
        // A parameterized List type keeps the element type, so Moshi builds a list adapter that
        // delegates each element to the String adapter.
        JsonAdapter listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "prd");
        this.nullableListOfStringAdapter = listOfStringAdapter;
        JsonAdapter listOfEntAdapter = moshi.adapter(Types.newParameterizedType(List.class, Ent.class), EmptySet.INSTANCE, "ent");
        this.nullableListOfEntitlementAdapter = listOfEntAdapter;
        JsonAdapter listOfLodAdapter = moshi.adapter(Types.newParameterizedType(List.class, Lod.class), EmptySet.INSTANCE, "lod");
        this.nullableListOfLanguageOptionAdapter = listOfLodAdapter;
        JsonAdapter listOfLogAdapter = moshi.adapter(Types.newParameterizedType(List.class, Log.class), EmptySet.INSTANCE, "log");
        this.nullableListOfLogAdapter = listOfLogAdapter;
        JsonAdapter listOfTmAdapter = moshi.adapter(Types.newParameterizedType(List.class, Tm.class), EmptySet.INSTANCE, "tm");
        this.nullableListOfTeamInfoAdapter = listOfTmAdapter;
    }

    /**
     * Writes one object with every key in options order and delegates each value to its typed
     * adapter. Null field values are handed to the child adapter; whether the key then appears
     * depends on the writer's serializeNulls setting.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast comes before the null check, so a non-CD argument fails with
        // ClassCastException, while a null one reaches requireNonNull and fails before
        // beginObject.
        CD cd = (CD) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(cd, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("ch");
        this.chAdapter.toJson(writer, cd.getCh());
        writer.name("cid");
        this.stringAdapter.toJson(writer, cd.getCid());
        writer.name("ct");
        this.stringAdapter.toJson(writer, cd.getCt());
        writer.name("cty");
        this.stringAdapter.toJson(writer, cd.getCty());
        writer.name("dt");
        this.stringAdapter.toJson(writer, cd.getDt());
        writer.name("dur");
        this.nullableLongAdapter.toJson(writer, cd.getDur());
        writer.name("ex_ut");
        this.stringAdapter.toJson(writer, cd.getExUt());
        writer.name("id");
        this.stringAdapter.toJson(writer, cd.getId());
        writer.name("key");
        this.stringAdapter.toJson(writer, cd.getKey());
        writer.name("l2v_id");
        this.stringAdapter.toJson(writer, cd.getL2VID());
        writer.name("pgm");
        this.pgmAdapter.toJson(writer, cd.getPgm());
        writer.name("pgm_id");
        this.stringAdapter.toJson(writer, cd.getPgmID());
        writer.name("prd");
        this.nullableListOfStringAdapter.toJson(writer, cd.getPrd());
        writer.name("sc_chty");
        this.stringAdapter.toJson(writer, cd.getScChty());
        writer.name("sc_ed_dt");
        this.stringAdapter.toJson(writer, cd.getScEdDt());
        writer.name("sc_st_dt");
        this.stringAdapter.toJson(writer, cd.getScStDt());
        writer.name("src");
        this.stringAdapter.toJson(writer, cd.getSrc());
        writer.name("st");
        this.stringAdapter.toJson(writer, cd.getSt());
        writer.name("urn");
        this.stringAdapter.toJson(writer, cd.getUrn());
        writer.name("ut");
        this.stringAdapter.toJson(writer, cd.getUt());
        writer.name("ad");
        this.stringAdapter.toJson(writer, cd.getAd());
        writer.name("ae");
        this.stringAdapter.toJson(writer, cd.getAe());
        writer.name("aq");
        this.stringAdapter.toJson(writer, cd.getAq());
        writer.name("ed_dt");
        this.stringAdapter.toJson(writer, cd.getEdDt());
        writer.name("ent");
        this.nullableListOfEntitlementAdapter.toJson(writer, cd.getEnt());
        writer.name("epnum");
        this.nullableLongAdapter.toJson(writer, cd.getEpnum());
        writer.name("ex_id");
        this.stringAdapter.toJson(writer, cd.getExID());
        writer.name("ia");
        this.nullableListOfStringAdapter.toJson(writer, cd.getIa());
        writer.name("lod");
        this.nullableListOfLanguageOptionAdapter.toJson(writer, cd.getLod());
        writer.name("log");
        this.nullableListOfLogAdapter.toJson(writer, cd.getLog());
        writer.name("lon");
        // lon is written with the same list adapter as lod.
        this.nullableListOfLanguageOptionAdapter.toJson(writer, cd.getLon());
        writer.name("lwe");
        this.stringAdapter.toJson(writer, cd.getLwe());
        writer.name("lws");
        this.stringAdapter.toJson(writer, cd.getLws());
        writer.name("nu");
        this.stringAdapter.toJson(writer, cd.getNu());
        writer.name("pn");
        this.stringAdapter.toJson(writer, cd.getPn());
        writer.name("pt");
        this.stringAdapter.toJson(writer, cd.getPt());
        writer.name("st_dt");
        this.stringAdapter.toJson(writer, cd.getStDt());
        writer.name("stl_id");
        this.stringAdapter.toJson(writer, cd.getStlID());
        writer.name("vrt");
        // The JSON key vrt is filled from getVideoRunTime, so the key name and the getter name
        // differ here.
        this.nullableLongAdapter.toJson(writer, cd.getVideoRunTime());
        writer.name("vq");
        this.stringAdapter.toJson(writer, cd.getVq());
        writer.name("tm");
        this.nullableListOfTeamInfoAdapter.toJson(writer, cd.getTm());
        writer.name("ev_live");
        this.stringAdapter.toJson(writer, cd.getEv_live());
        writer.name("chty");
        this.stringAdapter.toJson(writer, cd.getChty());
        writer.name("ev_replay");
        this.stringAdapter.toJson(writer, cd.getEv_replay());
        writer.name("isGame");
        // isGame is a String in both directions, not a boolean.
        this.stringAdapter.toJson(writer, cd.isGame());
        writer.endObject();
    }

    /**
     * Identifies this adapter by the type it handles when it is printed.
     */
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CD)";
    }

    /**
     * Builds one CD from the next JSON object. Each known key overwrites its local, so for a
     * duplicate key the last value wins. A key missing from the JSON leaves its local null. Any
     * failure, including reflection errors, leaves through sneakyThrow unchanged.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Throws if the next token is not the start of an object, for example a JSON null or
            // an array.
            reader.beginObject();
            // Bits still set mark defaulted parameters that were absent from the JSON.
            int mask0 = -1;
            // mask1 covers parameters 32 to 44 (lws to isGame) the same way.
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
            // Runs once per name/value pair until the closing brace of this object.
            while (reader.hasNext()) {
                int fieldMask;
                // selectName returns the matching option's index, or -1 when the name is not in
                // the table.
                switch (reader.selectName(this.options)) {
                    // Unknown names are skipped together with their whole value, nested content
                    // included, so extra keys are ignored.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        ch = this.chAdapter.fromJson(reader);
                        // ch at index 0 clears bit 0. Cases that end in continue skip the shared
                        // mask line after the switch.
                        mask0 &= ~1;
                        continue;
                    case 1:
                        cid = this.stringAdapter.fromJson(reader);
                        mask0 &= ~2;
                        continue;
                    // ct clears no bit, so it never affects which constructor is chosen; when it
                    // is absent, null is passed for it.
                    case 2:
                        ct = this.stringAdapter.fromJson(reader);
                        continue;
                    case 3:
                        cty = this.stringAdapter.fromJson(reader);
                        continue;
                    case 4:
                        // dt at index 4 clears 0x10; bits 2 and 3 stay set because ct and cty
                        // clear nothing.
                        dt = this.stringAdapter.fromJson(reader);
                        mask0 &= ~0x10;
                        continue;
                    case 5:
                        dur = this.nullableLongAdapter.fromJson(reader);
                        mask0 &= ~0x20;
                        continue;
                    case 6:
                        exUt = this.stringAdapter.fromJson(reader);
                        mask0 &= ~0x40;
                        continue;
                    case 7:
                        id = this.stringAdapter.fromJson(reader);
                        continue;
                    case 8:
                        key = this.stringAdapter.fromJson(reader);
                        continue;
                    case 9:
                        l2vId = this.stringAdapter.fromJson(reader);
                        // l2v_id at index 9 clears 0x200; bits 7 and 8 stay set for id and key.
                        mask0 &= ~0x200;
                        continue;
                    case 10:
                        pgm = this.pgmAdapter.fromJson(reader);
                        mask0 &= ~0x400;
                        continue;
                    case 11:
                        pgmId = this.stringAdapter.fromJson(reader);
                        mask0 &= ~0x800;
                        continue;
                    case 12:
                        prd = this.nullableListOfStringAdapter.fromJson(reader);
                        continue;
                    case 13:
                        scChty = this.stringAdapter.fromJson(reader);
                        mask0 &= ~0x2000;
                        continue;
                    case 14:
                        scEdDt = this.stringAdapter.fromJson(reader);
                        mask0 &= ~0x4000;
                        continue;
                    case 15:
                        scStDt = this.stringAdapter.fromJson(reader);
                        // From here some cases use break instead of continue, so the line after
                        // the switch applies fieldMask; -32769 equals ~0x8000, which clears bit
                        // 15.
                        fieldMask = -32769;
                        break;
                    case 16:
                        src = this.stringAdapter.fromJson(reader);
                        fieldMask = -65537;
                        break;
                    case 17:
                        st = this.stringAdapter.fromJson(reader);
                        continue;
                    case 18:
                        urn = this.stringAdapter.fromJson(reader);
                        continue;
                    case 19:
                        ut = this.stringAdapter.fromJson(reader);
                        continue;
                    case 20:
                        ad = this.stringAdapter.fromJson(reader);
                        // -1048577 equals ~(1 << 20). Bits 17 to 19 belong to st, urn and ut,
                        // which clear nothing.
                        fieldMask = -1048577;
                        break;
                    case 21:
                        ae = this.stringAdapter.fromJson(reader);
                        fieldMask = -2097153;
                        break;
                    case 22:
                        aq = this.stringAdapter.fromJson(reader);
                        fieldMask = -4194305;
                        break;
                    case 23:
                        edDt = this.stringAdapter.fromJson(reader);
                        fieldMask = -8388609;
                        break;
                    case 24:
                        ent = this.nullableListOfEntitlementAdapter.fromJson(reader);
                        // -16777217 equals ~(1 << 24), the bit for ent.
                        fieldMask = -16777217;
                        break;
                    case 25:
                        epnum = this.nullableLongAdapter.fromJson(reader);
                        fieldMask = -33554433;
                        break;
                    case 26:
                        exId = this.stringAdapter.fromJson(reader);
                        fieldMask = -67108865;
                        break;
                    case 27:
                        ia = this.nullableListOfStringAdapter.fromJson(reader);
                        fieldMask = -134217729;
                        break;
                    case 28:
                        lod = this.nullableListOfLanguageOptionAdapter.fromJson(reader);
                        fieldMask = -268435457;
                        break;
                    case 29:
                        log = this.nullableListOfLogAdapter.fromJson(reader);
                        fieldMask = -536870913;
                        break;
                    case 30:
                        lon = this.nullableListOfLanguageOptionAdapter.fromJson(reader);
                        fieldMask = -1073741825;
                        break;
                    case 31:
                        lwe = this.stringAdapter.fromJson(reader);
                        // Integer.MAX_VALUE equals ~(1 << 31), so it clears the sign bit for lwe,
                        // the last parameter in mask0.
                        fieldMask = Integer.MAX_VALUE;
                        break;
                    case 32:
                        lws = this.stringAdapter.fromJson(reader);
                        // lws at index 32 clears mask1 bit 0, since mask1 bits are the index minus
                        // 32.
                        mask1 &= ~1;
                        continue;
                    case 33:
                        nu = this.stringAdapter.fromJson(reader);
                        mask1 &= ~2;
                        continue;
                    case 34:
                        pn = this.stringAdapter.fromJson(reader);
                        mask1 &= ~4;
                        continue;
                    case 35:
                        pt = this.stringAdapter.fromJson(reader);
                        mask1 &= ~8;
                        continue;
                    case 36:
                        stDt = this.stringAdapter.fromJson(reader);
                        mask1 &= ~0x10;
                        continue;
                    case 37:
                        stlId = this.stringAdapter.fromJson(reader);
                        mask1 &= ~0x20;
                        continue;
                    case 38:
                        // vrt clears no mask1 bit, and neither do evLive, evReplay and isGame.
                        vrt = this.nullableLongAdapter.fromJson(reader);
                        continue;
                    case 39:
                        vq = this.stringAdapter.fromJson(reader);
                        mask1 &= ~0x80;
                        continue;
                    case 40:
                        tm = this.nullableListOfTeamInfoAdapter.fromJson(reader);
                        mask1 &= ~0x100;
                        continue;
                    case 41:
                        evLive = this.stringAdapter.fromJson(reader);
                        continue;
                    case 42:
                        chty = this.stringAdapter.fromJson(reader);
                        mask1 &= ~0x400;
                        continue;
                    case 43:
                        evReplay = this.stringAdapter.fromJson(reader);
                        continue;
                    case 44:
                        isGame = this.stringAdapter.fromJson(reader);
                        continue;
                    default:
                        continue;
                }
                // Reached only through break, from cases 15, 16 and 20 to 31, and applies the
                // fieldMask chosen there.
                mask0 &= fieldMask;
            }
            reader.endObject();
            CD cd;
            // All defaulted parameters were present, so the primary constructor can be used.
            if (mask0 == 921996 && mask1 == -1472) {
                // Worked value: if every defaulted key appeared, mask0 keeps only the bits that
                // are never cleared, 2, 3, 7, 8, 12, 17, 18 and 19 (ct, cty, id, key, prd, st,
                // urn, ut). That is 4+8+128+256+4096+131072+262144+524288 = 921996. mask1 keeps
                // bits 6, 9 and 11 upward, which is -1472. A missing dur leaves bit 5 set, so
                // mask0 becomes 922028 and the else branch runs.
                cd = new CD(ch, cid, ct, cty, dt, dur, exUt, id, key, l2vId, pgm, pgmId, prd, scChty, scEdDt, scStDt,
                        src, st, urn, ut, ad, ae, aq, edDt, ent, epnum, exId, ia, lod, log, lon, lwe, lws, nu, pn, pt,
                        stDt, stlId, vrt, vq, tm, evLive, chty, evReplay, isGame);
            } else {
                // The volatile field is read once into a local so the null check and the later
                // call use the same reference.
                Constructor<CD> constructor = this.constructorRef;
                if (constructor == null) {
                    // 48 slots hold the 45 field types, two int masks and the marker type. List
                    // parameters use the raw List.class because generic types are erased at
                    // runtime.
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
                    parameterTypes[47] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    // Throws NoSuchMethodException if CD has no constructor with exactly this
                    // signature; the catch below passes that on unchanged.
                    constructor = CD.class.getDeclaredConstructor(parameterTypes);
                    // Cached so later calls with missing keys skip building the array and doing
                    // the lookup.
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "CD::class.java.getDeclar\u2026his.constructorRef = it }");
                }
                // Arguments must follow the parameterTypes order exactly. newInstance wraps any
                // exception thrown inside the constructor in InvocationTargetException, which is
                // rethrown as it is.
                Object instance = constructor.newInstance(ch, cid, ct, cty, dt, dur, exUt, id, key, l2vId, pgm, pgmId,
                        prd, scChty, scEdDt, scStDt, src, st, urn, ut, ad, ae, aq, edDt, ent, epnum, exId, ia, lod, log,
                        lon, lwe, lws, nu, pn, pt, stDt, stlId, vrt, vq, tm, evLive, chty, evReplay, isGame, mask0,
                        mask1, null);
                Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                cd = (CD) instance;
            }
            return cd;
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler: sneakyThrow always throws on its own
            // and never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at runtime and the original
        // throwable propagates unwrapped.
        throw (T) thrown;
    }
}
