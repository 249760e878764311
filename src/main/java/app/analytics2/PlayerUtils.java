/*
 * Static helpers: a check on a presence flag, an analytics setup hook, a mode-name lookup and
 * string concatenation.
 */
package app.analytics2;

import app.account.LocalizationPrefsProvider;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unused")
public final class PlayerUtils {

   // Throws a NullPointerException naming the value when the flag is zero.
   public static void checkNotNull(int present, String name) {
        if (present == 0) {
            NullPointerException ex = new NullPointerException(name + " must not be null");
            throw ex;
        }
    }

   public static void initAnalytics( Context context ){
        kotlin.LazyKt.lazy(new LocalizationPrefsProvider(context));
   }

   public static String getModeName( int value ) {
     // Only 1 maps to "regular"; any other value throws a NullPointerException, which is what
     // throw null produces.
     if (value != 1) {
         throw null;
     }
     return "regular";
   }

    /**
     * For example, concat("id", 7) returns "id7".
     */
    public static String concat(String a, int b) {
        return a + b;
    }
}
