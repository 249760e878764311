package com.solmenia.mobile.ui.main.watch.fenrinia

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.account.UserAccount
import app.api.StandIn
import app.items.WatchlistHighlightItemData
import app.vod.FenriNiaItemData
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.Launch
import com.solmenia.mobile.ui.main.MainActivity
import com.solmenia.mobile.ui.main.watch.WatchFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 10, the VOD collection ("see more"), from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CollectionJobTest {

    /** Once the splash has routed on, goes to destination and waits (bounded; the looper's idle() may not end) for its view. */
    private fun navigate(activity: MainActivity, destination: Int, args: Bundle? = null): Fragment {
        Launch.waitFor { Launch.nav(activity).currentDestination?.id != R.id.splashFragment }
        return Launch.open(activity, destination, args)
    }

    /** An account made at the stand-in and signed in (no account there has a paid subscription). */
    private fun signedIn(email: String) = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        StandIn.signedOut(app)
        StandIn.register(email, "Secret123!")
        assertNull(UserAccount.login(email, "Secret123!", null, null, null, null, null, app))
    }

    // 10: the collection lists the container's episodes (stubs/backend/data/catalog-details.json) under its title;
    // every row the header counts is in, so scrolling asks for no further page
    @Test
    fun theCollectionListsTheContainersEpisodes() {
        signedIn("collection@example.com")
        val activity = Launch.start()
        val args = Bundle().apply {
            putString("Url", "container-vod"); putString("sectionTitle", "Replays"); putString("sectionId", "container-vod")
        }
        val collection = navigate(activity, R.id.fenriNiaFragment, args) as FenriNiaFragment
        Launch.waitFor { collection.viewModel.items.value != null }
        val titles = collection.viewModel.items.value!!.map { (it as FenriNiaItemData).episode.getFirstLocalizedDescription() }
        assertEquals(listOf("Game One", "Game Two"), titles)
        Launch.waitFor { collection.binding.includeList.titleView.text.toString() == "Replays" }
        collection.viewModel.loadMore()
        assertEquals(false, collection.viewModel.loading.value)
        assertEquals(2, collection.viewModel.items.value!!.size)
    }

    // 10: "see more" on the watch screen's highlight row opens that container's collection
    @Test
    fun seeMoreOnTheWatchScreenOpensTheCollection() {
        signedIn("seemore@example.com")
        val activity = Launch.start()
        navigate(activity, R.id.watchFragment)
        fun shown() = Launch.shown(activity)
        // the watch screen shown once its rows are in
        Launch.waitFor { (shown() as? WatchFragment)?.viewModel?.results?.value.orEmpty().any { it is WatchlistHighlightItemData } }
        val watch = shown() as WatchFragment
        val highlight = watch.viewModel.results.value!!.first { it is WatchlistHighlightItemData } as WatchlistHighlightItemData
        highlight.seeMoreHandler.invoke(highlight.section)
        try {
            Launch.waitFor { shown() is FenriNiaFragment && shown()!!.view != null }
        } catch (e: AssertionError) {
            throw AssertionError("at " + Launch.nav(activity).currentDestination + ", shown " + shown() + ", watch resumed " + watch.isResumed, e)
        }
        val collection = shown() as FenriNiaFragment
        assertEquals("container-vod", collection.viewModel.collectionId)
        assertEquals("Replays", collection.viewModel.collectionName)
    }
}
