/*
 * Hosts a full-size WebView inside the player view that renders the HTML player UI, and relays
 * player and view events to it as JavaScript fireEvent calls. Construction builds the handler
 * maps, attaches the view-side handlers, then binds the current player, which attaches the
 * player-side handlers and loads the page with the configured CSS and JS as URL parameters. Events
 * are queued until the page calls uiReady through the bridge, then flushed in arrival order; later
 * events go straight out. The page reports its top and bottom offsets back through setUiSizes,
 * which the getters combine with the WebView's position.
 */
package com.bitmovin.player.ui.web.bridge

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ads.MessagingHelper
import com.bitmovin.player.core.internal.InternalEventEmitter
import com.bitmovin.player.core.internal.JsonConverter
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.ui.CustomMessageHandler
import com.bitmovin.player.ui.web.image.WebViewBuilderProvider
import kotlinx.serialization.encodeToString
import kotlin.reflect.KClass

internal class PlayerWebUiController(private val playerView: PlayerView, private val uiEventEmitter: InternalEventEmitter<Event>, private val scopeProvider: ScopeProvider) : WebUiController {
    private val webUiHelper = WebViewBuilderProvider.get()
    /**
     * Declared after webUiHelper because createWebView reads it during property initialisation;
     * null when no WebView could be built, and every later use checks for that.
     */
    private var webView: WebView? = createWebView(playerView.context)
    /**
     * Player-side handlers keyed by event class; the stored function objects are reused so that
     * off removes exactly what on added.
     */
    private val onHandlers = HashMap<KClass<out Event>, Function1<Event, Unit>>()
    /**
     * Handlers attached to the player view instead of the player.
     */
    private val offHandlers = HashMap<KClass<out Event>, Function1<Event, Unit>>()

    // Events are held here until the web UI has reported that it is ready
    private val eventCue = MessagingHelper.createSyncList<Event>()
    /**
     * These three keep their last accepted value, so a config that fails validation leaves the
     * earlier CSS/JS in place.
     */
    private var playerUiJs = ""
    private var playerUiCss = ""
    private var supplementalUiCss = ""
    private var player: Player? = null
    private var bridge: WebUiBridge? = null
    private var uiReady = false
    /**
     * Offsets reported by the page through setUiSizes; both stay 0.0 until the page answers
     * requestUiSizes.
     */
    private var uiOffsetTop = 0.0
    private var uiOffsetBottom = 0.0

    /**
     * Order matters: the maps must be filled before anything is attached, or no handlers would be
     * registered.
     */
    init {
        registerEventHandlers()
        attachUiListeners()
        setPlayer(playerView.player)
    }

    fun setPlayer(player: Player?) {
        // Rebinding the same player is a no-op, so the page is not reloaded needlessly.
        if (this.player == player) {
            return
        }
        // Must run before the field changes, because it detaches from whatever this.player
        // currently holds.
        detachPlayerListeners()
        this.player = player
        if (player != null) {
            attachPlayerListeners()
            if (player.isCasting) {
                // A player that is already casting emits no new CastStarted, so one is queued here
                // with the current device's name.
                val castSession = com.google.android.gms.cast.framework.CastContext.getSharedInstance(playerView.context).sessionManager.currentCastSession
                val deviceName = castSession?.castDevice?.friendlyName ?: "remote device"
                cueEvent(PlayerEvent.CastStarted(deviceName))
            }
        }
        // Runs even for a null player, reloading the page with the stored CSS/JS and removing the
        // bridge.
        loadPlayerUi()
    }

    fun getUiHeightOffset(): Double {
        val webView = this.webView
        // Bottom edge of the WebView minus the reported bottom offset, e.g. top 0, height 600,
        // bottom offset 80 gives 520.0; 0.0 once disposed.
        return if (webView != null) (webView.top + webView.height) - uiOffsetBottom else 0.0
    }

    fun getUiTop(): Double {
        val webView = this.webView
        // E.g. WebView top 0 plus a reported top offset of 40 gives 40.0.
        return if (webView != null) webView.top + uiOffsetTop else 0.0
    }

    fun isUiVisible(): Boolean {
        val webView = this.webView
        return webView != null && webView.visibility == View.VISIBLE
    }

