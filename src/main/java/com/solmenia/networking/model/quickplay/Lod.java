/*
 * Holds two nullable strings with null-safe value equality, a matching hash, and Parcelable
 * support for passing instances through an Android Parcel. writeToParcel and the nested creator
 * must write and read the two strings in the same order, language first.
 */
package com.solmenia.networking.model.quickplay;

import android.os.Parcel;
import android.os.Parcelable;



import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class Lod implements Parcelable {
   /**
    * Android finds this static CREATOR field by name when it rebuilds a Lod from a Parcel.
    */
   public static final Parcelable.Creator<Lod> CREATOR = new LanguageOptionCreator();
   public final String language;
   public final String name;

   @Override
   public final String toString() {
      // The labels follow the JSON keys lang and n, not the field names.
      return new StringBuilder("Lod(lang=").append(this.language).append(", n=").append(this.name).append(')').toString();
   }

   public Lod(String language, String name) {
      this.language = language;
      this.name = name;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Lod) {
            Lod lod = (Lod)other;
            if(Intrinsics.areEqual(this.language, lod.language) && Intrinsics.areEqual(this.name, lod.name)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      String language = this.language;
      // Computes 31 * hash(language) + hash(name), using 0 for null, so two instances that are
      // equal also hash alike.
      int result = (language == null ? 0 : language.hashCode()) * 31;
      String name = this.name;
      return result + (name != null ? name.hashCode() : 0);
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Must stay in step with createFromParcel, which reads language first and then name.
      out.writeString(this.language);
      out.writeString(this.name);
   }

   public static final class LanguageOptionCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the first readString fills language and the
         // second fills name.
         return new Lod(parcel.readString(), parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
         return new Lod[size];
      }
   }
}
