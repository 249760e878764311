package com.solmenia.mobile.ui.main.watch

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import adobe.pass.core.AccessEnabler
import androidx.appcompat.app.AlertDialog
import app.account.UserAccount
import app.api.Result
import app.databinding.TvProviderLogoBinding
import app.databinding.WatchlistLiveItemBinding
import com.adobe.adobepass.accessenabler.models.Mvpd
import com.solmenia.mobile.ui.main.MainActivity
import com.solmenia.mobile.ui.main.rentelio.RenteLioFragment
import com.solmenia.mobile.ui.main.watch.fenrinia.CollectionJobTest
import java.util.UUID
import org.robolectric.shadows.ShadowDialog
import app.adapter.ItemAdapter
import app.api.StandIn
import app.databinding.EpisodeCardBinding3
import app.databinding.SearchBarBinding
import app.items.BannerAdItemData
import app.items.LiveViewItem
import app.items.SearchViewItemData
import app.items.VodContainerItem
import app.items.WatchlistHighlightItemData
import app.vod.FenriNiaItemData
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.Launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 8 (watch), from the launcher against the backend stand-in (an account with a favourite team starts there): the live channel heads the rows, the search bar follows; a search and its clearing; a TV-provider account's live row. */
@RunWith(RobolectricTestRunner::class)
class WatchScreenJobTest {
    @Test
    fun theWatchScreenShowsTheLiveChannelFirst() {
        val watch = teamAccountOnWatch()
        Launch.waitFor { !watch.viewModel.results.value.isNullOrEmpty() }
        val rows = watch.viewModel.results.value!!
        assertTrue(rows[0] is LiveViewItem)
        assertTrue(rows[1] is SearchViewItemData)
        assertTrue(watch.viewModel.getCurrentLiveInfo() === rows[0])
        // below the highlight row, a banner slot (the configuration's first ad unit; the ad stand-in answers no
        // fill) after every third container
        assertTrue(rows[2] is WatchlistHighlightItemData)
        assertEquals(List(3) { VodContainerItem::class.java }, rows.subList(3, 6).map { it.javaClass })
        assertEquals("/stand-in/banner-phone-1", (rows[6] as BannerAdItemData).adUnitId)
        // the catalog's rows follow, once: the screen loads them on its first resume alone
        Launch.waitFor { "Replays" in texts(watch.requireView()) }
        settle()
        assertEquals(1, texts(watch.requireView()).count { it == "Replays" })
    }

    /** From the launcher, an account with a favourite team (which the app starts on watch). */
    private fun teamAccountOnWatch(): WatchFragment = Launch.shown(Launch.startOnWatch()) as WatchFragment

    /** The visible texts under view. */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets the screen run on for a second (an answer still on its way lands). */
    private fun settle() {
        val end = System.currentTimeMillis() + 1_000
        Launch.waitFor { System.currentTimeMillis() > end }
    }

