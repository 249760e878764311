package com.bitmovin.player.ui.web.bridge

import android.net.Uri
import android.util.Log
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.internal.JsonConverter
import kotlin.reflect.KClass

/** The web UI's conventions: the page's URL and JavaScript arguments, event names, which events it is sent. */
internal object WebUiUtils {
    private val logger = WebUiLogger { message -> Log.d("PlayerWebUi", message) }

    /** The player view's own events; every other event with a web UI serializer is the player's. */
    private val viewEvents: List<KClass<out Event>> = listOf(
        PlayerEvent.FullscreenEnabled::class,
        PlayerEvent.FullscreenDisabled::class,
        PlayerEvent.FullscreenEnter::class,
        PlayerEvent.FullscreenExit::class,
        PlayerEvent.PictureInPictureAvailabilityChanged::class,
        PlayerEvent.PictureInPictureEnter::class,
        PlayerEvent.PictureInPictureExit::class,
    )

    /** A style or script URL the page can load: not null or blank. */
    fun isValid(value: String?): Boolean = !value.isNullOrBlank()

    /** [value] percent-encoded: fit for a URL's query and, quoted, for a JavaScript string (the page decodes it). */
    fun escape(value: String): String = Uri.encode(value)

    fun quote(value: String): String = "\"" + value + "\""

    /** The page's name of [event]: "on" and the class name, e.g. onPlay; a source's events are onSource..., e.g. onSourceLoaded. */
    fun eventName(event: Event): String =
        (if (event is SourceEvent) "onSource" else "on") + event::class.simpleName

    fun logger(): WebUiLogger = logger

    /** The player's events the page is sent. */
    fun onEvents(): List<KClass<out Event>> = JsonConverter.webUiEvents.keys.filter { it !in viewEvents }

    /** The player view's events the page is sent. */
    fun offEvents(): List<KClass<out Event>> = viewEvents
}

internal fun interface WebUiLogger {
    fun log(message: String)
}
