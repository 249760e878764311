/*
 * Reads and writes Lod as a JSON object with the keys "lang" and "n", both through one String
 * adapter. fromJson accepts the keys in either order, skips unknown keys and leaves absent keys
 * null. toJson writes both keys, nulls included.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class LodJsonAdapter extends JsonAdapter {
   /**
    * Index 0 is "lang" and index 1 is "n"; the nested index checks in fromJson depend on this
    * order.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Null input throws instead of producing JSON null.
      if(value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("lang");
         this.stringAdapter.toJson(writer, ((Lod)value).language);
         writer.name("n");
         this.stringAdapter.toJson(writer, ((Lod)value).name);
         writer.endObject();
      }
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String language = null;
      String name = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         // An index of -1 marks an unknown name, whose name and value are both skipped. Index 0
         // fills language and index 1 fills name. A later duplicate key overwrites an earlier one.
         if(index != -1) {
            if(index != 0) {
               if(index == 1) {
                  name = (String)this.stringAdapter.fromJson(reader);
               }
            } else {
               language = (String)this.stringAdapter.fromJson(reader);
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      // Closes the object so the caller's reader is positioned after it.
      reader.endObject();
      return new Lod(language, name);
   }

   /**
    * The single String adapter is resolved once here and then reused for both keys.
    */
   public LodJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("lang", "n");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "lang");
      this.stringAdapter = adapter;
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(Lod)";
   }
}
