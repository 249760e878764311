/*
 * Shows a player's video on a full-size SurfaceView child and, unless the player's style config
 * turns the UI off, a web UI run by a PlayerWebUiController. Setting player moves the surface from
 * the old player to the new one and hands the new player to the web UI. The view's own events, and
 * those the web UI sends back, go out through one PlayerEventEmitter, which every on, next and off
 * override uses. The activity must forward its lifecycle and picture-in-picture changes, and
 * onDestroy tears everything down.
 */
package com.bitmovin.player

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.internal.InternalEventEmitter
import com.bitmovin.player.ui.CustomMessageHandler
import com.bitmovin.player.ui.PictureInPictureHandler
import com.bitmovin.player.ui.web.bridge.PlayerWebUiController
import kotlin.reflect.KClass

/**
 * The view of a player: the video surface, and the web UI above it (its WebView is the
 * PlayerWebUiController's). Its own events (picture in picture, fullscreen) go to the listeners
 * registered on the view (and to the web UI).
 */
open class PlayerView @JvmOverloads constructor(
    context: Context,
    player: Player? = null,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), EventEmitter<Event> {
    /**
     * Holds the listeners registered on the view; the web UI's events are emitted here too.
     */
    private val viewEvents = PlayerEventEmitter()
    private val surfaceView = SurfaceView(context)
    private var webUi: PlayerWebUiController? = null
    private var customMessageHandler: CustomMessageHandler? = null
    private var pictureInPictureHandler: PictureInPictureHandler? = null

    var player: Player? = null
        set(value) {
            // Assigning the same instance again does nothing.
            if (field === value) return
            // The old player drops the surface before the new one takes it.
            field?.setSurface(null as SurfaceHolder?)
            field = value
            value?.setSurface(surfaceView.holder)
            webUi?.setPlayer(value)
        }

    val isPictureInPicture: Boolean get() = pictureInPictureHandler?.isPictureInPicture == true

    init {
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        this.player = player
        // A null player, config or style config still counts as enabled, so only an explicit false
        // skips the web UI.
        if (player?.config?.styleConfig?.isUiEnabled != false) {
            webUi = PlayerWebUiController(this, InternalEventEmitter { viewEvents.emit(it) }, ScopeProvider.create())
        }
    }

    fun setUiVisible(visible: Boolean) {
        webUi?.setUiVisible(visible)
    }

    fun setCustomMessageHandler(handler: CustomMessageHandler?) {
        // The outgoing handler drops its web view first.
        customMessageHandler?.setWebView(null)
        customMessageHandler = handler
        webUi?.setMessageHandler(handler)
    }

    fun setPictureInPictureHandler(handler: PictureInPictureHandler?) {
        pictureInPictureHandler = handler
        // A null handler is reported as not available.
        viewEvents.emit(PlayerEvent.PictureInPictureAvailabilityChanged(handler?.isPictureInPictureAvailable == true))
    }

    fun enterPictureInPicture() {
        pictureInPictureHandler?.enterPictureInPicture()
    }

    fun exitPictureInPicture() {
        pictureInPictureHandler?.exitPictureInPicture()
    }

    /** Called by the activity; reports the change as PictureInPictureEnter or Exit. */
    @JvmOverloads
    fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration? = null) {
        // On leaving, the handler is also asked to exit.
        if (!isInPictureInPictureMode) pictureInPictureHandler?.exitPictureInPicture()
        val event = if (isInPictureInPictureMode) PlayerEvent.PictureInPictureEnter() else PlayerEvent.PictureInPictureExit()
        viewEvents.emit(event)
        (player as? com.bitmovin.player.core.setup.DefaultPlayer)?.emit(event)
    }

    fun onStart() = Unit

    fun onResume() {
        webViews().forEach { it.onResume() }
    }

    fun onPause() {
        webViews().forEach { it.onPause() }
    }

    /**
     * Only direct children are checked; a WebView nested deeper is not resumed or paused.
     */
    private fun webViews() = (0 until childCount).map(::getChildAt).filterIsInstance<WebView>()

    fun onStop() = Unit

    fun onDestroy() {
        // Teardown order: message handler, then the web UI, then the player's surface (through the
        // setter), and last the listeners.
        setCustomMessageHandler(null)
        webUi?.dispose()
        webUi = null
        player = null
        viewEvents.removeAll()
    }

    override fun <T : Event> on(eventClass: KClass<T>, action: (T) -> Unit) = viewEvents.on(eventClass, action)
    override fun <T : Event> on(eventClass: Class<T>, eventListener: EventListener<in T>) = viewEvents.on(eventClass, eventListener)
    override fun <T : Event> next(eventClass: KClass<T>, action: (T) -> Unit) = viewEvents.next(eventClass, action)
    override fun <T : Event> next(eventClass: Class<T>, eventListener: EventListener<in T>) = viewEvents.next(eventClass, eventListener)
    override fun <T : Event> off(eventClass: KClass<T>, action: (T) -> Unit) = viewEvents.off(eventClass, action)
    override fun <T : Event> off(eventClass: Class<T>, eventListener: EventListener<in T>) = viewEvents.off(eventClass, eventListener)
    override fun <T : Event> off(action: (T) -> Unit) = viewEvents.off(action)
    override fun <T : Event> off(eventListener: EventListener<in T>) = viewEvents.off(eventListener)
}
