/*
 * Clears the push token in two stages. First it resets the in-memory push identifiers under the
 * state lock. Then it resets the cached identifier and removes the stored preference key.
 */
package adobe.mobile.core;

import android.content.SharedPreferences;

public final class PushTokenClearTask implements Runnable
{
    @Override
    public final void run() {
        synchronized (MobileUtils.stateLock) {
            // the cached array is read here but not used
            final String[] cachedValues = MobileUtils.cachedValues;
            PushIdentifiers.reset();
        }
        // The two locks are taken in sequence, never nested.
        synchronized (MobileUtils.sharedPreferencesLock) {
            MobileUtils.resetPushIdentifier();
            try {
                final SharedPreferences.Editor edit = MobileUtils.getSharedPreferencesEditor();
                edit.remove("ADBMOBILE_KEY_PUSH_TOKEN");
                edit.commit();
            }
            catch (MobileUtils.PreferencesException ex) {
                MobileUtils.logError("Config - Failed to remove push identifier from shared preferences. (%s)", ex.getMessage());
            }
        }
    }
}
