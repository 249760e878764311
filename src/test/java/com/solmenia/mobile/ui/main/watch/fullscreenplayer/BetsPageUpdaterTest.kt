/*
 * Checks the bets-page update on an unattached FullScreenPlayerFragment. Each test seeds its pages
 * with two distinct plain fragments and sets playTabIndex. It then runs the update through
 * update() and compares pages against the seeded fragments.
 */
package com.solmenia.mobile.ui.main.watch.fullscreenplayer

import androidx.fragment.app.Fragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bets page update: the PLAY tab's page becomes the bets web page; without a PLAY tab nothing changes. */
@RunWith(RobolectricTestRunner::class)
class BetsPageUpdaterTest {
    /**
     * before is its own list, so later changes to fragment.pages leave it as the reference for the
     * checks; playTabIndex 1 names the second page, and -1 is the case the second test expects to
     * change nothing.
     */
    private fun fragmentWithPages(playTabIndex: Int): Pair<FullScreenPlayerFragment, List<Fragment>> {
        val fragment = FullScreenPlayerFragment()
        val before = listOf(Fragment(), Fragment())
        fragment.pages.addAll(before)
        fragment.playTabIndex = playTabIndex
        return fragment to before
    }

    /**
     * Calls the updater as a two-argument function with the runBlocking scope and null;
     * runBlocking holds the test until that call returns, so the checks see its result.
     */
    private fun update(fragment: FullScreenPlayerFragment, url: String) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (BetsPageUpdater(fragment, url, null) as (Any?, Any?) -> Any?).invoke(this, null)
    }

    @Test
    fun thePlayTabPageBecomesTheBetsPage() {
        val (fragment, before) = fragmentWithPages(1)
        update(fragment, "http://127.0.0.1:18089/bets")
        assertSame(before[0], fragment.pages[0])
        // The cast fails the test unless page 1 was swapped for a WebViewFragment, which gets the
        // URL in its arguments under "url".
        val page = fragment.pages[1] as WebViewFragment
        assertEquals("http://127.0.0.1:18089/bets", page.arguments?.getString("url"))
    }

    @Test
    fun withoutAPlayTabThePagesStay() {
        val (fragment, before) = fragmentWithPages(-1)
        update(fragment, "http://127.0.0.1:18089/bets")
        assertEquals(before, fragment.pages)
    }
}
