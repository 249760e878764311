/*
 * Reads and writes SocialLogin as a JSON object with one required key, google, whose value is
 * passed to a ClientInfo adapter that the constructor obtains from Moshi. fromJson scans every
 * key, keeps the last google value and skips all other keys. It fails if google is absent or is an
 * explicit null. toJson writes that single key and refuses a null SocialLogin.
 */
package com.solmenia.networking.model.yestv;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class SocialLoginJsonAdapter extends JsonAdapter {
   /**
    * selectName returns 0 for google and -1 for any other name.
    */
   public final JsonReader.Options options = JsonReader.Options.of("google");
   public final JsonAdapter<ClientInfo> clientInfoAdapter;

   @Override // moshi.JsonAdapter
   public void toJson(JsonWriter writer, Object value) throws IOException {
      SocialLogin login = (SocialLogin) value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null SocialLogin throws here instead of producing JSON null; nullSafe is needed for
      // nullable values.
      Objects.requireNonNull(login, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("google");
      this.clientInfoAdapter.toJson(writer, login.google);
      writer.endObject();
   }

   @Override // moshi.JsonAdapter
   public String toString() {
      return "GeneratedJsonAdapter(SocialLogin)";
   }

   public SocialLoginJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonAdapter<ClientInfo> adapter = moshi.adapter(ClientInfo.class, EmptySet.INSTANCE, "google");
      this.clientInfoAdapter = adapter;
   }

   @Override // moshi.JsonAdapter
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      ClientInfo info = null;
      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index == 0) {
               ClientInfo info2 = this.clientInfoAdapter.fromJson(reader);
               if (info2 != null) {
                  info = info2;
               } else {
                  // An explicit "google": null gives the unexpected-null error, which is separate
                  // from the missing-property error thrown at the end.
                  throw Util.unexpectedNull("google", "google", reader);
               }
            }
         } else {
            // Unrecognised entries are skipped, so {"google":{...},"extra":1} reads as if extra
            // were not there.
            reader.skipName();
            reader.skipValue();
         }
      }
      reader.endObject();
      // An empty object {} reaches this point with info still null and ends in missingProperty.
      if (info != null) {
         return new SocialLogin(info);
      }
      throw Util.missingProperty("google", "google", reader);
   }
}
