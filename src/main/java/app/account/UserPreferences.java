/*
 * Typed access to two SharedPreferences files, the main one and a localization one, each opened
 * lazily on first use. Getters read fixed keys and return null, "" or 0 when a key is absent.
 * Setters for strings go through SharedPrefsHelper.putString, and the expiration setter writes
 * through an editor. The device id is created and stored on its first read, and the selected TV
 * provider is kept as JSON text.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.ApiClient;

import com.solmenia.networking.model.yestv.TvProvider;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.prefs.SharedPrefsHelper;

public final class UserPreferences {
    public final Lazy localizationPrefs;
    public final Lazy sharedPrefs;

    /**
     * The first call finds no stored id, generates a random UUID and stores it. Later calls return
     * that same id, so it stays stable until the key is removed.
     */
    public final String getDeviceId() {
        String deviceId = getSharedPrefs().getString("DEVICE_ID_KEY", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            String str = "randomUUID().toString()";
            Intrinsics.checkNotNullExpressionValue(deviceId, str);
            SharedPrefsHelper.putString(this, "DEVICE_ID_KEY", deviceId);
        }
        return deviceId;
    }

    public final String getEvergentFlatToken() {
        return getSharedPrefs().getString("EVERGENT_FLAT_TOKEN", null);
    }

    /**
     * Returns null when nothing is stored. Otherwise the stored JSON is parsed into a TvProvider,
     * and an IOException from parsing is rethrown unchecked.
     */
    public final TvProvider getSelectedTvProvider() {
        String string = getSharedPrefs().getString("SELECTED_TV_PROVIDER_KEY", null);
        if (string == null) {
            return null;
        }
        ApiClient apiClient = ApiClient.INSTANCE;
        try {
            return (TvProvider) ApiClient.gson.adapter(TvProvider.class).fromJson(string);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * The localization preference file, read and written by RemoteLocalization.
     */
    public final SharedPreferences getLocalizationPref() {
        Object value = this.localizationPrefs.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-localizationPref>(...)");
        return (SharedPreferences) value;
    }

    /**
     * The first call runs SharedPrefsProvider to open the file, and later calls reuse the same
     * object.
     */
    public final SharedPreferences getSharedPrefs() {
        Object value = this.sharedPrefs.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-sharedPref>(...)");
        return (SharedPreferences) value;
    }

    public final void setCachedCouchRights(String str) {
        SharedPrefsHelper.putString(this, "CACHED_COUCH_RIGHTS", str);
    }

    public final void setSessionToken(String str) {
        SharedPrefsHelper.putString(this, "SESSION_TOKEN_KEY", str);
    }

    public final void setQuickPlayXHeartBeat(String str) {
        SharedPrefsHelper.putString(this, "QUICK_PLAY_X_HEART_BEAT", str);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * following getSessionTokenExpiration already sees the new value.
     */
    public final void setEvergentSessionTokenExpiration(long j) {
        SharedPreferences.Editor edit = getSharedPrefs().edit();
        edit.putLong("EVERGENT_SESSION_TOKEN_EXPIRATION", j);
        edit.apply();
    }

    public final void setSessionRefreshToken(String str) {
        SharedPrefsHelper.putString(this, "SESSION_REFRESH_TOKEN_KEY", str);
    }

    public final void clearSelectedTvProvider() {
        ApiClient apiClient = ApiClient.INSTANCE;
        // Stores the adapter's JSON text for a null provider instead of removing the key.
        SharedPrefsHelper.putString(this, "SELECTED_TV_PROVIDER_KEY", ApiClient.gson.adapter(TvProvider.class).toJson(null));
    }

    /**
     * Only the two Lazy wrappers are created here; neither preference file is opened until a
     * getter needs it.
     */
    public UserPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.sharedPrefs = (Lazy) LazyKt.lazy(new SharedPrefsProvider(context));
        this.localizationPrefs = (Lazy) LazyKt.lazy(new LocalizationPrefsProvider(context));
    }

    public final String getSessionToken() {
        return getSharedPrefs().getString("SESSION_TOKEN_KEY", null);
    }

    public final String getMvpdUserId() {
        return getSharedPrefs().getString("MVPD_USER_ID", null);
    }

    public final String getMvpdZipKey() {
        return getSharedPrefs().getString("MVPD_ZIP_KEY", null);
    }

    public final String getQuickPlaySessionToken() {
        return getSharedPrefs().getString("QUICK_PLAY_SESSION_TOKEN", null);
    }

    /**
     * Falls back to "" both when the key is absent and if the stored value is null, so callers
     * never receive null.
     */
    public final String getUserZipCode() {
        String string = getSharedPrefs().getString("USER_ZIP_CODE", "");
        return string == null ? "" : string;
    }
    /** The same preference file as getSharedPrefs, under the names the Kotlin callers read. */
    public final SharedPreferences getSharedPref() {
        return getSharedPrefs();
    }

    public final SharedPreferences getPreferences() {
        return getSharedPrefs();
    }

    public final String getSessionRefreshToken() {
        return getSharedPrefs().getString("SESSION_REFRESH_TOKEN_KEY", null);
    }

    /**
     * Returns 0 when no expiration has been stored. It reads the same key that
     * setEvergentSessionTokenExpiration writes.
     */
    public final long getSessionTokenExpiration() {
        return getSharedPrefs().getLong("EVERGENT_SESSION_TOKEN_EXPIRATION", 0L);
    }

    /**
     * Alias that writes through setEvergentSessionTokenExpiration, so both setters share one key.
     */
    public final void setSessionTokenExpiration(long j) {
        setEvergentSessionTokenExpiration(j);
    }
}