    private fun loadPlayerUi() {
        val player = this.player
        if (player != null) {
            val playerUiCss = player.config.styleConfig.playerUiCss.takeIf { WebUiUtils.isValid(it) }
            if (playerUiCss != null) {
                this.playerUiCss = playerUiCss
            }
            val supplementalPlayerUiCss = player.config.styleConfig.supplementalPlayerUiCss.takeIf { WebUiUtils.isValid(it) }
            if (supplementalPlayerUiCss != null) {
                this.supplementalUiCss = supplementalPlayerUiCss
            }
            val playerUiJs = player.config.styleConfig.playerUiJs.takeIf { WebUiUtils.isValid(it) }
            if (playerUiJs != null) {
                this.playerUiJs = playerUiJs
            }
        }
        val webView = this.webView
        if (webView != null) {
            // Each parameter is escaped separately so CSS or JS text cannot break the query
            // string.
            val url = "file:///android_asset/player-ui.html" +
                "?uicss=" + WebUiUtils.escape(this.playerUiCss) +
                "&uijs=" + WebUiUtils.escape(this.playerUiJs) +
                "&supplementaluicss=" + WebUiUtils.escape(this.supplementalUiCss)
            if (EnvironmentUtil.getBuildSdkInt() <= 17) {
                webView.setLayerType(1, null)
            }
            // Installs a new bridge for the current player under the page-facing name; with no
            // player this only removes the old interface.
            setJsInterface(webView, createBridge(), "Android")
            ThreadingUtil.runOnMainThread(webView.handler) {
                webView.loadUrl(url)
            }
        }
    }

    private fun createWebView(context: Context): WebView? {
        val webView = webUiHelper.createWebView(context) ?: return null
        webView.setBackground(null)
        webView.setBackgroundColor(0)
        webView.setLayoutParams(FrameLayout.LayoutParams(-1, -1))
        playerView.addView(webView)
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        return webView
    }

    private fun createBridge(): WebUiBridge? {
        val player = this.player ?: return null
        return WebUiBridge(player, playerView, this, player, scopeProvider)
    }

    private fun setJsInterface(webView: WebView, obj: Any?, interfaceId: String) {
        webView.removeJavascriptInterface(interfaceId)
        // Only the "Android" slot owns the bridge: replacing it disposes the previous bridge,
        // while the custom message handler slot leaves it untouched.
        if ((obj == null || obj is WebUiBridge) && interfaceId == "Android") {
            bridge?.dispose()
            bridge = obj as WebUiBridge?
        }
        if (obj != null) {
            webView.addJavascriptInterface(obj, interfaceId)
        }
    }

    fun dispose() {
        detachPlayerListeners()
        detachUiListeners()
        uiReady = false
        val webView = this.webView
        if (webView != null) {
            playerView.removeView(webView)
            webView.destroy()
            this.webView = null
        }
        bridge?.dispose()
        bridge = null
        playerUiJs = ""
        playerUiCss = ""
        supplementalUiCss = ""
    }

    private fun cueEvent(event: Event) {
        // Sending directly only when the queue is empty keeps events in order, since a flush may
        // still be pending.
        if (uiReady && eventCue.size <= 0) {
            emitEventToGui(event)
        } else {
            eventCue.add(event)
        }
    }

    private fun emitEventToGui(event: Event) {
        val serializeEvent = WebUiUtils.quote(WebUiUtils.eventName(event))
        // The JSON is escaped and quoted so it reaches fireEvent as a single string argument.
        val eventJson = JsonConverter.webUi.encodeToString<Event>(event)
        val js = "fireEvent(" + serializeEvent + ", " + WebUiUtils.quote(WebUiUtils.escape(eventJson)) + ");"
        sendJsToWebView(js)
        val msg = "emitEventToGui. calling: $js with: $eventJson"
        WebUiUtils.logger().log(msg)
        InternalLogger.debug(msg)
    }

