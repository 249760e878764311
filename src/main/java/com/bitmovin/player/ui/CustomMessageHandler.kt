package com.bitmovin.player.ui

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import org.json.JSONObject

/**
 * Passes messages between the app and the player's web UI: [javascriptInterface] is given to the
 * page, and sendMessage() hands a message with its data to the page's handler.
 */
class CustomMessageHandler(val javascriptInterface: Any?) {
    private var webView: WebView? = null

    fun setWebView(webView: WebView?) {
        this.webView = webView
    }

    /** Sends [message] with [data] to the page; does nothing while no page is attached. */
    fun sendMessage(message: String, data: String?) {
        val view = webView ?: return
        val script = "window.bitmovin && window.bitmovin.customMessageHandler && " +
            "window.bitmovin.customMessageHandler.receiveSynchronousMessage(" +
            JSONObject.quote(message) + ", " + (data?.let { JSONObject.quote(it) } ?: "null") + ");"
        if (Looper.myLooper() == Looper.getMainLooper()) {
            view.evaluateJavascript(script, null)
        } else {
            Handler(Looper.getMainLooper()).post { view.evaluateJavascript(script, null) }
        }
    }
}
