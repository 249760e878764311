/*
 * Holds an error code and description, with equality over both fields and a readable toString.
 */
package com.solmenia.networking.model.quickplay;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Error {
   public final String code;
   public final String description;

   public Error(String code, String description) {
      this.code = code;
      this.description = description;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(!(other instanceof Error)) {
            return false;
         }

         Error error = (Error)other;
         // Intrinsics.areEqual compares with equals and treats two nulls as equal.
         if(!Intrinsics.areEqual(this.code, error.code)) {
            return false;
         } else if(!Intrinsics.areEqual(this.description, error.description)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes with the multiplier 31: code "a" (97) and description "b" (98)
      // give 97 * 31 + 98 = 3105.
      return this.code.hashCode() * 31 + this.description.hashCode();
   }

   @Override
   public final String toString() {
      return "Error(code=" + this.code + ", description=" + this.description + ')';
   }
}
