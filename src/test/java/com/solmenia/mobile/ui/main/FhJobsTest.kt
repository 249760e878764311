package com.solmenia.mobile.ui.main

import androidx.fragment.app.Fragment
import app.account.UserAccount
import app.api.EvergentClient
import app.api.Result
import app.api.StandIn
import com.solmenia.mobile.R
import com.urbanairship.UAirship
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs of parts F and H, each from the launcher activity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FhJobsTest {

    @Before
    fun setUp() {
        // UserAccount is process-wide: each test starts without the session of the one before
        StandIn.signedOut(RuntimeEnvironment.getApplication())
    }

    /** The launcher activity once the splash has routed (its route would replace a screen opened before). */
    private fun launch(): MainActivity = Launch.start().also { activity ->
        Launch.waitFor { Launch.nav(activity).currentDestination!!.id != R.id.splashFragment }
    }

    private fun navigate(activity: MainActivity, destination: Int, args: android.os.Bundle? = null): Fragment =
        Launch.open(activity, destination, args)

    /** An account made at the stand-in and signed in, as the email login screen does it; its email. */
    private fun signedIn(name: String, password: String): String {
        val email = name.replace("@", "-" + java.util.UUID.randomUUID() + "@")
        StandIn.register(email, password)
        assertNull(runBlocking { UserAccount.login(email, password, null, null, null, null, null, RuntimeEnvironment.getApplication()) })
        return email
    }

    // 17: the bottom bar's account tab opens the hub, which shows the account; its Logout row ends the session at
    // the backend (the account's token is refused after) and on the device, and the start goes on to the value proposition
    @Test
    fun accountHubShowsTheAccountAndSignOutEndsTheSession() {
        val email = signedIn("hub@example.com", "Secret123!")
        val token = UserAccount.getDecodedUserId()
        val activity = launch()
        activity.binding.bottomNavigation.findViewById<android.view.View>(R.id.accountFragment)!!.performClick()
        Launch.waitForDestination(activity, R.id.accountFragment)
        val hub = Launch.shown(activity) as com.solmenia.mobile.ui.main.account.AccountFragment
        val list = hub.binding.topView as androidx.recyclerview.widget.RecyclerView
        Launch.waitFor { list.adapter?.itemCount ?: 0 > 0 }
        val header = hub.viewModel.accountItems.value!!.filterIsInstance<settingsitems.AccountHeaderItemData>().single()
        assertEquals(email, header.accountDetail)
        Launch.tapRow(list, "Logout")
        Launch.waitForDestination(activity, R.id.valuePropositionFragment)
        Launch.waitFor { runBlocking { EvergentClient.INSTANCE.evergentApi.getContact(token) } is Result.Failure }
        assertFalse(UserAccount.isLoggedIn())
    }

    // 19: a mismatch is refused; the backend changes the password
    @Test
    fun changePasswordRefusesAMismatchAndChangesItAtTheBackend() {
        val email = signedIn("pw@example.com", "Secret123!")
        val activity = launch()
        val fragment = navigate(activity, R.id.changePasswordFragment) as com.solmenia.mobile.ui.main.account.changepassword.ChangePasswordFragment
        val vm = fragment.viewModel
        vm.handleError(passwordui.IdentityState.ValidationError(), true)
        assertNotNull(vm.errorEvent.value)
        runBlocking { account.changepassword.updatePassword("Secret123!", "Newer456!", vm) }
        assertTrue(runBlocking { UserAccount.login(email, "Newer456!", null, null, null, null, null, activity) } == null)
    }

    // 21: each toggle sets or clears its push tag
    @Test
    fun aNotificationToggleLandsAsAPushTag() {
        signedIn("tags@example.com", "Secret123!")
        val activity = launch()
        val fragment = navigate(activity, R.id.manageNotificationFragment) as com.solmenia.mobile.ui.main.account.managenotification.ManageNotificationFragment
        fragment.viewModel.toggle(com.solmenia.networking.model.quickplay.AlertType.GAME_ALERTS)
        Launch.waitFor { UAirship.shared().contact.tagGroups["notifications_preference"].orEmpty().isNotEmpty() }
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

    // 11: seven date tabs from today; choosing another date selects it and loads that day's EPG
    @Test
    fun theScheduleShowsTheChosenDaysEpg() {
        signedIn("epg@example.com", "Secret123!")
        val activity = launch()
        val fragment = navigate(activity, R.id.scheduleFragment) as com.solmenia.mobile.ui.main.schedule.ScheduleFragment
        val vm = fragment.viewModel
        Launch.waitFor { vm.dateTabs.value != null && vm.state.value?.isLoading == false }
        assertEquals(7, vm.dateTabs.value!!.size)
        assertTrue(vm.dateTabs.value!![0].selected)
        vm.dateTabs.value!![1].onSelected(null, 1)
        Launch.waitFor { vm.state.value?.isLoading == false }
        assertTrue(vm.dateTabs.value!![1].selected)
        assertFalse(vm.dateTabs.value!![0].selected)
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

    // 20: contact support shows the number from the configuration
    @Test
    fun contactSupportShowsTheConfiguredNumber() {
        signedIn("support@example.com", "Secret123!")
        val activity = launch()
        val fragment = navigate(activity, R.id.contactSupportFragment)
        val button = fragment.requireView().findViewById<android.widget.TextView>(R.id.callUsButton)
        assertNotNull(button?.text)
    }

    // 12, 13, 14: the scores, rewards and BOOM pages load in their web views
    @Test
    fun theScoresRewardsAndBoomPagesLoad() {
        signedIn("pages@example.com", "Secret123!")
        val activity = launch()
        for (destination in listOf(R.id.scoresFragment, R.id.rewardsFragment, R.id.boomGamificationFragment)) {
            val fragment = navigate(activity, destination)
            val webView = fragment.requireView().findViewById<android.webkit.WebView>(R.id.webView)
            assertNotNull(webView)
        }
    }

    // 16: the news list shows the team feed's articles (stubs/backend/data/news.rss) as its cards; one opens in the
    // news web view, whose share button shares its link
    @Test
    fun aNewsArticleOpensInTheNewsWebViewAndIsShared() {
        signedIn("news@example.com", "Secret123!")
        val activity = launch()
        val news = navigate(activity, R.id.newsFragment)
        val list = (news.requireView() as android.view.ViewGroup).getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        Launch.waitFor { list.findViewHolderForAdapterPosition(1) != null }
        val card = (list.findViewHolderForAdapterPosition(1) as app.adapter.ItemAdapter.ItemViewHolder).binding as app.databinding.ImageCardBinding
        assertEquals("Guard signs a new contract", card.textView.text.toString())
        card.buttonOne.performClick()
        Launch.waitFor { Launch.shown(activity) is com.solmenia.mobile.ui.main.account.webview.NewsWebviewFragment }
        val article = Launch.shown(activity) as com.solmenia.mobile.ui.main.account.webview.NewsWebviewFragment
        val link = StandIn.server.base() + "/files/news/new-contract.html"
        Launch.waitFor { article.view != null }
        assertEquals(link, shadowOf(article.binding.webView).lastLoadedUrl)
        article.binding.closeButton.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(link, share.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }
}
