/*
 * Builds a real player and PlayerView under Robolectric and checks the web UI through the single
 * WebView the view adds. The checks cover the URL it loads, the JavaScript calls it would make,
 * and its visibility. Calls into the page are read back from the log, and page readiness is
 * simulated by calling the bridge registered under the name Android.
 */
package com.bitmovin.player.core

import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.ui.StyleConfig
import com.bitmovin.player.core.setup.DefaultPlayer
import com.bitmovin.player.ui.web.bridge.WebUiBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The web UI over the player view: its page, the player's events sent to it as JSON once it is ready, its hiding during ad breaks. */
@RunWith(RobolectricTestRunner::class)
class WebUiTest {
    /**
     * The style config names a UI script, which the view passes on URL-encoded in the page URL.
     */
    private val player = Player.create(RuntimeEnvironment.getApplication(), PlayerConfig(key = "some-key", styleConfig = StyleConfig(playerUiJs = "file:///android_asset/ui.js"))) as DefaultPlayer
    private val view = PlayerView(RuntimeEnvironment.getApplication(), player)
    /**
     * single() fails the test unless the view holds exactly one WebView child.
     */
    private val webView = (0 until view.childCount).map(view::getChildAt).filterIsInstance<WebView>().single()

    /** The calls the controller makes into the page (it logs each; Robolectric's WebView has no handler to run them). */
    private fun sent() = ShadowLog.getLogsForTag("PlayerWebUi").map { it.msg.substringAfter("calling: ").substringBefore(" with:") }

    @Test
    fun thePlayersEventsWaitForThePageAndReachItAsTheirJsonInOrder() {
        // The page URL carries the UI stylesheet and script as query parameters.
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("file:///android_asset/player-ui.html?uicss="))
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("&uijs=file%3A%2F%2F%2Fandroid_asset%2Fui.js&"))
        // Events emitted before the page is ready are held back, as the empty list below shows.
        player.emit(PlayerEvent.Play(3.0))
        player.emit(PlayerEvent.CastStopped())
        assertEquals(emptyList<String>(), sent())

        (shadowOf(webView).getJavascriptInterface("Android") as WebUiBridge).uiReady()
        // Running the main looper's pending tasks lets the ready handling finish before the next
        // event.
        shadowOf(Looper.getMainLooper()).idle()
        player.emit(PlayerEvent.Paused(4.5))
        // Queued Play and CastStopped flush first, then onReady, then later events go straight
        // out. Each payload is the event's JSON URL-encoded, so {"time":3.0} becomes
        // %7B%22time%22%3A3.0%7D.
        assertEquals(listOf(
            "fireEvent(\"onPlay\", \"%7B%22time%22%3A3.0%7D\");",
            "fireEvent(\"onCastStopped\", \"%7B%7D\");",
            "fireEvent(\"onReady\", \"%7B%7D\");",
            "fireEvent(\"onPaused\", \"%7B%22time%22%3A4.5%7D\");",
        ), sent())
    }

    @Test
    fun anAdBreakHidesThePageUntilItEnds() {
        // The page stays INVISIBLE from an ad break's start until its end; null stands for the ad
        // break here.
        player.emit(PlayerEvent.AdBreakStarted(null))
        assertEquals(View.INVISIBLE, webView.visibility)
        player.emit(PlayerEvent.AdBreakFinished(null))
        assertEquals(View.VISIBLE, webView.visibility)
    }
}