    private fun sendJsToWebView(script: String) {
        // With no WebView, or one not yet attached to a handler, the script is dropped silently.
        val handler = webView?.handler ?: return
        ThreadingUtil.runOnMainThread(handler) {
            // Re-read inside the posted block because dispose may have nulled the field between
            // posting and running.
            val currentWebView = this.webView
            if (currentWebView == null) {
                uiEventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.General, "Call could not be relayed to Web UI. No WebView available."))
                WebUiUtils.logger().log("sendJsToWebView. webView is null, so the js can not be send")
            } else if (EnvironmentUtil.getBuildSdkInt() >= 19) {
                currentWebView.evaluateJavascript(script, null)
            } else {
                currentWebView.loadUrl("javascript:$script")
            }
        }
    }

    private fun registerListeners(map: MutableMap<KClass<out Event>, Function1<Event, Unit>>, events: List<KClass<out Event>>) {
        for (klass in events) {
            // Every listed class gets its own lambda that simply queues the event for the page.
            map[klass] = { event -> cueEvent(event) }
        }
    }

    /**
     * Entries set after registerListeners overwrite its generic handler for the same class.
     */
    private fun registerEventHandlers() {
        onHandlers.clear()
        registerListeners(onHandlers, WebUiUtils.onEvents())
        onHandlers[PlayerEvent.CastStarted::class] = { originalEvent ->
            var original = originalEvent as PlayerEvent.CastStarted
            if (original.deviceName == null) {
                // A null device name is replaced by a placeholder while keeping the original
                // timestamp.
                val modified = PlayerEvent.CastStarted("remote device")
                modified.timestamp = originalEvent.timestamp
                original = modified
            }
            cueEvent(original)
            cueEvent(PlayerEvent.Ready())
        }
        onHandlers[PlayerEvent.CastStopped::class] = { event ->
            cueEvent(event)
            cueEvent(PlayerEvent.Ready())
        }
        onHandlers[PlayerEvent.CastWaitingForDevice::class] = { originalEvent ->
            var original = originalEvent as PlayerEvent.CastWaitingForDevice
            if (original.castPayload.deviceName == null) {
                val modified = original.copy(original.castPayload.copy(deviceName = "remote device"))
                modified.timestamp = originalEvent.timestamp
                original = modified
            }
            cueEvent(original)
        }
        // The web UI is hidden for the length of an ad break and shown again when it ends.
        onHandlers[PlayerEvent.AdBreakStarted::class] = { event ->
            webView?.visibility = View.INVISIBLE
            cueEvent(event)
        }
        onHandlers[PlayerEvent.AdBreakFinished::class] = { event ->
            webView?.visibility = View.VISIBLE
            cueEvent(event)
        }
        // Off-events come from the player view and are forwarded unchanged.
        offHandlers.clear()
        registerListeners(offHandlers, WebUiUtils.offEvents())
    }

    @Suppress("UNCHECKED_CAST")
    private fun attachPlayerListeners() {
        val player = this.player
        if (player != null) {
            for ((key, handler) in onHandlers) {
                (player as EventEmitter<Event>).on(key as KClass<Event>, handler)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun attachUiListeners() {
        for ((key, handler) in offHandlers) {
            playerView.on(key as KClass<Event>, handler)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun detachPlayerListeners() {
        val player = this.player
        if (player != null) {
            for ((key, handler) in onHandlers) {
                (player as EventEmitter<Event>).off(key as KClass<Event>, handler)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun detachUiListeners() {
        for ((key, handler) in offHandlers) {
            playerView.off(key as KClass<Event>, handler)
        }
    }

    private fun flushEventCue() {
        if (!uiReady) {
            return
        }
        // Drains first-in first-out; does nothing before the page has reported ready.
        while (eventCue.size > 0) {
            val event = eventCue.removeAt(0)
            emitEventToGui(event)
        }
    }

    fun setMessageHandler(handler: CustomMessageHandler?) {
        val webView = this.webView ?: return
        // A null handler, or one without a JavaScript interface, only removes the previous
        // interface.
        setJsInterface(webView, handler?.javascriptInterface, "BMPCustomMessageHandler")
        if (handler != null && handler.javascriptInterface != null) {
            handler.setWebView(webView)
        }
    }

    fun setUiVisible(visible: Boolean) {
        val webView = this.webView ?: return
        ThreadingUtil.runOnMainThread(webView.handler) {
            // GONE rather than INVISIBLE when hidden, so the WebView also takes no layout space.
            webView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun requestUiSizes() {
        // The page answers by calling setUiSizes through the bridge.
        sendJsToWebView("requestUiSizes();")
    }

    override fun setUiSizes(top: Double, bottom: Double) {
        uiOffsetTop = top
        uiOffsetBottom = bottom
    }

    /**
     * Called by the page once loaded; flushes queued events, then asks for its offsets.
     */
    override fun uiReady() {
        uiReady = true
        flushEventCue()
        requestUiSizes()
    }

    override fun onUnsupportedUiVersionDetected() {
        // Posting makes the exception surface on the view's message queue rather than in the
        // bridge call.
        playerView.post {
            throw IllegalStateException("Unsupported Bitmovin Player UI used. Please use any Bitmovin Player UI 3.x.")
        }
    }
}
