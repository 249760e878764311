/*
 * Persists an access token as a JSON string in a private shared-preferences store taken from the
 * SDK's application context. The constructor opens the store once. saveToken then writes under a
 * fixed key. A token that fails to serialize produces no edit, so any earlier stored value stays.
 * Serializer has no members.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/** Caches the access token in shared preferences. */
public final class AccessTokenCache {

  public final SharedPreferences sharedPreferences;
  public final Serializer serializer;

  public AccessTokenCache() {
    // The preferences name is fixed, so every instance reads and writes the same store.
    SharedPreferences sharedPreferences =
        FacebookSdk.getApplicationContext()
            .getSharedPreferences(
                "com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);
    // Throws at construction if the platform returned null, with the expression text as the
    // message.
    Intrinsics.checkNotNullExpressionValue(
        sharedPreferences,
        "FacebookSdk.getApplicationContext()\n              .getSharedPreferences(\n                  AccessTokenManager.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)");
    Serializer serializer = new Serializer();
    this.sharedPreferences = sharedPreferences;
    this.serializer = serializer;
  }

  /** Saves the given access token to the cache; tokens that fail to serialize are skipped. */
  public final void saveToken(AccessToken accessToken) {
    // A null token throws here, before any preferences access.
    Intrinsics.checkNotNullParameter(accessToken, "accessToken");

    try {
      JSONObject jsonObject = accessToken.toJSONObject$facebook_core_release();
      // Each save overwrites the previous token under the same key, and apply commits it to disk
      // asynchronously.
      sharedPreferences
          .edit()
          .putString("com.facebook.AccessTokenManager.CachedAccessToken", jsonObject.toString())
          .apply();
    } catch (JSONException ignored) {
    }
  }

  public static final class Serializer {

  }
}
