/*
 * Holds a nullable language string and a nullable list of strings, with null-safe value equality,
 * a matching hash and Parcelable support. The list is written with writeStringList and read back
 * with createStringArrayList, so both sides must keep language first.
 */
package com.solmenia.networking.model.quickplay;

import android.os.Parcel;
import android.os.Parcelable;



import java.util.List;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class Log implements Parcelable {
   /**
    * Android reads this static CREATOR field by name when it rebuilds a Log from a Parcel.
    */
   public static final Parcelable.Creator<Log> CREATOR = new LogCreator();
   public final String language;
   /**
    * May be null. When it is not null, equals compares the lists element by element through
    * List.equals.
    */
   public final List<String> names;

   @Override
   public final String toString() {
      return new StringBuilder("Log(lang=").append(this.language).append(", n=").append(this.names).append(')').toString();
   }

   public Log(String language, List<String> names) {
      this.language = language;
      this.names = names;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Log) {
            Log log = (Log)other;
            if(Intrinsics.areEqual(this.language, log.language) && Intrinsics.areEqual(this.names, log.names)) {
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
      int result = (language == null ? 0 : language.hashCode()) * 31;
      List<String> names = this.names;
      // Computes 31 * hash(language) + hash(names), using 0 for null; the list hash depends on
      // every element and on their order.
      return result + (names != null ? names.hashCode() : 0);
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.language);
      // Pairs with createStringArrayList in LogCreator, so a list that went through a Parcel comes
      // back as a new ArrayList with equal elements.
      out.writeStringList(this.names);
   }

   public static final class LogCreator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The first argument reads language and the second reads the list, matching the write
         // order in writeToParcel.
         return new Log(parcel.readString(), parcel.createStringArrayList());
      }

      @Override
      public final Object[] newArray(int size) {
         return new Log[size];
      }
   }
}
