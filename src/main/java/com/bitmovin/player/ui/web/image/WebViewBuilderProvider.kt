package com.bitmovin.player.ui.web.image

import android.content.Context
import android.webkit.WebView
import com.bitmovin.player.base.internal.logging.InternalLogger

/** Hands out the builder of the web UI's WebView. */
object WebViewBuilderProvider {
    private val builder = WebViewBuilder()

    fun get(): WebViewBuilder = builder
}

class WebViewBuilder {
    /** A new WebView; null when the device cannot make one (no WebView package, or it is being updated). */
    fun createWebView(context: Context): WebView? =
        try {
            WebView(context)
        } catch (e: RuntimeException) {
            InternalLogger.debug("The web UI's WebView could not be created: $e")
            null
        }
}
