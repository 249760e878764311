package app.session;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/** Caches the access token in shared preferences. */
public final class AccessTokenCache {

  public final SharedPreferences sharedPreferences;
  public final Serializer serializer;

  public AccessTokenCache() {
    // The preferences file is opened with MODE_PRIVATE, so only this app can read it.
    SharedPreferences sharedPreferences =
        t6.a0_2.a()
            .getSharedPreferences(
                "com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE);
    zo.k_2.e(
        sharedPreferences,
        "FacebookSdk.getApplicationContext()\n              .getSharedPreferences(\n                  AccessTokenManager.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)");
    Serializer serializer = new Serializer();
    this.sharedPreferences = sharedPreferences;
    this.serializer = serializer;
  }

  /** Saves the given access token to the cache; tokens that fail to serialize are skipped. */
  public final void saveToken(t6.a_2 accessToken) {
    zo.k_2.f(accessToken, "accessToken");

    // If converting the token to JSON throws, nothing is written and any earlier cached token
    // stays.
    try {
      JSONObject jsonObject = accessToken.b();
      // A single fixed key holds the token, so each save replaces the last one. apply() writes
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
