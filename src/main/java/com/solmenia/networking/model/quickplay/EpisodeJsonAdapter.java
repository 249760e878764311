/*
 * Turns a JSON object with short keys such as "epnum" or "st_dt" into an Episode and back, mapping
 * 31 keys onto Episode's constructor parameters. There are five member adapters, one per value
 * type, and each is shared by every property of that type. fromJson collects values into locals
 * and keeps a bit mask of whether "rt" was seen. It then calls either the public constructor or a
 * cached reflective defaults constructor. toJson writes all 31 keys in the table's order from
 * Episode's getters; no key is required, so absent or null keys stay null.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

public final class EpisodeJsonAdapter extends JsonAdapter {
   /**
    * Each key's position is its case number in fromJson and its argument position in both
    * constructors: "ad" is 0, "lon" is 14, "rt" is 30. Inserting a key shifts every later index as
    * well as the mask bit for "rt".
    */
   public final Options options = Options.of("ad", "ae", "aq", "ct", "cty", "ed_dt", "ent", "epnum", "ex_id", "ia", "id", "key", "lod", "log", "lon", "lwe", "lws", "net_id", "nu", "pn", "prd", "pt", "st", "st_dt", "stl_id", "urn", "ut", "vq", "vrt", "zn", "rt");
   /**
    * Despite its name, this String adapter serves every String property, not only "ad".
    */
   public final JsonAdapter<String> allowDownloadAdapter;
   public final JsonAdapter<List<Ent>> entitlementsAdapter;
   /**
    * Shared Long adapter for "epnum", "net_id", "vrt" and "rt"; boxed Long lets these stay null.
    */
   public final JsonAdapter<Long> episodeNumberAdapter;
   /**
    * Shared List<String> adapter for "ia", "prd" and "zn".
    */
   public final JsonAdapter<List<String>> imageAssetsAdapter;
   /**
    * Also used for "lon", which holds Lod entries like the description.
    */
   public final JsonAdapter<List<Lod>> localizedDescriptionAdapter;
   public final JsonAdapter<List<Log>> localizedGenreAdapter;
   /**
    * Holds the reflective defaults constructor after its first lookup. It is volatile so other
    * threads see the stored reference, and two threads that race only repeat the lookup.
    */
   public volatile Constructor<Episode> constructorRef;

   public EpisodeJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.allowDownloadAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "allowDownload");
      this.entitlementsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Ent.class), EmptySet.INSTANCE, "entitlements");
      this.episodeNumberAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "episodeNumber");
      this.imageAssetsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "imageAssets");
      this.localizedDescriptionAdapter = moshi.adapter(Types.newParameterizedType(List.class, Lod.class), EmptySet.INSTANCE, "localizedDescription");
      this.localizedGenreAdapter = moshi.adapter(Types.newParameterizedType(List.class, Log.class), EmptySet.INSTANCE, "localizedGenre");
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Episode value_ = (Episode)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null Episode is rejected; nullSafe() is needed to write JSON null.
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Every key is written, including those whose property is null, in the same order as the
         // options table.
         writer.beginObject();
         writer.name("ad");
         this.allowDownloadAdapter.toJson(writer, value_.getAllowDownload());
         writer.name("ae");
         this.allowDownloadAdapter.toJson(writer, value_.getAdEnabled());
         writer.name("aq");
         this.allowDownloadAdapter.toJson(writer, value_.getAudioQuality());
         writer.name("ct");
         this.allowDownloadAdapter.toJson(writer, value_.getCreatedDateTime());
         writer.name("cty");
         this.allowDownloadAdapter.toJson(writer, value_.getContentType());
         writer.name("ed_dt");
         this.allowDownloadAdapter.toJson(writer, value_.getEndDateTime());
         writer.name("ent");
         this.entitlementsAdapter.toJson(writer, value_.getEntitlements());
         writer.name("epnum");
         this.episodeNumberAdapter.toJson(writer, value_.getEpisodeNumber());
         writer.name("ex_id");
         this.allowDownloadAdapter.toJson(writer, value_.getExternalIdentifier());
         writer.name("ia");
         this.imageAssetsAdapter.toJson(writer, value_.getImageAssets());
         writer.name("id");
         this.allowDownloadAdapter.toJson(writer, value_.getId());
         writer.name("key");
         this.allowDownloadAdapter.toJson(writer, value_.getIdVersion());
         writer.name("lod");
         this.localizedDescriptionAdapter.toJson(writer, value_.getLocalizedDescription());
         writer.name("log");
         this.localizedGenreAdapter.toJson(writer, value_.getLocalizedGenre());
         writer.name("lon");
         // "lon" goes through the Lod list adapter because it shares that type with "lod".
         this.localizedDescriptionAdapter.toJson(writer, value_.getLocalizedDirectorName());
         writer.name("lwe");
         this.allowDownloadAdapter.toJson(writer, value_.getLicenseWindowEnd());
         writer.name("lws");
         this.allowDownloadAdapter.toJson(writer, value_.getLicenseWindowStart());
         writer.name("net_id");
         this.episodeNumberAdapter.toJson(writer, value_.getNetID());
         writer.name("nu");
         this.allowDownloadAdapter.toJson(writer, value_.getNavigationURI());
         writer.name("pn");
         this.allowDownloadAdapter.toJson(writer, value_.getProviderName());
         writer.name("prd");
         this.imageAssetsAdapter.toJson(writer, value_.getProducts());
         writer.name("pt");
         this.allowDownloadAdapter.toJson(writer, value_.getPurchaseType());
         writer.name("st");
         this.allowDownloadAdapter.toJson(writer, value_.getPublicationStatus());
         writer.name("st_dt");
         this.allowDownloadAdapter.toJson(writer, value_.getCatalogAvailabilityStartDateTime());
         writer.name("stl_id");
         this.allowDownloadAdapter.toJson(writer, value_.getTVSeriesIdentifier());
         writer.name("urn");
         this.allowDownloadAdapter.toJson(writer, value_.getUniqueResourceName());
         writer.name("ut");
         this.allowDownloadAdapter.toJson(writer, value_.getUpdatedDateTime());
         writer.name("vq");
         this.allowDownloadAdapter.toJson(writer, value_.getVideoQuality());
         writer.name("vrt");
         this.episodeNumberAdapter.toJson(writer, value_.getVideoRunTime());
         writer.name("zn");
         this.imageAssetsAdapter.toJson(writer, value_.getZones());
         writer.name("rt");
         this.episodeNumberAdapter.toJson(writer, value_.getRt());
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(Episode)";
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         // Each set bit marks a constructor parameter still to be defaulted; starting at -1, with
         // all bits set, means "rt" defaults unless it is seen.
         int mask = -1;
         reader.beginObject();
         // Locals start as null, so an absent key passes null to the constructor.
         String allowDownload = null;
         String adEnabled = null;
         String audioQuality = null;
         String createdDateTime = null;
         String contentType = null;
         String endDateTime = null;
         List<Ent> entitlements = null;
         Long episodeNumber = null;
         String externalIdentifier = null;
         List<String> imageAssets = null;
         String id = null;
         String idVersion = null;
         List<Lod> localizedDescription = null;
         List<Log> localizedGenre = null;
         List<Lod> localizedDirectorName = null;
         String licenseWindowEnd = null;
         String licenseWindowStart = null;
         Long netId = null;
         String navigationUri = null;
         String providerName = null;
         List<String> products = null;
         String purchaseType = null;
         String publicationStatus = null;
         String catalogAvailabilityStartDateTime = null;
         String tvSeriesIdentifier = null;
         String uniqueResourceName = null;
         String updatedDateTime = null;
         String videoQuality = null;
         Long videoRunTime = null;
         List<String> zones = null;
         Long runtime = null;

         while(reader.hasNext()) {
            // selectName matches the next key against the table and returns its index, or -1 for
            // an unknown key.
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               // Unknown keys are skipped with their values, and a repeated known key replaces the
               // earlier value.
               reader.skipValue();
               break;
            case 0:
               allowDownload = (String)this.allowDownloadAdapter.fromJson(reader);
               break;
            case 1:
               adEnabled = (String)this.allowDownloadAdapter.fromJson(reader);
               break;
            case 2:
               audioQuality = (String)this.allowDownloadAdapter.fromJson(reader);
               break;
            case 3:
               createdDateTime = (String)this.allowDownloadAdapter.fromJson(reader);
               break;
            case 4:
               contentType = (String)this.allowDownloadAdapter.fromJson(reader);
               break;
            case 5:
               endDateTime = (String)this.allowDownloadAdapter.fromJson(reader);
               break;
            case 6:
               entitlements = (List<Ent>)this.entitlementsAdapter.fromJson(reader);
               break;
            case 7:
               episodeNumber = (Long)this.episodeNumberAdapter.fromJson(reader);
               break;
            case 8:
               externalIdentifier = (String)this.allowDownloadAdapter.fromJson(reader);
               break;
            case 9:
               imageAssets = (List<String>)this.imageAssetsAdapter.fromJson(reader);
               break;
            case 10:
               id = (String)this.allowDownloadAdapter.fromJson(reader);
               break;
            case 11:
               idVersion = (String)this.allowDownloadAdapter.fromJson(reader);
               break;
            case 12:
               localizedDescription = (List<Lod>)this.localizedDescriptionAdapter.fromJson(reader);
               break;
            case 13:
               localizedGenre = (List<Log>)this.localizedGenreAdapter.fromJson(reader);
               break;
            case 14:
               localizedDirectorName = (List<Lod>)this.localizedDescriptionAdapter.fromJson(reader);
               break;
            case 15:
               licenseWindowEnd = (String)this.allowDownloadAdapter.fromJson(reader);
               break;
            case 16:
               licenseWindowStart = (String)this.allowDownloadAdapter.fromJson(reader);
               break;
            case 17:
               netId = (Long)this.episodeNumberAdapter.fromJson(reader);
               break;
            case 18:
               navigationUri = (String)this.allowDownloadAdapter.fromJson(reader);
               break;
            case 19:
               providerName = (String)this.allowDownloadAdapter.fromJson(reader);
               break;
            case 20:
               products = (List<String>)this.imageAssetsAdapter.fromJson(reader);
               break;
            case 21:
               purchaseType = (String)this.allowDownloadAdapter.fromJson(reader);
               break;
            case 22:
               publicationStatus = (String)this.allowDownloadAdapter.fromJson(reader);
               break;
            case 23:
               catalogAvailabilityStartDateTime = (String)this.allowDownloadAdapter.fromJson(reader);
               break;
            case 24:
               tvSeriesIdentifier = (String)this.allowDownloadAdapter.fromJson(reader);
               break;
            case 25:
               uniqueResourceName = (String)this.allowDownloadAdapter.fromJson(reader);
               break;
            case 26:
               updatedDateTime = (String)this.allowDownloadAdapter.fromJson(reader);
               break;
            case 27:
               videoQuality = (String)this.allowDownloadAdapter.fromJson(reader);
               break;
            case 28:
               videoRunTime = (Long)this.episodeNumberAdapter.fromJson(reader);
               break;
            case 29:
               zones = (List<String>)this.imageAssetsAdapter.fromJson(reader);
               break;
            case 30:
               runtime = (Long)this.episodeNumberAdapter.fromJson(reader);
               // -1073741825 is every bit set except bit 30, so this clears the bit for parameter
               // 30, "rt", and marks it as supplied. An explicit JSON null for "rt" also counts as
               // supplied.
               mask &= -1073741825;
            }
         }

         // Consumes the closing brace before any constructor runs; beyond the JSON structure, no
         // field is checked.
         reader.endObject();
         Episode episode;
         // "rt" has a default value; when it was absent the synthetic defaults constructor fills it in
         if (mask == -1073741825) {
            episode = new Episode(allowDownload, adEnabled, audioQuality, createdDateTime, contentType, endDateTime, entitlements, episodeNumber, externalIdentifier, imageAssets, id, idVersion, localizedDescription, localizedGenre, localizedDirectorName, licenseWindowEnd, licenseWindowStart, netId, navigationUri, providerName, products, purchaseType, publicationStatus, catalogAvailabilityStartDateTime, tvSeriesIdentifier, uniqueResourceName, updatedDateTime, videoQuality, videoRunTime, zones, runtime);
         } else {
            Constructor<Episode> constructor = this.constructorRef;
            if (constructor == null) {
               // The synthetic constructor takes the 31 properties in order, then the int mask and
               // a marker argument; it is looked up only on the first call that needs it.
               constructor = Episode.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, List.class, Long.class, String.class, List.class, String.class, String.class, List.class, List.class, List.class, String.class, String.class, Long.class, String.class, String.class, List.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Long.class, List.class, Long.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               // getDeclaredConstructor throws rather than returning null, so this check passes
               // whenever the lookup returns.
               Intrinsics.checkNotNullExpressionValue(constructor, "Episode::class.java.getD\u2026his.constructorRef = it }");
            }

            // rt is passed as null when it was not read, because bit 30 is still set in mask and
            // the constructor substitutes its default for it.
            Object instance = constructor.newInstance(allowDownload, adEnabled, audioQuality, createdDateTime, contentType, endDateTime, entitlements, episodeNumber, externalIdentifier, imageAssets, id, idVersion, localizedDescription, localizedGenre, localizedDirectorName, licenseWindowEnd, licenseWindowStart, netId, navigationUri, providerName, products, purchaseType, publicationStatus, catalogAvailabilityStartDateTime, tvSeriesIdentifier, uniqueResourceName, updatedDateTime, videoQuality, videoRunTime, zones, runtime, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            episode = (Episode)instance;
         }
         return episode;
      } catch (Throwable thrown) {
         // The try spans the whole method, so reflection failures such as NoSuchMethodException,
         // or InvocationTargetException from newInstance, reach the caller as they are instead of
         // being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked reflection exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
      // RuntimeException return type only lets the caller write throw.
      throw (T) thrown;
   }
}
