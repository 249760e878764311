package com.bitmovin.player.ui.web.bridge

import android.webkit.JavascriptInterface
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.base.internal.util.ScopeProvider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The web UI page's "Android" object: the page's reports go to the [webUiController], its playback requests to the
 * [player]. The page calls in on the WebView's JavaScript thread; each call is run on the main thread.
 */
internal class WebUiBridge(
    private val player: Player,
    playerView: PlayerView,
    private val webUiController: WebUiController,
    eventEmitter: EventEmitter<Event>,
    scopeProvider: ScopeProvider,
) {
    private val mainScope = scopeProvider.createMainScope("WebUiBridge")

    @JavascriptInterface
    fun uiReady() = onMain { webUiController.uiReady() }

    @JavascriptInterface
    fun setUiSizes(top: Double, bottom: Double) = onMain { webUiController.setUiSizes(top, bottom) }

    @JavascriptInterface
    fun onUnsupportedUiVersionDetected() = onMain { webUiController.onUnsupportedUiVersionDetected() }

    @JavascriptInterface
    fun play() = onMain { player.play() }

    @JavascriptInterface
    fun pause() = onMain { player.pause() }

    @JavascriptInterface
    fun seek(time: Double) = onMain { player.seek(time) }

    /** Calls still pending from the page are dropped. */
    fun dispose() {
        mainScope.cancel()
    }

    private fun onMain(block: () -> Unit) {
        mainScope.launch { block() }
    }
}
