/*
 * Holds two nullable strings with null-safe value equality and a hash that agrees with it. Unlike
 * Lod, it carries no Parcel support.
 */
package com.solmenia.networking.model.quickplay;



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
      // The labels use the JSON key names lang and n.
      return new StringBuilder("Loepn(lang=").append(this.language).append(", n=").append(this.name).append(')').toString();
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

      // Worked example: with language null and name "a", the hash is 0 * 31 + "a".hashCode(),
      // which is 0 + 97 = 97.
      return languageHash * 31 + nameHash;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Loepn) {
            Loepn loepn = (Loepn)other;
            // Intrinsics.areEqual treats two nulls as equal, so two instances with both fields
            // null are equal.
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
