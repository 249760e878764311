package com.solmenia.networking.model.quickplay;

import android.support.v4.media.c_2;

import androidx.activity.result.d_2;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class Loepn {
   public final String language;
   public final String name;

   @Override
   public final String toString() {
      return d_2.b(c_2.c("Loepn(lang=").append(this.language).append(", n="), this.name, ')');
   }

   @Override
   public final int hashCode() {
      String value = this.language;
      int nameHash = 0;
      int languageHash;
      if(value != null) {
         languageHash = value.hashCode();
      } else {
         languageHash = 0;
      }

      value = this.name;
      if(value != null) {
         nameHash = value.hashCode();
      }

      // Null fields count as 0, and language is weighted by 31, the same formula Lod uses.
      return languageHash * 31 + nameHash;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Loepn) {
            Loepn loepn = (Loepn)other;
            // areEqual treats two nulls as equal.
            if(Intrinsics.areEqual(this.language, loepn.language) && Intrinsics.areEqual(this.name, loepn.name)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   public Loepn(String language, String name) {
      this.language = language;
      this.name = name;
   }
}
