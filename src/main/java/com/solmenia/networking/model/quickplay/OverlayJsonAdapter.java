/*
 * Serializes Overlay as a five-key JSON object and parses it back. Parsing chooses between
 * Overlay's plain constructor and a synthetic constructor that fills in defaults. Only image_name
 * and tag_name are tracked in a bitmask. When both appear, the plain constructor is called
 * directly; otherwise a reflective constructor is looked up once, cached, and passed the mask so
 * that the missing ones take their defaults. Any failure in fromJson leaves through rethrow with
 * its original type.
 */
package com.solmenia.networking.model.quickplay;

import java.io.IOException;

import java.lang.reflect.Constructor;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayJsonAdapter extends JsonAdapter {
   /**
    * The indexes 0 to 4 follow this order; the switch in fromJson relies on "image_name" being 1
    * and "tag_name" being 4.
    */
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Long> longAdapter;
   /**
    * Filled on first need. Because the field is volatile, a reference stored by one thread is
    * visible to the others; two threads racing here only repeat the lookup.
    */
   public volatile Constructor<Overlay> constructorRef;

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if(value == null) {
         // Null input throws instead of producing JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("enable");
         this.stringAdapter.toJson(writer, ((Overlay)value).getEnable());
         writer.name("image_name");
         this.stringAdapter.toJson(writer, ((Overlay)value).getImageName());
         writer.name("position");
         this.stringAdapter.toJson(writer, ((Overlay)value).getPosition());
         writer.name("transparency");
         this.longAdapter.toJson(writer, ((Overlay)value).getTransparency());
         writer.name("tag_name");
         this.stringAdapter.toJson(writer, ((Overlay)value).getTagName());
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
         // Properties with no mask bit, such as enable, position and transparency, stay null when
         // absent and are passed as null to either constructor.
         String enable = null;
         String imageName = null;
         String position = null;
         Long transparency = null;
         String tagName = null;

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               enable = (String)this.stringAdapter.fromJson(reader);
               break;
            case 1:
               imageName = (String)this.stringAdapter.fromJson(reader);
               // Clears bit 1 (value 2), which is imageName's position among the constructor
               // parameters: -1 & ~2 = -3.
               mask &= -3;
               break;
            case 2:
               position = (String)this.stringAdapter.fromJson(reader);
               break;
            case 3:
               transparency = (Long)this.longAdapter.fromJson(reader);
               break;
            case 4:
               tagName = (String)this.stringAdapter.fromJson(reader);
               // Clears bit 4 (value 16) for tagName; when both keys are read the mask is -1 & ~2
               // & ~16 = -19.
               mask &= -17;
            }
         }

         reader.endObject();
         Overlay overlay;
         // A mask of -19 means both defaulted keys appeared. For example, if only "tag_name" is
         // present the mask is -17; bit 1 is still set, so the synthetic path runs and imageName
         // takes its default.
         if(mask == -19) {
            overlay = new Overlay(enable, imageName, position, transparency, tagName);
         } else {
            // Missing properties fall back to their defaults through the synthetic constructor.
            Constructor<Overlay> constructor = this.constructorRef;
            if(constructor == null) {
               // The extra int carries the mask, and the marker type keeps this signature apart
               // from the plain constructor. A failed lookup throws NoSuchMethodException, which
               // the catch rethrows.
               constructor = Overlay.class.getDeclaredConstructor(String.class, String.class, String.class, Long.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "Overlay::class.java.getD\u2026his.constructorRef = it }");
            }

            // The trailing null fills the marker parameter. Exceptions thrown inside the
            // constructor reach the caller wrapped in InvocationTargetException, as newInstance
            // does.
            Object instance = constructor.newInstance(enable, imageName, position, transparency, tagName, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            overlay = (Overlay)instance;
         }

         return overlay;
      } catch (Throwable thrown) {
         // rethrow always throws, so this throw is never executed; it only shows the compiler that
         // the method ends here.
         throw rethrow(thrown);
      }
   }

   public OverlayJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      JsonReader.Options options = JsonReader.Options.of("enable", "image_name", "position", "transparency", "tag_name");
      this.options = options;
      JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "enable");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "transparency");
      this.longAdapter = adapter;
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(Overlay)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Generics are erased at runtime, so the cast does nothing, and the original throwable
      // leaves with its own type and stack trace.
      throw (T)thrown;
   }
}