    /** The bound search bar under view. */
    private fun searchBar(view: View): SearchBarBinding? =
        DataBindingUtil.getBinding<ViewDataBinding>(view) as? SearchBarBinding
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { searchBar(g.getChildAt(it)) } }

    /** The titles of the episode cards that the search results list shows (none while the list is hidden). */
    private fun resultTitles(watch: WatchFragment): List<String> = if (!watch.binding.secondaryList.isShown) listOf()
        else (watch.binding.secondaryList.adapter as ItemAdapter).items.map { (it as FenriNiaItemData).episode.getFirstLocalizedDescription() }

    /** Whether the "No results" box shows. */
    private fun emptyBoxShown(watch: WatchFragment) =
        watch.requireView().findViewById<ViewGroup>(R.id.emptyContainer)!!.getChildAt(0).isShown

    // 8: typing in the search bar asks the catalog's search once the typing pauses: a term no title holds finds
    // nothing, so the "No results" box shows and the rows keep the search bar alone; "Game" shows the catalog's
    // games in the results list (the rows shrink to the search bar), "coach" (in any case) the one interview; the
    // clear button brings the rows back
    @Test
    fun aSearchListsTheCatalogsMatchingItems() {
        val watch = teamAccountOnWatch()
        Launch.waitFor { searchBar(watch.requireView()) != null }
        fun type(term: String) { (searchBar(watch.requireView())!!.subtitleView as TextView).text = term }
        type("zzz")
        Launch.waitFor { watch.viewModel.searchShown.value == true }
        assertEquals(true, watch.viewModel.emptySearchResults.value)
        Launch.waitFor { emptyBoxShown(watch) && !watch.binding.secondaryList.isShown }
        assertEquals(listOf(SearchViewItemData::class.java), watch.viewModel.results.value!!.map { it.javaClass })
        type("Game")
        Launch.waitFor { resultTitles(watch) == listOf("Game One", "Game Two") }
        assertFalse(emptyBoxShown(watch))
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, watch.binding.watchList.layoutParams.height)
        assertEquals(false, watch.viewModel.emptySearchResults.value)
        type("coach")
        Launch.waitFor { resultTitles(watch) == listOf("The Coach Speaks") }

        // clearing the search brings the rows back, and they stay
        searchBar(watch.requireView())!!.iconView.performClick()
        Launch.waitFor { "Replays" in texts(watch.requireView()) }
        settle()
        assertTrue("Replays" in texts(watch.requireView()))
        assertTrue(watch.viewModel.results.value!![0] is LiveViewItem)
        assertEquals("", searchBar(watch.requireView())!!.subtitleView.text.toString())
    }

    // 8: the live channel's play for a TV-provider account (signed in through the provider grid): the row takes the
    // EPG's current regular airing and asks the playback service for its signed preview URL (with the device's
    // advertising id), which the service refuses (unpaid). The row is signed in (no log-in overlay) but offers no play;
    // back on watch from a collection, the screen asks again and shows the refusal
    @Test
    fun theLiveRowOffersAProviderAccountNoPlayWhileUnpaid() {
        CollectionJobTest.playServices()
        val (activity, watch) = providerAccountOnWatch()
        Launch.waitFor { live(watch.requireView())?.hasPendingBindings() == false }
        assertEquals(View.GONE, live(watch.requireView())!!.actionButton.visibility)
        assertEquals(View.GONE, live(watch.requireView())!!.errorsOverlayBinding.root.visibility)
        textView(Launch.row(watch.binding.watchList, "See more"), "See more")!!.performClick()
        Launch.waitForDestination(activity, R.id.fenriNiaFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals("Content unavailable", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    private fun live(view: View): WatchlistLiveItemBinding? = DataBindingUtil.getBinding<ViewDataBinding>(view) as? WatchlistLiveItemBinding
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { live(g.getChildAt(it)) } }

    companion object {
        /** The text view under view that shows the text (e.g. a row's "See more"). */
        @JvmStatic
        fun textView(view: View, text: String): View? = if (view is TextView && view.text == text) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), text) } }

        /** The bound episode cards under view (the highlight row's episodes). */
        @JvmStatic
        fun episodeCards(view: View): List<EpisodeCardBinding3> {
            val own = listOfNotNull(DataBindingUtil.getBinding<ViewDataBinding>(view) as? EpisodeCardBinding3)
            return if (view is ViewGroup) own + (0 until view.childCount).flatMap { episodeCards(view.getChildAt(it)) } else own
        }

        /**
         * From the launcher, an account at the stand-in signs in through the TV-provider grid (which no route opens, see
         * README): its provider knows the viewer by the account's id. The account's TV-provider subscription is refused
         * (unpaid); the user closes that dialog and opens watch by its tab.
         */
        fun providerAccountOnWatch(): Pair<MainActivity, WatchFragment> {
            StandIn.signedOut(RuntimeEnvironment.getApplication())
            val created = StandIn.register("tv-${UUID.randomUUID()}@example.com", "Secret123!") as Result.Success
            AccessEnabler.reset()
            AccessEnabler.addProvider(Mvpd("provider-a", "Provider A", false, false, false))
            AccessEnabler.putUserMetadata("provider-a", "userID", created.data!!.createUserResponseMessage.spAccountID)
            AccessEnabler.putUserMetadata("provider-a", "zip", "10001")
            val activity = Launch.start()
            Launch.waitFor { Launch.nav(activity).currentDestination?.id != R.id.splashFragment }
            val grid = (Launch.open(activity, R.id.mvpdFragment, null) as RenteLioFragment).binding.plansList
            fun logo() = grid.getChildAt(0)?.let { DataBindingUtil.getBinding<TvProviderLogoBinding>(it) }?.rootView
            Launch.waitFor { logo()?.hasOnClickListeners() == true }
            logo()!!.performClick()
            Launch.waitFor { UserAccount.isLoggedIn() && (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            activity.binding.bottomNavigation.findViewById<View>(R.id.watchFragment)!!.performClick()
            Launch.waitForDestination(activity, R.id.watchFragment)
            return activity to Launch.shown(activity) as WatchFragment
        }
    }
}
