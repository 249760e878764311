package com.solmenia.mobile.ui.main.watch

import app.items.LiveViewItem
import app.items.SearchViewItemData
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.Launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 8 (watch), from the launcher against the backend stand-in: the live channel heads the rows, the search bar follows. */
@RunWith(RobolectricTestRunner::class)
class WatchScreenJobTest {
    @Test
    fun theWatchScreenShowsTheLiveChannelFirst() {
        val activity = Launch.start()
        Launch.nav(activity).navigate(R.id.watchFragment)
        Launch.waitForDestination(activity, R.id.watchFragment)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val watch = host.childFragmentManager.primaryNavigationFragment as WatchFragment
        Launch.waitFor { !watch.viewModel.results.value.isNullOrEmpty() }
        val rows = watch.viewModel.results.value!!
        assertTrue(rows[0] is LiveViewItem)
        assertTrue(rows[1] is SearchViewItemData)
        assertTrue(watch.viewModel.getCurrentLiveInfo() === rows[0])
    }
}
