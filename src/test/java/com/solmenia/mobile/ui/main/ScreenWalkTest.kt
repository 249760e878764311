package com.solmenia.mobile.ui.main

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.account.UserAccount
import app.api.StandIn
import app.databinding.ButtonsBinding
import app.databinding.LoginRegisterBinding
import app.databinding.RegisterFormBinding
import app.permissions.rationale.PermissionRationaleFragment
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.account.AccountFragment
import com.solmenia.mobile.ui.main.account.manageyesaccount.ManageYesAccountFragment
import com.solmenia.mobile.ui.main.loginregister.LoginRegisterFragment
import com.solmenia.mobile.ui.main.valueproposition.LaunchFragment
import com.solmenia.mobile.ui.main.watch.WatchFragment
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequest
import com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequestMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.util.UUID

/**
 * The walk from the start on a phone of 360 by 740 dp, by touch: the value proposition, the login chooser, the watch
 * screen with its permission rationale, each tab and the account hub's manage account. Each control the walk touches
 * or reads is shown (not 0 px, inside its window), and a touch on it reaches it. Each screen's picture and its views'
 * places are written to target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {
    @Test
    fun fromTheStartEachControlIsShownAndTakesATouch() {
        // an account with its birth date and favourite team at the stand-in, signed out on this device
        val app = RuntimeEnvironment.getApplication()
        val email = "walk-${UUID.randomUUID()}@example.com"
        StandIn.signedOut(app)
        // The third argument gives the account its birth date, so that after this login the walk
        // reaches the watch screen.
        StandIn.register(email, "secret-123", "631152000000")
        // A null result counts as success here; any other result fails the test before the UI
        // starts.
        assertNull(runBlocking { UserAccount.login(email, "secret-123", null, null, null, null, null, app) })
        // Team "1" becomes a favourite, so the login below lands on watch rather than on team
        // selection.
        assertNull(runBlocking { UserAccount.updateUserFavourite(AddOrRemoveFavouritesRequest(AddOrRemoveFavouritesRequestMessage(favouriteType = "team", favoriteTeamsToAdd = listOf("1")))) })
        StandIn.signedOut(app)

        val activity = Launch.start()
        Launch.waitForDestination(activity, R.id.valuePropositionFragment)
        Screens.shot(activity.window.decorView, "valueProposition")
        val offers = (Launch.shown(activity) as LaunchFragment).binding!!
        // These two are only checked as shown; the login-with button is the one the walk touches.
        listOf(offers.loginTextButton, offers.subscribeButton).forEach(Screens::assertShown)
        Screens.touch(offers.loginWithYesButton)

        Launch.waitForDestination(activity, R.id.loginRegisterFragment)
        Screens.shot(activity.window.decorView, "loginRegister")
        val chooser = (Launch.shown(activity) as LoginRegisterFragment).binding as LoginRegisterBinding
        listOf(chooser.registerButton, chooser.forgotButton).forEach(Screens::assertShown)
        // Each field is touched first, so it is checked as reachable, and then filled directly,
        // because touch() types nothing.
        Screens.touch(chooser.emailInput)
        chooser.emailInput.setText(email)
        Screens.touch(chooser.passwordInput)
        chooser.passwordInput.setText("secret-123")
        Screens.touch(chooser.loginButton)
        Launch.waitForDestination(activity, R.id.watchFragment)

        // the splash's system dialog for the location, turned down; then the watch screen's rationale, put off
        generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.firstOrNull { it.hasExtra(PERMISSION_NAMES) }?.let {
            // Answers the permission request with a denial, as the system dialog would. The
            // sequence drains started activities until one carries permission names and does
            // nothing if none does.
            shadowOf(activity).receiveResult(it, Activity.RESULT_OK, Intent().putExtra(PERMISSION_NAMES, it.getStringArrayExtra(PERMISSION_NAMES))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED)))
        }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Looked up again on each call, because it returns null once the rationale is dismissed,
        // which the wait below relies on.
        val rationale = { host.childFragmentManager.findFragmentByTag(PermissionRationaleFragment::class.java.name) as PermissionRationaleFragment? }
        Launch.waitFor { rationale()?.binding != null }
        val buttons = rationale()!!.binding as ButtonsBinding
        Screens.shot(rationale()!!.dialog!!.window!!.decorView, "permissionRationale")
        Screens.assertShown(buttons.actionButton)
        // The web-link button puts the rationale off; the next line waits until the fragment is
        // gone.
        Screens.touch(buttons.webLinkButton)
        Launch.waitFor { rationale() == null }

        val watch = (Launch.shown(activity) as WatchFragment).binding!!.watchList
        Screens.assertShown(activity.findViewById(R.id.searchField))
        // Launch.row scrolls the list row by row until a row shows "See more", then checks that
        // row's seeMore view.
        Screens.assertShown(Launch.row(watch, "See more").findViewById(R.id.seeMore))
        Screens.shot(activity.window.decorView, "watch")

        // Each bottom-bar tab is touched, reached and shot, and the shot is named by its resource
        // entry, such as "scoresFragment".
        for (tab in listOf(R.id.scheduleFragment, R.id.scoresFragment, R.id.rewardsFragment, R.id.accountFragment)) {
            Screens.touch(activity.findViewById(tab))
            Launch.waitForDestination(activity, tab)
            Screens.shot(activity.window.decorView, activity.resources.getResourceEntryName(tab))
        }
        val hub = (Launch.shown(activity) as AccountFragment).binding!!.topView as RecyclerView
        Launch.waitFor { (hub.adapter?.itemCount ?: 0) > 0 }
        // the hub takes no tap for a moment after the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Uses Screens.touch instead of Launch.tapRow, so the row is also hit-tested and not just
        // clicked.
        Screens.touch(Launch.row(hub, "Manage account"))
        Launch.waitForDestination(activity, R.id.manageYesAccountFragment)
        val form = (Launch.shown(activity) as ManageYesAccountFragment).binding as RegisterFormBinding
        listOf(form.nameInput, form.genderInput, form.submitButton).forEach(Screens::assertShown)
        Screens.shot(activity.window.decorView, "manageAccount")
    }

    private companion object {
        /**
         * The same key names the requested permissions and, in the result, the permissions
         * answered.
         */
        const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
    }
}
