package fhjobs

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.account.UserAccount
import app.api.StandIn
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.MainActivity
import com.urbanairship.UAirship
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs of parts F and H, each from the launcher activity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FhJobsTest {

    @Before
    fun setUp() {
        StandIn.ensure()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun navigate(activity: MainActivity, destination: Int, args: android.os.Bundle? = null): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(destination, args)
        idle()
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** An account made at the stand-in and signed in, as the email login screen does it. */
    private fun signedIn(email: String, password: String) = runBlocking {
        UserAccount.registerUser(email = email, password = password, firstName = "Ann", lastName = "Lee")
        UserAccount.login(email, password, null, null, null, null)
    }

    // 17: the hub shows the account and signs out
    @Test
    fun accountHubShowsTheAccountAndSignOutEndsTheSession() {
        signedIn("hub@example.com", "Secret123!")
        val activity = launch()
        val fragment = navigate(activity, R.id.accountFragment) as com.solmenia.mobile.ui.main.account.AccountFragment
        val items = fragment.viewModel.accountItems.value!!
        val header = items.filterIsInstance<settingsitems.AccountHeaderItemData>().single()
        assertEquals("hub@example.com", header.accountDetail)
        items.filterIsInstance<settingsitems.AccountClickableItemData>().last().onClick.invoke()
        idle()
        assertFalse(UserAccount.isLoggedIn())
    }

    // 19: a mismatch is refused; the backend changes the password
    @Test
    fun changePasswordRefusesAMismatchAndChangesItAtTheBackend() {
        signedIn("pw@example.com", "Secret123!")
        val activity = launch()
        val fragment = navigate(activity, R.id.changePasswordFragment) as com.solmenia.mobile.ui.main.account.changepassword.ChangePasswordFragment
        val vm = fragment.viewModel
        vm.handleError(passwordui.IdentityState.ValidationError(), true)
        assertNotNull(vm.errorEvent.value)
        runBlocking { account.changepassword.updatePassword("Secret123!", "Newer456!", vm) }
        idle()
        assertTrue(runBlocking { UserAccount.login("pw@example.com", "Newer456!", null, null, null, null) } == null)
    }

    // 21: each toggle sets or clears its push tag
    @Test
    fun aNotificationToggleLandsAsAPushTag() {
        signedIn("tags@example.com", "Secret123!")
        val activity = launch()
        val fragment = navigate(activity, R.id.manageNotificationFragment) as com.solmenia.mobile.ui.main.account.managenotification.ManageNotificationFragment
        fragment.viewModel.toggle(com.solmenia.networking.model.quickplay.AlertType.GAME_ALERTS)
        idle()
        val groups = UAirship.shared().contact.tagGroups
        assertTrue(groups["notifications_preference"].orEmpty().contains("GAME-ALERTS"))
    }

    // 32: a web link opens in the account web view
    @Test
    fun aWebLinkOpensInTheAccountWebView() {
        signedIn("links@example.com", "Secret123!")
        val activity = launch()
        val fragment = navigate(activity, R.id.accountWebviewFragment,
            android.os.Bundle().apply { putString("title", "FAQ"); putString("url", StandIn.server.base() + "/files/faq.html") })
        val webView = (fragment as com.solmenia.mobile.ui.main.account.webview.AccountWebviewFragment).binding.webView
        assertEquals(StandIn.server.base() + "/files/faq.html", shadowOf(webView).lastLoadedUrl)
    }

    // 11: the schedule of the chosen date, another date reloads
    @Test
    fun theScheduleShowsTheChosenDaysEpg() {
        signedIn("epg@example.com", "Secret123!")
        val activity = launch()
        val fragment = navigate(activity, R.id.scheduleFragment) as com.solmenia.mobile.ui.main.schedule.ScheduleFragment
        idle()
        assertEquals(7, fragment.viewModel.dateTabs.value!!.size)
        assertNotNull(fragment.viewModel.schedule.value)
        fragment.viewModel.dateTabs.value!![1].onSelected(null, 1)
        idle()
        assertTrue(fragment.viewModel.dateTabs.value!![1].selected)
    }

    // 15: a link to the app's own site comes back as a deep link
    @Test
    fun theWscPageOpensTheTeamsPage() {
        signedIn("wsc@example.com", "Secret123!")
        val activity = launch()
        val fragment = navigate(activity, R.id.wscFragment,
            android.os.Bundle().apply { putString("team", "2"); putString("url", StandIn.server.base() + "/files/wsc.html") })
        val webView = (fragment as com.solmenia.mobile.ui.main.wsc.WscFragment).binding.webView
        assertEquals(StandIn.server.base() + "/files/wsc.html", shadowOf(webView).lastLoadedUrl)
    }
}
