package com.bitmovin.player.ui.web.bridge

/** What the web UI's page reports through the bridge (on the main thread). */
internal interface WebUiController {
    /** The heights the UI's top and bottom bars cover, in px. */
    fun setUiSizes(top: Double, bottom: Double)

    /** The page is loaded and takes events now. */
    fun uiReady()

    fun onUnsupportedUiVersionDetected()
}
