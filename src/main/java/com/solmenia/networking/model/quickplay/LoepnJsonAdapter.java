/*
 * Maps Loepn to and from a JSON object with the keys "lang" and "n", using one String adapter for
 * both. fromJson fills locals in whatever order the keys arrive and builds the object after the
 * closing brace. Absent keys stay null, and unknown keys are skipped.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class LoepnJsonAdapter extends JsonAdapter {
   /**
    * "lang" is option 0 and "n" is option 1; the switch cases in fromJson use these indexes.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String language = null;
      String name = null;

      while(reader.hasNext()) {
         // An unknown name returns -1, and its name and value are skipped together so parsing
         // continues at the next key.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            language = (String)this.stringAdapter.fromJson(reader);
            break;
         case 1:
            // Last case, so no break is needed; a repeated "n" overwrites the earlier value.
            name = (String)this.stringAdapter.fromJson(reader);
         }
      }

      // The closing brace must be consumed before returning, or an enclosing parser would misread
      // what follows.
      reader.endObject();
      return new Loepn(language, name);
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // Rejects a null value instead of writing JSON null.
      if(value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("lang");
         this.stringAdapter.toJson(writer, ((Loepn)value).language);
         writer.name("n");
         this.stringAdapter.toJson(writer, ((Loepn)value).name);
         writer.endObject();
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(Loepn)";
   }

   /**
    * Builds the two-name options and resolves the String adapter once, for reuse on every call.
    */
   public LoepnJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("lang", "n");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "lang");
      this.stringAdapter = adapter;
   }
}
