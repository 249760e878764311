/*
 * Reads and writes a LiveEvent as a flat JSON object of 38 keys. Each key holds a string, a list
 * of strings, or a list of Ent, Lod, Log or Tm items, and each value type has one nested adapter
 * obtained from Moshi. fromJson walks the object key by key and stores each value in a local slot
 * chosen by the key's index in options. It then passes all 38 slots, in that same order, to a
 * LiveEvent constructor. When tm was present the plain constructor is used; otherwise a reflective
 * default-argument constructor, cached in constructorRef, receives bit masks so LiveEvent can
 * supply its own tm. toJson writes every key back in option order.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

public final class LiveEventJsonAdapter extends JsonAdapter<LiveEvent> {
    /**
     * Set by the first parse that lacks tm. It is volatile so the cached constructor is seen
     * across threads; concurrent first calls at worst look it up twice.
     */
    public volatile Constructor<LiveEvent> constructorRef;
    public final JsonAdapter<List<Ent>> entListAdapter;
    /**
     * lod, loen, lold, lon and vn_lon all share this adapter, as log, lok and ph share
     * logListAdapter.
     */
    public final JsonAdapter<List<Lod>> lodListAdapter;
    public final JsonAdapter<List<Log>> logListAdapter;
    /**
     * selectName returns a key's position in this list (aq is 0, tm is 36, vq is 37). The switch
     * in fromJson, the argument order of both constructors and the write order in toJson all
     * follow this list, so adding or moving a key means updating all four.
     */
    public final JsonReader.Options options = JsonReader.Options.of("aq", "cid", "cids", "ct", "cty", "ed_dt", "ent", "ev_chty", "ev_ed_dt", "ev_st_dt", "ex_id", "ev_live", "ia", "id", "key", "lod", "loen", "log", "lok", "lold", "lon", "lwe", "lws", "net", "nu", "ph", "pn", "prd", "pt", "st", "st_dt", "urn", "ut", "vn_lon", "spt_ty", "spt_lg", "tm", "vq");
    public final JsonAdapter<String> stringAdapter;
    /**
     * cids, ia and prd share this adapter.
     */
    public final JsonAdapter<List<String>> stringListAdapter;
    public final JsonAdapter<List<Tm>> tmListAdapter;

    public LiveEventJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Each nested adapter is resolved once here and reused by every later parse and write.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "aq");
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "cids");
        this.entListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Ent.class), EmptySet.INSTANCE, "ent");
        this.lodListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Lod.class), EmptySet.INSTANCE, "lod");
        this.logListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Log.class), EmptySet.INSTANCE, "log");
        this.tmListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Tm.class), EmptySet.INSTANCE, "tm");
    }

    @Override
    public final LiveEvent fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Mask for parameters 32 to 37, where bit n stands for parameter 32 + n. It starts
            // with every bit set, and only bit 4 (tm, parameter 36) is ever cleared.
            int i = -1;
            // One slot per key, each starting as null. A key missing from the JSON leaves its slot
            // null, and no slot is checked for null afterwards.
            String str = null;
            String str2 = null;
            List<String> list = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            List<Ent> list2 = null;
            String str6 = null;
            String str7 = null;
            String str8 = null;
            String str9 = null;
            String str10 = null;
            List<String> list3 = null;
            String str11 = null;
            String str12 = null;
            List<Lod> list4 = null;
            List<Lod> list5 = null;
            List<Log> list6 = null;
            List<Log> list7 = null;
            List<Lod> list8 = null;
            List<Lod> list9 = null;
            String str13 = null;
            String str14 = null;
            String str15 = null;
            String str16 = null;
            List<Log> list10 = null;
            String str17 = null;
            List<String> list11 = null;
            String str18 = null;
            String str19 = null;
            String str20 = null;
            String str21 = null;
            String str22 = null;
            List<Lod> list12 = null;
            String str23 = null;
            String str24 = null;
            List<Tm> list13 = null;
            String str25 = null;
            while (reader.hasNext()) {
                // Unknown keys (-1) are skipped together with their values, so extra keys never
                // fail the parse. A key that appears twice keeps its last value.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        str = this.stringAdapter.fromJson(reader);
                        continue;
                    case 1:
                        str2 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 2:
                        list = this.stringListAdapter.fromJson(reader);
                        continue;
                    case 3:
                        str3 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 4:
                        str4 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 5:
                        str5 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 6:
                        list2 = this.entListAdapter.fromJson(reader);
                        continue;
                    case 7:
                        str6 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 8:
                        str7 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 9:
                        str8 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 10:
                        str9 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 11:
                        str10 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 12:
                        list3 = this.stringListAdapter.fromJson(reader);
                        continue;
                    case 13:
                        str11 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 14:
                        str12 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 15:
                        // lod, loen, lold, lon and vn_lon all decode through the same Lod list
                        // adapter into separate slots.
                        list4 = this.lodListAdapter.fromJson(reader);
                        continue;
                    case 16:
                        list5 = this.lodListAdapter.fromJson(reader);
                        continue;
                    case 17:
                        list6 = this.logListAdapter.fromJson(reader);
                        continue;
                    case 18:
                        list7 = this.logListAdapter.fromJson(reader);
                        continue;
                    case 19:
                        list8 = this.lodListAdapter.fromJson(reader);
                        continue;
                    case 20:
                        list9 = this.lodListAdapter.fromJson(reader);
                        continue;
                    case 21:
                        str13 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 22:
                        str14 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 23:
                        str15 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 24:
                        str16 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 25:
                        list10 = this.logListAdapter.fromJson(reader);
                        continue;
                    case 26:
                        str17 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 27:
                        list11 = this.stringListAdapter.fromJson(reader);
                        continue;
                    case 28:
                        str18 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 29:
                        str19 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 30:
                        str20 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 31:
                        str21 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 32:
                        str22 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 33:
                        list12 = this.lodListAdapter.fromJson(reader);
                        continue;
                    case 34:
                        str23 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 35:
                        str24 = this.stringAdapter.fromJson(reader);
                        continue;
                    case 36:
                        // tm is parameter 36 of LiveEvent, so it falls in the second mask at bit
                        // 36 - 32 = 4, value 16.
                        list13 = this.tmListAdapter.fromJson(reader);
                        // "tm" was present, so its default is not needed
                        i &= -17;
                        continue;
                    case 37:
                        str25 = this.stringAdapter.fromJson(reader);
                        continue;
                    // selectName yields only -1 or an index from 0 to 37, all handled above, so
                    // this branch does nothing.
                    default:
                        continue;
                }
            }
            // Reads the closing brace before any constructor runs.
            reader.endObject();
            // -1 with bit 16 cleared is -17, so this branch runs exactly when tm was read and no
            // default is needed.
            if (i == -17) {
                return new LiveEvent(str, str2, list, str3, str4, str5, list2, str6, str7, str8, str9, str10, list3, str11, str12, list4, list5, list6, list7, list8, list9, str13, str14, str15, str16, list10, str17, list11, str18, str19, str20, str21, str22, list12, str23, str24, list13, str25);
            }
            Constructor<LiveEvent> constructor = this.constructorRef;
            if (constructor == null) {
                Class<LiveEvent> cls = LiveEvent.class;
                // The 41 entries are the 38 field types, then two int masks, then the marker type.
                // Kotlin uses one mask per 32 parameters, so 38 parameters need two. List
                // parameters appear as raw List because generic types are erased.
                Class<?>[] clsArr = new Class[41];
                Class cls2 = String.class;
                clsArr[0] = cls2;
                clsArr[1] = cls2;
                clsArr[2] = List.class;
                clsArr[3] = cls2;
                clsArr[4] = cls2;
                clsArr[5] = cls2;
                clsArr[6] = List.class;
                clsArr[7] = cls2;
                clsArr[8] = cls2;
                clsArr[9] = cls2;
                clsArr[10] = cls2;
                clsArr[11] = cls2;
                clsArr[12] = List.class;
                clsArr[13] = cls2;
                clsArr[14] = cls2;
                clsArr[15] = List.class;
                clsArr[16] = List.class;
                clsArr[17] = List.class;
                clsArr[18] = List.class;
                clsArr[19] = List.class;
                clsArr[20] = List.class;
                clsArr[21] = cls2;
                clsArr[22] = cls2;
                clsArr[23] = cls2;
                clsArr[24] = cls2;
                clsArr[25] = List.class;
                clsArr[26] = cls2;
                clsArr[27] = List.class;
                clsArr[28] = cls2;
                clsArr[29] = cls2;
                clsArr[30] = cls2;
                clsArr[31] = cls2;
                clsArr[32] = cls2;
                clsArr[33] = List.class;
                clsArr[34] = cls2;
                clsArr[35] = cls2;
                clsArr[36] = List.class;
                clsArr[37] = cls2;
                // Integer.TYPE is the primitive int class, which the mask parameters use;
                // Integer.class would not match them.
                Class cls3 = Integer.TYPE;
                clsArr[38] = cls3;
                clsArr[39] = cls3;
                clsArr[40] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                // The lookup throws NoSuchMethodException if this array differs from the
                // constructor in count, order or type; the catch below passes that exception on
                // unchanged.
                Constructor<LiveEvent> declaredConstructor = cls.getDeclaredConstructor(clsArr);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "LiveEvent::class.java.ge…his.constructorRef = it }");
                constructor = declaredConstructor;
            }
            // The arguments follow clsArr: the 38 slots, then -1 as the first mask, then i as the
            // second, then null for the marker.
            LiveEvent newInstance = constructor.newInstance(str, str2, list, str3, str4, str5, list2, str6, str7, str8, str9, str10, list3, str11, str12, list4, list5, list6, list7, list8, list9, str13, str14, str15, str16, list10, str17, list11, str18, str19, str20, str21, str22, list12, str23, str24, list13, str25, -1, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Everything thrown above, whether an IOException from reading or a reflective
            // exception, leaves the method unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, LiveEvent liveEvent) throws IOException {
        LiveEvent event = liveEvent;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(event, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Writes all 38 keys in option order, each through the adapter for its type; null values
        // are handed to the adapters as they are.
        writer.beginObject();
        writer.name("aq");
        // Local alias for the string adapter, which serves the 25 string keys; the other 13 keys
        // go through the list adapters.
        JsonAdapter<String> adapter = stringAdapter;
        adapter.toJson(writer, event.getAq());
        writer.name("cid");
        adapter.toJson(writer, event.getCid());
        writer.name("cids");
        this.stringListAdapter.toJson(writer, event.getCids());
        writer.name("ct");
        adapter.toJson(writer, event.getCt());
        writer.name("cty");
        adapter.toJson(writer, event.getCty());
        writer.name("ed_dt");
        adapter.toJson(writer, event.getEdDt());
        writer.name("ent");
        this.entListAdapter.toJson(writer, event.getEnt());
        writer.name("ev_chty");
        adapter.toJson(writer, event.getEvChty());
        writer.name("ev_ed_dt");
        adapter.toJson(writer, event.getEvEdDt());
        writer.name("ev_st_dt");
        adapter.toJson(writer, event.getEvStDt());
        writer.name("ex_id");
        adapter.toJson(writer, event.getExID());
        writer.name("ev_live");
        adapter.toJson(writer, event.getEv_live());
        writer.name("ia");
        this.stringListAdapter.toJson(writer, event.getIa());
        writer.name("id");
        adapter.toJson(writer, event.getId());
        writer.name("key");
        adapter.toJson(writer, event.getKey());
        writer.name("lod");
        this.lodListAdapter.toJson(writer, event.getLod());
        writer.name("loen");
        this.lodListAdapter.toJson(writer, event.getLoen());
        writer.name("log");
        this.logListAdapter.toJson(writer, event.getLog());
        writer.name("lok");
        this.logListAdapter.toJson(writer, event.getLok());
        writer.name("lold");
        this.lodListAdapter.toJson(writer, event.getLold());
        writer.name("lon");
        this.lodListAdapter.toJson(writer, event.getLon());
        writer.name("lwe");
        adapter.toJson(writer, event.getLwe());
        writer.name("lws");
        adapter.toJson(writer, event.getLws());
        writer.name("net");
        adapter.toJson(writer, event.getNet());
        writer.name("nu");
        adapter.toJson(writer, event.getNu());
        writer.name("ph");
        this.logListAdapter.toJson(writer, event.getPh());
        writer.name("pn");
        adapter.toJson(writer, event.getPn());
        writer.name("prd");
        this.stringListAdapter.toJson(writer, event.getPrd());
        writer.name("pt");
        adapter.toJson(writer, event.getPt());
        writer.name("st");
        adapter.toJson(writer, event.getSt());
        writer.name("st_dt");
        adapter.toJson(writer, event.getStDt());
        writer.name("urn");
        adapter.toJson(writer, event.getUrn());
        writer.name("ut");
        adapter.toJson(writer, event.getUt());
        writer.name("vn_lon");
        this.lodListAdapter.toJson(writer, event.getVnLon());
        writer.name("spt_ty");
        adapter.toJson(writer, event.getSptTy());
        writer.name("spt_lg");
        adapter.toJson(writer, event.getSptLg());
        writer.name("tm");
        // tm is written like any other key, even though reading treats its absence specially.
        this.tmListAdapter.toJson(writer, event.getTm());
        writer.name("vq");
        adapter.toJson(writer, event.getVq());
        writer.endObject();
    }

    public final String toString() {
        return "GeneratedJsonAdapter(LiveEvent)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
