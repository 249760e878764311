/*
 * Maps Pgm to and from a sixteen-key JSON object and shares adapters between keys of the same
 * type. One String adapter serves seven keys, one List<Loepn> adapter serves loepn, lon and loen,
 * and one List<Lod> adapter serves lod and lostl. fromJson gathers every value into locals first
 * and then builds Pgm from fifteen of them. It uses the plain constructor, or a reflectively found
 * synthetic constructor when "tm" is absent, and stores that constructor in constructorRef. The
 * categories from "log" are applied afterwards to whichever instance was built, and failures
 * during parsing leave through rethrow unchanged.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for Pgm with sixteen keys. Only tm is tracked in the mask for a default; "log" is set after construction.
 */
public final class PgmJsonAdapter extends JsonAdapter {
   /**
    * Index order 0 to 15 drives the switch. "tm" sits at 12, which is also its position among the
    * constructor parameters and so the mask bit that refers to it.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<List<ExIa>> listExIaAdapter;
   /**
    * Shared by the loepn, lon and loen keys, which all hold lists of Loepn.
    */
   public final JsonAdapter<List<Loepn>> listEpisodeNumberAdapter;
   /**
    * Shared by the lod and lostl keys.
    */
   public final JsonAdapter<List<Lod>> listLanguageOptionAdapter;
   public final JsonAdapter<Long> longAdapter;
   public final JsonAdapter<List<Tm>> listTmAdapter;
   /**
    * The program's categories under "log"; set on the built Pgm, outside its constructor.
    */
   public JsonAdapter<List<Log>> listLogAdapter;
   /**
    * Filled on first use of the synthetic path. Being volatile, it makes a stored reference
    * visible to other threads; a race only repeats the lookup.
    */
   public volatile Constructor<Pgm> constructorRef;

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if(value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("ex_id");
         this.stringAdapter.toJson(writer, ((Pgm)value).getExID());
         writer.name("ex_ia");
         this.listExIaAdapter.toJson(writer, ((Pgm)value).getExIa());
         writer.name("loepn");
         // Key "loepn" is read from getEpisodeNumber; "lon" and "loen" use their own getters with
         // the same adapter.
         this.listEpisodeNumberAdapter.toJson(writer, ((Pgm)value).getEpisodeNumber());
         writer.name("lon");
         this.listEpisodeNumberAdapter.toJson(writer, ((Pgm)value).getLon());
         writer.name("loen");
         this.listEpisodeNumberAdapter.toJson(writer, ((Pgm)value).getLoen());
         writer.name("lod");
         this.listLanguageOptionAdapter.toJson(writer, ((Pgm)value).getLod());
         writer.name("lostl");
         this.listLanguageOptionAdapter.toJson(writer, ((Pgm)value).getLostl());
         writer.name("oadt");
         this.stringAdapter.toJson(writer, ((Pgm)value).getOadt());
         writer.name("pgm_sub_ty");
         this.stringAdapter.toJson(writer, ((Pgm)value).getPgmSubTy());
         writer.name("pgm_ty");
         this.stringAdapter.toJson(writer, ((Pgm)value).getPgmTy());
         writer.name("r");
         this.longAdapter.toJson(writer, ((Pgm)value).getR());
         writer.name("rdt");
         this.stringAdapter.toJson(writer, ((Pgm)value).getRdt());
         writer.name("tm");
         this.listTmAdapter.toJson(writer, ((Pgm)value).getTm());
         writer.name("spt_ty");
         this.stringAdapter.toJson(writer, ((Pgm)value).getSptTy());
         writer.name("spt_lg");
         this.stringAdapter.toJson(writer, ((Pgm)value).getSptLg());
         writer.name("log");
         // "log" is written from getCategories even though it is not a constructor argument.
         this.listLogAdapter.toJson(writer, ((Pgm)value).getCategories());
         writer.endObject();
      }
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Bits are cleared for the defaulted properties that were read.
         int mask = -1;
         String exID = null;
         List<ExIa> exIa = null;
         // Absent keys leave these locals null, and the nulls go straight into the constructor;
         // only tm has a default path.
         List<Loepn> episodeNumber = null;
         List<Loepn> lon = null;
         List<Loepn> loen = null;
         List<Lod> lod = null;
         List<Lod> lostl = null;
         String oadt = null;
         String pgmSubTy = null;
         String pgmTy = null;
         Long r = null;
         String rdt = null;
         List<Tm> tm = null;
         String sptTy = null;
         String sptLg = null;
         // If "log" is absent this stays null, and the null is still passed to setCategories.
         List<Log> categories = null;

