package com.solmenia.mobile.ui.main

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.account.RemoteLocalization
import app.account.UserAccount
import app.account.UserPreferences
import app.api.EvergentClient
import app.api.StandIn
import com.solmenia.mobile.R
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequest
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequestMessage
import com.solmenia.networking.model.evergent.CreateUserRequest
import com.solmenia.networking.model.evergent.CreateUserRequestMessage
import com.solmenia.networking.model.evergent.DeviceMessage
import com.urbanairship.UAirship
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/**
 * Job 1, the splash, from the launcher activity against the backend stand-in: the configuration
 * loads, the QuickPlay token, region and (with a session) the flat token pass, the version check
 * sets up the bottom navigation, and the splash routes: no session to the value proposition, a
 * signed-in account without favourite teams to team selection, one with a favourite team to watch.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    @Before
    fun noSession() {
        StandIn.ensure()
        val app = RuntimeEnvironment.getApplication()
        UAirship.takeOff(app, null, null)
        UserAccount.storageManager = UserPreferences(app)
        UserAccount.storageManager.setSessionToken(null)
        UserAccount.favourites = null
    }

    private fun signIn(favouriteTeam: String?) = runBlocking {
        val email = "splash-${UUID.randomUUID()}@example.com"
        EvergentClient.INSTANCE.evergentApi.createUser(CreateUserRequest(CreateUserRequestMessage(
            customerUsername = email, customerPassword = "pw", email = email, firstName = "Ada",
            gender = null, deviceMessage = DeviceMessage("AndroidPhone", "maker", "model", "device-1", ""))))
        assertNull(UserAccount.login(email, "pw", null, null, null, null, null, RuntimeEnvironment.getApplication()))
        if (favouriteTeam != null) {
            assertNull(UserAccount.updateUserFavourite(AddOrRemoveFavouritesRequest(
                AddOrRemoveFavouritesRequestMessage(favouriteType = "team", favoriteTeamsToAdd = listOf(favouriteTeam)))))
        }
        // started afresh: the favourites are on the backend alone, not in memory
        UserAccount.favourites = null
    }

    @Test
    fun aUserWithoutASessionGoesFromTheSplashToTheValueProposition() {
        val activity = Launch.start()
        assertEquals(R.id.splashFragment, Launch.nav(activity).currentDestination!!.id)
        Launch.waitForDestination(activity, R.id.valuePropositionFragment)
        assertEquals(View.VISIBLE, activity.binding.bottomNavigation.visibility)
        // the splash loaded the configured localization file: the screen's texts are the file's
        assertEquals("Subscribe", RemoteLocalization.getLocalizedString(R.string.valueProposition_subscribe))
    }

    @Test
    fun aSignedInAccountWithoutFavouriteTeamsGoesToTeamSelection() {
        signIn(null)
        Launch.waitForDestination(Launch.start(), R.id.teamSelectionFragment)
    }

    @Test
    fun aSignedInAccountWithAFavouriteTeamGoesToWatch() {
        // the process ran the splash once before the sign-in, so its account store is loaded already
        Launch.waitForDestination(Launch.start(), R.id.valuePropositionFragment)
        signIn("1")
        Launch.waitForDestination(Launch.start(), R.id.watchFragment)
    }

    // the start's token refresh fails (the backend no longer takes the stored refresh token, as after a refresh
    // whose answer was lost): the session, not yet expired, stays and the splash routes the account to watch
    @Test
    fun aSignedInAccountWhoseTokenRefreshFailsStaysSignedIn() {
        Launch.waitForDestination(Launch.start(), R.id.valuePropositionFragment)
        signIn("1")
        UserAccount.storageManager.setSessionRefreshToken("spent")
        Launch.waitForDestination(Launch.start(), R.id.watchFragment)
        assertTrue(UserAccount.isLoggedIn())
    }

    // the same failed refresh with the session's expiry passed ends the session: the splash routes to the value proposition
    @Test
    fun anExpiredSessionWhoseTokenRefreshFailsIsSignedOut() {
        Launch.waitForDestination(Launch.start(), R.id.valuePropositionFragment)
        signIn("1")
        UserAccount.storageManager.setSessionRefreshToken("spent")
        UserAccount.storageManager.setEvergentSessionTokenExpiration(System.currentTimeMillis() - 1000)
        Launch.waitForDestination(Launch.start(), R.id.valuePropositionFragment)
        assertTrue(!UserAccount.isLoggedIn())
    }

    @Test
    fun withTheConfigurationUnreachableTheSplashShowsItsErrorAndRetryGoesOn() {
        val standIn = StandIn.ensure()
        standIn.stop()
        val activity = try {
            val started = Launch.start()
            Launch.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            started
        } finally {
            standIn.restart()
        }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.startup_local_error),
            dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertEquals(R.id.splashFragment, Launch.nav(activity).currentDestination!!.id)

        // the backend is back: retry loads the configuration and the splash routes
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.waitForDestination(activity, R.id.valuePropositionFragment)
        assertTrue(!dialog.isShowing)
    }

    // the manifest's version (versionName.versionCode) is 1.0.1: the stand-in's configuration asking for 1.0.2 keeps
    // the start at the splash with the upgrade dialog, whose Ok opens the app's store page
    @Test
    fun aConfigurationAboveTheAppsVersionAsksForTheUpgrade() {
        val standIn = StandIn.ensure()
        standIn.forceUpgradeAppVersion = "1.0.2"
        val activity = try {
            val started = Launch.start()
            Launch.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            started
        } finally {
            standIn.forceUpgradeAppVersion = null
        }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Force upgrade message", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertEquals(R.id.splashFragment, Launch.nav(activity).currentDestination!!.id)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.waitFor { activity.isFinishing }
        val store = shadowOf(activity).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=com.solmenia.mobile", store.dataString)
        assertEquals("com.android.vending", store.`package`)
    }
}
