package com.solmenia.mobile.ui.main.watch.fullscreenplayer

import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import app.analytics2.StreamType
import app.api.ApiClient
import app.api.StandIn
import app.base.ApplicationBase
import app.items.LiveOverflowChannelItem
import com.solmenia.mobile.R
import com.solmenia.mobile.ui.main.Launch
import com.solmenia.mobile.ui.main.MainActivity
import com.solmenia.mobile.ui.main.watch.WatchFragment
import com.solmenia.networking.model.quickplay.LiveEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/** Job 9, the full-screen player of a live channel and a live game, from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FullScreenPlayerJobTest {

    /** Starts the program as an account with a favourite team; the activity once the splash has routed it to watch. */
    private fun signIn(): MainActivity {
        // the device's WebView, which the overlay's page needs
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview" })
        return Launch.startOnWatch()
    }

    /** Opens the full-screen player directly (playback is refused). */
    private fun open(activity: MainActivity, streamType: StreamType, liveEvent: LiveEvent?): FullScreenPlayerFragment {
        val info = FullScreenPlayerFragment.PlayerInfo(
            "", "airing-1", "channel-1", "Game One", streamType, 0.0, "", liveEvent, "", "", "", false,
            null, null, null, null, "channel", false,
        )
        return Launch.open(activity, R.id.fullScreenPlayerFragment, Bundle().apply { putParcelable("playerInfo", info) })
            as FullScreenPlayerFragment
    }

    // 9: the portrait tabs come from the configuration (stubs/backend/data/configuration.json); the pages are
    // STANDINGS, BOX SCORE and ON TODAY, since PLAY gets its page only with a bets token; a channel gets the overlay,
    // which its program changes start: the overlay service (the configuration's ixleLor.accountId) gives the
    // program's project and the project's page, which the overlay loads
    @Test
    fun aChannelOpensWithTheConfiguredTabsAndTheOverlay() {
        val player = open(signIn(), StreamType.LINEAR, null)
        val tabs = (RuntimeEnvironment.getApplication() as ApplicationBase).configuration!!.portraitTabs!!
        assertEquals(4, tabs.size)
        assertEquals(3, player.binding!!.tab.tabCount)
        assertEquals("Game One", player.playerInfo.videoName)
        // the overlay sits in the player view, shown while the screen is upright
        val overlay = player.player!!.overlay
        assertNotNull(overlay)
        assertEquals(View.VISIBLE, overlay!!.controlsContainer!!.visibility)
        assertFalse(player.isFullScreen)

        player.player!!.onProgramChanged!!("program-1")
        val view = overlay.webPlayer!!.bridgeView!!
        Launch.waitFor { view.webView?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = shadowOf(view.webView!!).lastLoadedUrl
        assertTrue(page, page.startsWith(StandIn.server.base() + "/ixlelor-overlay/app/?") && page.contains("programId=program-1"))
        // an unknown program gets the service's error, which tears the overlay down
        player.player!!.onProgramChanged!!("program-9")
        Launch.waitFor { overlay.webPlayer == null }
    }

    // 9: a live game of the watch screen's other live channels (stubs/backend/data/overflow.json) gets the overlay
    // program of its teams' game that day: the double-header service (the configuration's ixleLorUrl) answers the
    // day's second game by its id, which is taken while now is within 30 minutes of its start (Home Team's, begun ten
    // minutes ago), else the first (Hosts', whose second starts in five hours); the overlay service gives the
    // program's project and page, which the overlay loads. A game neither service knows keeps its first game, and
    // the overlay service's error tears the overlay down (so none of its requests is left to answer in a later test)
    @Test
    fun aLiveGamesOverlayIsItsGameOfTheDay() {
        val activity = signIn()
        val watch = Launch.shown(activity) as WatchFragment
        Launch.waitFor { watch.viewModel.getCurrentLiveInfo()?.extraItems.orEmpty().size == 3 }
        val games = watch.viewModel.getCurrentLiveInfo()!!.extraItems.map { (it as LiveOverflowChannelItem).airing }
        val unknown = ApiClient.gson.adapter(LiveEvent::class.java).fromJson(
            """{"id":"event-9","st_dt":"2026-01-01T19:05:00Z","spt_lg":"LEAGUE_A","tm":[{"c":"AAA","ty":"home"},{"c":"BBB","ty":"away"}]}""")!!
        for ((game, program) in listOf(games[0] to "HOM-AWY-2", games[2] to "HST-VIS-1", unknown to "AAA-BBB-1")) {
            val player = open(activity, StreamType.LIVE, game)
            Launch.waitFor { player.ixleLorProgramId.isNotEmpty() }
            assertEquals(game.stDt!!.take(10).replace("-", "") + "-" + program, player.ixleLorProgramId)
            val overlay = player.player!!.overlay!!
            if (game === unknown) Launch.waitFor { overlay.webPlayer == null }
            else Launch.waitFor { overlay.webPlayer?.bridgeView?.webView?.let { shadowOf(it).lastLoadedUrl }?.contains("programId=" + player.ixleLorProgramId) == true }
            Launch.nav(activity).popBackStack()
        }
    }
}
