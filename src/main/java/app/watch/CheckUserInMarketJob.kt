package app.watch

import androidx.preference.PreferenceManager
import app.account.UserAccount

class CheckUserInMarketJob(private val v: WatchViewModel) {
    suspend operator fun invoke() {
        val preference = PreferenceManager.getDefaultSharedPreferences(v.appContext)
        val currentZone = preference.getString("USER_ZONE", "") ?: ""
        // A missing USER_ZONE reads as "" and so takes the in-market branch.
        if (currentZone == "unavailable") {
            // Holds an expiry time in epoch milliseconds. A non-numeric value counts as missing.
            val value = preference.getString("CACHED_COUCH_RIGHTS", null)?.toLongOrNull()
            if (value == null) {
                // no cached couch rights yet, fetch them now
                UserAccount.addOrUpdateCouchRights(v.appContext)
            } else if (value < System.currentTimeMillis()) {
                // cached couch rights have expired
                v.confirmCouchRights()
            }
        } else {
            // drop cached couch rights once the user is in market
            val rights = preference.getString("CACHED_COUCH_RIGHTS", null)?.toLongOrNull()
            if (rights != null) {
                UserAccount.resetCouchRights(v.appContext)
            }
        }
        // Runs on every path, whatever the couch rights outcome.
        v.onResume()
    }
}
