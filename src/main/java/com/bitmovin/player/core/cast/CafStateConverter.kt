/*
 * Registers a callback on the remote media client of the cast session that is current at
 * construction, and converts each status update into the state that is sent to matching handlers.
 * Handlers sit in a copy-on-write list, each keyed by the listener or lambda it was added with, so
 * removeEventHandler drops every entry of that key. A call to release unregisters the callback and
 * clears the handlers. If no session exists at construction, no state updates ever arrive.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.events.EventObservable
import com.bitmovin.player.event.PrivateCastEvent
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass

/**
 * Turns the receiver's media status (CAF) into the player's cast state: each status update of the current session's
 * media client becomes [currentState] and a PrivateCastEvent.PlayerState to the cast events' listeners.
 */
class CafStateConverter(castContext: CastContext) : EventObservable<PrivateCastEvent> {
    /**
     * A null eventClass means the handler takes every event; the key is what removeEventHandler
     * compares against.
     */
    private class Handler(val eventClass: Class<*>?, val key: Any, val action: (PrivateCastEvent) -> Unit)

    /**
     * Read once, so a session started after construction is not followed.
     */
    private val remoteMediaClient: RemoteMediaClient? = castContext.sessionManager?.currentCastSession?.remoteMediaClient
    private val handlers = CopyOnWriteArrayList<Handler>()
    /**
     * Stays a default PlayerState until the first status update arrives.
     */
    var currentState = PlayerState()
        private set

    private val statusCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            // An update without a media status leaves both the state and the handlers untouched.
            val status = remoteMediaClient?.mediaStatus ?: return
            currentState = convert(status)
            emit(PrivateCastEvent.PlayerState(currentState))
        }
    }

    init {
        remoteMediaClient?.registerCallback(statusCallback)
    }

    fun release() {
        remoteMediaClient?.unregisterCallback(statusCallback)
        handlers.clear()
    }

    private fun emit(event: PrivateCastEvent) {
        // filter copies the matching handlers first, so a handler added or removed during emission
        // does not change this round.
        handlers.filter { it.eventClass == null || it.eventClass.isInstance(event) }.forEach { it.action(event) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : PrivateCastEvent> add(eventClass: Class<*>?, key: Any, action: (T) -> Unit) {
        handlers += Handler(eventClass, key) { action(it as T) }
    }

    override fun <T : PrivateCastEvent> addEventListener(eventListener: EventListener<T>) = add<T>(null, eventListener) { eventListener.onEvent(it) }
    /**
     * A handler added as a lambda is keyed by that same lambda, so passing it to
     * removeEventHandler removes it.
     */
    override fun <T : PrivateCastEvent> addEventHandler(eventClass: KClass<T>, action: (T) -> Unit) = add(eventClass.java, action, action)
    override fun <T : PrivateCastEvent> addTypedEventListener(eventClass: Class<T>, eventListener: EventListener<T>) = add<T>(eventClass, eventListener) { eventListener.onEvent(it) }
    /**
     * With no event class, the action receives every cast event.
     */
    override fun <T : PrivateCastEvent> observeEvents(action: (T) -> Unit) = add(null, action, action)
    fun removeEventHandler(action: Any) {
        handlers.removeAll { it.key == action }
    }

    companion object {
        /** The receiver's status as the player's state: times in seconds, volume in percent. */
        @JvmStatic
        fun convert(status: MediaStatus): PlayerState {
            val mediaInfo = status.mediaInfo
            val isLive = mediaInfo?.streamType == MediaInfo.STREAM_TYPE_LIVE
            // Live streams, missing media info and negative durations all report a duration of 0;
            // otherwise milliseconds become seconds, so 90500 ms gives 90.5. A stream volume of
            // 0.456 rounds to 46.
            return PlayerState(
                currentTime = CastMediaUtilsKt.getCurrentTime(status),
                duration = if (isLive || mediaInfo == null || mediaInfo.streamDuration < 0) 0.0 else mediaInfo.streamDuration / 1000.0,
                isReady = status.playerState != MediaStatus.PLAYER_STATE_UNKNOWN,
                isPlaying = CastMediaUtilsKt.isPlaying(status),
                isPaused = CastMediaUtilsKt.isPaused(status),
                isLive = isLive,
                isMuted = status.isMute,
                hasEnded = CastMediaUtilsKt.isPlaybackIdle(status),
                volume = Math.round(status.streamVolume * 100).toInt(),
                subtitle = CastMediaUtilsKt.getActiveSubtitleTrack(status, CastMediaUtilsKt.getSubtitleTracks(status)),
                isBuffering = CastMediaUtilsKt.isBuffering(status),
            )
        }
    }
}