         while(reader.hasNext()) {
            // An unknown name returns -1 and is skipped with its value. A duplicate key overwrites
            // the earlier value for that local.
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               exID = (String)this.stringAdapter.fromJson(reader);
               break;
            case 1:
               exIa = (List<ExIa>)this.listExIaAdapter.fromJson(reader);
               break;
            case 2:
               episodeNumber = (List<Loepn>)this.listEpisodeNumberAdapter.fromJson(reader);
               break;
            case 3:
               lon = (List<Loepn>)this.listEpisodeNumberAdapter.fromJson(reader);
               break;
            case 4:
               loen = (List<Loepn>)this.listEpisodeNumberAdapter.fromJson(reader);
               break;
            case 5:
               lod = (List<Lod>)this.listLanguageOptionAdapter.fromJson(reader);
               break;
            case 6:
               lostl = (List<Lod>)this.listLanguageOptionAdapter.fromJson(reader);
               break;
            case 7:
               oadt = (String)this.stringAdapter.fromJson(reader);
               break;
            case 8:
               pgmSubTy = (String)this.stringAdapter.fromJson(reader);
               break;
            case 9:
               pgmTy = (String)this.stringAdapter.fromJson(reader);
               break;
            case 10:
               r = (Long)this.longAdapter.fromJson(reader);
               break;
            case 11:
               rdt = (String)this.stringAdapter.fromJson(reader);
               break;
            case 12:
               tm = (List<Tm>)this.listTmAdapter.fromJson(reader);
               // Clears bit 12 (value 4096): -1 & ~4096 = -4097.
               mask &= -4097;
               break;
            case 13:
               sptTy = (String)this.stringAdapter.fromJson(reader);
               break;
            case 14:
               sptLg = (String)this.stringAdapter.fromJson(reader);
               break;
            case 15:
               // Last case, so no break is needed to leave the switch.
               categories = (List<Log>)this.listLogAdapter.fromJson(reader);
            }
         }

         reader.endObject();
         Pgm pgm;
         // -4097 means "tm" was read. For example, JSON without "tm" leaves the mask at -1, so the
         // synthetic constructor gets -1 and bit 12 tells it to use tm's default.
         if(mask == -4097) {
            pgm = new Pgm(exID, exIa, episodeNumber, lon, loen, lod, lostl, oadt, pgmSubTy, pgmTy, r, rdt, tm, sptTy, sptLg);
         } else {
            // Missing properties fall back to their defaults through the synthetic constructor.
            Constructor<Pgm> constructor = this.constructorRef;
            if(constructor == null) {
               // Fifteen property types come first, then the int mask and the marker type. This
               // must match the argument list passed to newInstance below, or the call fails at
               // runtime.
               constructor = Pgm.class.getDeclaredConstructor(String.class, List.class, List.class, List.class, List.class, List.class, List.class, String.class, String.class, String.class, Long.class, String.class, List.class, String.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "Pgm::class.java.getDecla\u2026his.constructorRef = it }");
            }

            // Arguments must match the declared parameter order exactly; a type mismatch makes
            // newInstance throw IllegalArgumentException.
            Object instance = constructor.newInstance(exID, exIa, episodeNumber, lon, loen, lod, lostl, oadt, pgmSubTy, pgmTy, r, rdt, tm, sptTy, sptLg, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            pgm = (Pgm)instance;
         }

         // Runs after either construction path, so values from "log" reach the instance in both
         // cases.
         pgm.setCategories(categories);
         return pgm;
      } catch (Throwable thrown) {
         // rethrow always throws; this statement only ends the method for the compiler.
         throw rethrow(thrown);
      }
   }

   /**
    * Builds the sixteen options and resolves each distinct adapter once; the trailing strings name
    * properties for Moshi's diagnostics.
    */
   public PgmJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("ex_id", "ex_ia", "loepn", "lon", "loen", "lod", "lostl", "oadt", "pgm_sub_ty", "pgm_ty", "r", "rdt", "tm", "spt_ty", "spt_lg", "log");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "exID");
      this.stringAdapter = adapter;
      // Parameterized list types keep their element class, so Moshi supplies the element adapter
      // for ExIa here, and in the same way below for Loepn, Lod, Tm and Log.
      adapter = moshi.adapter(Types.newParameterizedType(List.class, ExIa.class), EmptySet.INSTANCE, "exIa");
      this.listExIaAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, Loepn.class), EmptySet.INSTANCE, "episodeNumber");
      this.listEpisodeNumberAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, Lod.class), EmptySet.INSTANCE, "lod");
      this.listLanguageOptionAdapter = adapter;
      adapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "r");
      this.longAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, Tm.class), EmptySet.INSTANCE, "tm");
      this.listTmAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, Log.class), EmptySet.INSTANCE, "categories");
      this.listLogAdapter = adapter;
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(Pgm)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Generics are erased, so the cast does nothing and the original throwable propagates with
      // its own type and stack trace.
      throw (T)thrown;
   }
}
