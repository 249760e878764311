/*
 * Holds the two required navigation arguments, team and url, which fromBundle reads from a Bundle
 * and rejects with IllegalArgumentException when a key is missing or its value is null. Equality,
 * hashCode and toString all use both fields, so two instances holding equal strings compare equal
 * and hash alike.
 */
package app.wsc;

import android.os.Bundle;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class WscFragmentArgs implements NavArgs {
   public final String team;
   public final String url;

   public WscFragmentArgs(String team, String url) {
      super();
      this.team = team;
      this.url = url;
   }

   public static final WscFragmentArgs fromBundle(Bundle bundle) {
      // Gives the bundle this class's loader for unparcelling its values before any key is read.
      bundle.setClassLoader(WscFragmentArgs.class.getClassLoader());
      String team;
      // team is checked first, so a bundle missing both keys reports team, not url.
      if (bundle.containsKey("team")) {
         team = bundle.getString("team");
         if (team == null) {
            throw new IllegalArgumentException("Argument \"team\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"team\" is missing and does not have an android:defaultValue");
      }

      // A url key that is present but null fails with its own message, distinct from an absent
      // key.
      if (bundle.containsKey("url")) {
         String url = bundle.getString("url");
         if (url != null) {
            return new WscFragmentArgs(team, url);
         } else {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
      }
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WscFragmentArgs)) {
         return false;
      } else {
         WscFragmentArgs args = (WscFragmentArgs)other;
         if (!Intrinsics.areEqual(this.team, args.team)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.url, args.url);
         }
      }
   }

   public final int hashCode() {
      // Computes 31 * team hash + url hash; for example, hashes 1 and 2 give 33. Both fields must
      // be non-null here, which fromBundle guarantees.
      int result = this.team.hashCode();
      return this.url.hashCode() + result * 31;
   }

   public final String toString() {
      // Output looks like WscFragmentArgs(team=a, url=b).
      StringBuilder builder = new StringBuilder("WscFragmentArgs(team=");
      builder.append(this.team);
      builder.append(", url=");
      return builder.append(this.url).append(')').toString();
   }
}
