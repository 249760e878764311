package com.solmenia.mobile.ui.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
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

/** Jobs 11 to 17, 19 to 21, 31 and 32 of the README's list, each from the launcher activity against the backend stand-in. */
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

    /** An account made at the stand-in (born on dateOfBirth, in ms) and signed in, as the email login screen does it; its email. */
    private fun signedIn(name: String, password: String): String {
        val email = name.replace("@", "-" + java.util.UUID.randomUUID() + "@")
        StandIn.register(email, password)
        assertNull(runBlocking { UserAccount.login(email, password, null, null, null, null, null, RuntimeEnvironment.getApplication()) })
        return email
    }

    /** The texts that view shows. */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** The row of the screen's list that shows text, the list scrolled to it as a user scrolls. */
    private fun row(screen: Fragment, text: String): View = Launch.row(find(screen.requireView(), RecyclerView::class.java)!!, text)

    /** Taps the bottom navigation's tab destination, as a user does, and waits for its screen. */
    private fun tapTab(activity: MainActivity, destination: Int): Fragment {
        activity.findViewById<View>(destination)!!.performClick()
        Launch.waitForDestination(activity, destination)
        return Launch.shown(activity)!!
    }

    /** The list's row at index, scrolled to as a user does. */
    private fun rowAt(list: androidx.recyclerview.widget.RecyclerView, index: Int): View {
        list.scrollToPosition(index)
        Launch.waitFor { list.findViewHolderForAdapterPosition(index) != null }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** Opens the account hub from its tab, scrolls its list to the row that reads title and taps it. */
    private fun tapHubRow(activity: MainActivity, title: String) {
        Launch.tapRow(Launch.accountHub(activity), title)
    }

    // 17: the bottom bar's account tab opens the hub, which shows the account; its Logout row ends the session at
    // the backend (the account's token is refused after) and on the device, and the start goes on to the value proposition
    @Test
    fun accountHubShowsTheAccountAndSignOutEndsTheSession() {
        val email = signedIn("hub@example.com", "Secret123!")
        val token = UserAccount.getDecodedUserId()
        val activity = launch()
        val list = Launch.accountHub(activity)
        val header = androidx.databinding.DataBindingUtil.getBinding<app.databinding.UserIconBinding>(rowAt(list, 0))!!
        assertEquals(email, header.titleView.text.toString())
        Launch.tapRow(list, "Logout")
        Launch.waitForDestination(activity, R.id.valuePropositionFragment)
        Launch.waitFor { runBlocking { EvergentClient.INSTANCE.evergentApi.getContact(token) } is Result.Failure }
        assertFalse(UserAccount.isLoggedIn())
    }

    // 19: from the hub's row: a mismatch is refused with its message; then Update changes the password at the backend
    // (the new one logs in, the old one no longer) and the screen goes back to the hub
    @Test
    fun changePasswordRefusesAMismatchAndChangesItAtTheBackend() {
        val email = signedIn("pw@example.com", "Secret123!")
        val activity = launch()
        tapHubRow(activity, "Change password")
        Launch.waitForDestination(activity, R.id.changePasswordFragment)
        val form = (Launch.shown(activity) as com.solmenia.mobile.ui.main.account.changepassword.ChangePasswordFragment).binding as app.databinding.ChangePasswordBinding
        fun update(confirm: String) {
            form.currentPasswordInput.setText("Secret123!")
            form.newPasswordInput.setText("Newer456!")
            form.confirmPasswordInput.setText(confirm)
            Launch.waitFor { form.actionButton.isEnabled }
            form.actionButton.performClick()
        }
        update("Other789!")
        Launch.waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals("The new passwords do not match.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.dismiss()
        // the next tap a moment later (the form ignores taps for a second after one)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        update("Newer456!")
        Launch.waitForDestination(activity, R.id.accountFragment)
        assertNotNull(runBlocking { UserAccount.login(email, "Secret123!", null, null, null, null, null, activity) })
        assertNull(runBlocking { UserAccount.login(email, "Newer456!", null, null, null, null, null, activity) })
    }

    // 21: from the hub's row: the notification rows show; a row's switch sets its push tag
    @Test
    fun aNotificationToggleLandsAsAPushTag() {
        signedIn("tags@example.com", "Secret123!")
        val activity = launch()
        tapHubRow(activity, "Notifications")
        Launch.waitForDestination(activity, R.id.manageNotificationFragment)
        val fragment = Launch.shown(activity)!!
        assertEquals(setOf("Team news", "News about your favorite teams"), texts(row(fragment, "Team news")).toSet())
        row(fragment, "Newsletter")
        find(row(fragment, "Game alerts"), com.google.android.material.switchmaterial.SwitchMaterial::class.java)!!.performClick()
        Launch.waitFor { UAirship.shared().contact.tagGroups["notifications_preference"].orEmpty().isNotEmpty() }
        val groups = UAirship.shared().contact.tagGroups
        assertTrue(groups["notifications_preference"].orEmpty().contains("GAME-ALERTS"))
    }

    // 32: the hub's Help row opens the configured FAQ address (stubs/backend/data/configuration.json) in the account web view
    @Test
    fun aWebLinkOpensInTheAccountWebView() {
        signedIn("links@example.com", "Secret123!")
        val activity = launch()
        tapHubRow(activity, "Help faq")
        Launch.waitForDestination(activity, R.id.accountWebviewFragment)
        val fragment = Launch.shown(activity) as com.solmenia.mobile.ui.main.account.webview.AccountWebviewFragment
        Launch.waitFor { fragment.view != null }
        assertEquals(StandIn.server.base() + "/files/faq.html", shadowOf(fragment.binding.webView).lastLoadedUrl)
    }

    // 11: seven date tabs from today, today's shows the game on now; a tap on another date shows that day's game
    // (stubs/backend/data/epg-list.json), and a tap back on today shows today's again; the banner slot holds an ad
    // view for the configuration's first ad unit (the ad stand-in answers no fill)
    @Test
    fun theScheduleShowsTheChosenDaysEpg() {
        signedIn("epg@example.com", "Secret123!")
        val activity = launch()
        val fragment = tapTab(activity, R.id.scheduleFragment) as com.solmenia.mobile.ui.main.schedule.ScheduleFragment
        val tabs = fragment.binding.dateTabsRecycler
        val rows = fragment.binding.scheduleRecycler
        fun shown() = (0 until rows.childCount).map { texts(rows.getChildAt(it)) }
        Launch.waitFor { tabs.adapter?.itemCount == 7 && shown().isNotEmpty() }
        assertEquals(setOf("Away Team at Home Team", "Game Three", "Live", "On now"), shown().single().toSet())
        (rowAt(tabs, 2) as ViewGroup).getChildAt(0).performClick()
        Launch.waitFor { shown().singleOrNull()?.contains("Game Five") == true }
        assertTrue(fragment.viewModel.dateTabs.value!![2].selected)
        (rowAt(tabs, 0) as ViewGroup).getChildAt(0).performClick()
        Launch.waitFor { shown().singleOrNull()?.contains("Game Three") == true }
        val ad = fragment.binding.dateTabLayout.getChildAt(0) as com.google.android.gms.ads.admanager.AdManagerAdView
        assertEquals("/stand-in/banner-phone-1", ad.adUnitId)
    }

    // 11: with the EPG unreachable, a tap on another date shows no airings (the previous day's are gone) and the error
    @Test
    fun aScheduleThatFailsToLoadShowsTheErrorNotThePreviousDay() {
        signedIn("epg-down@example.com", "Secret123!")
        val activity = launch()
        val fragment = tapTab(activity, R.id.scheduleFragment) as com.solmenia.mobile.ui.main.schedule.ScheduleFragment
        val rows = fragment.binding.scheduleRecycler
        Launch.waitFor { rows.childCount > 0 }
        StandIn.server.stop()
        try {
            (rowAt(fragment.binding.dateTabsRecycler, 2) as ViewGroup).getChildAt(0).performClick()
            Launch.waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true && rows.childCount == 0 }
        } finally {
            StandIn.server.restart()
        }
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

    // 20: contact support, from the hub's row: the call button shows the configured number and dials it; live chat
    // opens the configured page in the account web view
    @Test
    fun contactSupportCallsTheNumberAndOpensTheLiveChat() {
        signedIn("support@example.com", "Secret123!")
        val activity = launch()
        tapHubRow(activity, "Contact support")
        Launch.waitForDestination(activity, R.id.contactSupportFragment)
        val fragment = Launch.shown(activity)!!
        val call = fragment.requireView().findViewById<TextView>(R.id.callUsButton)!!
        assertTrue(call.text.toString(), call.text.endsWith(" 1-555-0100"))
        call.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:1-555-0100", dial.dataString)
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.CardBaseBinding>(fragment.requireView())!!
        binding.buttonThree.performClick()
        Launch.waitForDestination(activity, R.id.accountWebviewFragment)
        val chat = Launch.shown(activity) as com.solmenia.mobile.ui.main.account.webview.AccountWebviewFragment
        Launch.waitFor { chat.view != null }
        assertEquals(StandIn.server.base() + "/files/live-chat.html", shadowOf(chat.binding.webView).lastLoadedUrl)
    }

    /** The page the scores tab's web view loads, once loaded, and the stand-in's answer for it. */
    private fun scoresPage(screen: Fragment): Pair<String, String> {
        val web = shadowOf(screen.requireView().findViewById<android.webkit.WebView>(R.id.webView))
        Launch.waitFor { web.lastLoadedUrl != null }
        return web.lastLoadedUrl to java.net.URL(web.lastLoadedUrl.replace(" ", "%20")).readText()
    }

    // 12: the scores tab loads the stand-in's scores page with the account's teams (3, which no team has, left out),
    // its token and the light mode; a story that the page sends opens in the account web view, and back on the tab
    // the page opens at its news path
    @Test
    fun theScoresPageLoads() {
        signedIn("pages@example.com", "Secret123!")
        runBlocking { UserAccount.updateUserFavourite(com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequest(
            com.solmenia.networking.model.evergent.AddOrRemoveFavouritesRequestMessage(favouriteType = "team", favoriteTeamsToAdd = listOf("1", "3", "4")))) }
        val activity = launch()
        val query = "?teams=1,4&token=Bearer " + UserAccount.storageManager.sessionToken + "&mode=light"
        val scores = tapTab(activity, R.id.scoresFragment)
        val (url, page) = scoresPage(scores)
        // the host setting, which a stand-in of another Robolectric sandbox may hold
        val host = app.api.ApiHosts.base("https://content.example/")
        assertEquals(host + query, url)
        assertTrue(page.contains("<h1>Scores</h1>"))
        // the page's script hands the app a story's link
        val story = StandIn.server.base() + "/files/news/new-contract.html"
        (shadowOf(scores.requireView().findViewById<android.webkit.WebView>(R.id.webView)).getJavascriptInterface("Android")
            as app.scores.ScoresJsBridge).sendStoryURL(story)
        Launch.waitForDestination(activity, R.id.accountWebviewFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.waitForDestination(activity, R.id.scoresFragment)
        val (newsUrl, newsPage) = scoresPage(Launch.shown(activity)!!)
        assertEquals(host + "/news" + query, newsUrl)
        assertEquals(page, newsPage)
    }

    // 13: the rewards tab opens the configured LiveLike page with the account's email (as it is, a plus included) and
    // a token that the configured secret signs, naming the account
    @Test
    fun theRewardsPageOpensWithTheAccountsSignedToken() {
        val email = signedIn("rewards+club@example.com", "Secret123!")
        val activity = launch()
        val webView = tapTab(activity, R.id.rewardsFragment).requireView().findViewById<android.webkit.WebView>(R.id.webView)
        Launch.waitFor { shadowOf(webView).lastLoadedUrl != null }
        val url = android.net.Uri.parse(shadowOf(webView).lastLoadedUrl)
        assertEquals(StandIn.server.base() + "/files/rewards.html", url.buildUpon().clearQuery().fragment(null).build().toString())
        assertEquals("stand-in-livelike", url.getQueryParameter("clientid"))
        assertEquals(email, url.getQueryParameter("email"))
        val token = url.fragment!!.removePrefix("accesstoken=")
        val claims = io.jsonwebtoken.Jwts.parserBuilder().setSigningKey("stand-in-livelike-signing-secret-32b".toByteArray())
            .build().parseClaimsJws(token).body
        assertEquals(UserAccount.getContact()!!.spAccountID, claims["custom_profile_id"])
    }

    /** BOOM as a /page/livelike link opens it, for an account born at dateOfBirth (yyyy-MM-dd); its screen. */
    private fun boom(email: String, dateOfBirth: String): com.solmenia.mobile.ui.main.boom.BoomGamificationFragment {
        val born = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).parse(dateOfBirth)!!.time
        StandIn.register(email, "Secret123!", born.toString())
        assertNull(runBlocking { UserAccount.login(email, "Secret123!", null, null, null, null, null, RuntimeEnvironment.getApplication()) })
        val launched = Launch.start(null)
        Launch.waitFor { Launch.nav(launched.get()).currentDestination!!.id != R.id.splashFragment }
        launched.newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://streamhub.example/page/livelike")))
        Launch.waitForDestination(launched.get(), R.id.boomGamificationFragment)
        return Launch.shown(launched.get()) as com.solmenia.mobile.ui.main.boom.BoomGamificationFragment
    }

    // 14: BOOM loads the configured page with the adult account's details in its header, and takes touches
    @Test
    fun boomLoadsItsPageWithTheAccountsDetails() {
        val email = "boom-${java.util.UUID.randomUUID()}@example.com"
        val fragment = boom(email, "1990-01-15")
        val web = shadowOf(fragment.binding.webView)
        Launch.waitFor { web.lastLoadedUrl != null }
        assertEquals(StandIn.server.base() + "/files/boom.html", web.lastLoadedUrl)
        val info = org.json.JSONObject(String(android.util.Base64.decode(web.lastAdditionalHttpHeaders["X-User-Info"], 0)))
        assertEquals("1990-01-15", info.getString("dob"))
        assertEquals(email, info.getString("emailAddress"))
        assertNull(web.onTouchListener)
        assertEquals(View.GONE, fragment.binding.blurBackgorund.visibility)
        assertEquals(emptyList<String>(), texts(fragment.requireView()))
    }

    // 14: an under-age account's BOOM page is covered by the blur and takes no touches
    @Test
    fun boomIsBlurredForAnUnderAgeAccount() {
        val young = java.time.LocalDate.now().minusYears(12).toString()
        val fragment = boom("young-${java.util.UUID.randomUUID()}@example.com", young)
        assertEquals(View.VISIBLE, fragment.binding.blurBackgorund.visibility)
        assertEquals(listOf("Webview error", "Under age error"), texts(fragment.requireView()))
        assertNotNull(shadowOf(fragment.binding.webView).onTouchListener)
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
