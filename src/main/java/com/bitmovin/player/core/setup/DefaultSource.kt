/*
 * Keeps a source's config, a random id, its loading state, whether a player holds it and its
 * duration, and delivers events to the source's own listeners. DefaultPlayer drives it: attach on
 * load and on the first ready state, updateDuration once ready, detach on unload, and SourceEvents
 * forwarded to emit.
 */
package com.bitmovin.player.core.setup

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.core.model.InternalSource
import com.bitmovin.player.core.model.SourceSession
import kotlin.reflect.KClass
import java.util.UUID

/** Makes a source of [sourceConfig] that no player holds yet. */
fun createSource(sourceConfig: SourceConfig): Source = DefaultSource(sourceConfig)

/** A source; its events go to its own listeners. */
internal class DefaultSource(override val config: SourceConfig) : PlayerEventEmitter(), InternalSource {
    // A new random id for every instance, so two sources from the same config still differ.
    override val id: String = UUID.randomUUID().toString()
    override var loadingState: LoadingState = LoadingState.Unloaded
        private set
    override var isAttachedToPlayer: Boolean = false
        private set
    // True only while a player holds the source and it has not been marked unloaded.
    override val isActive: Boolean get() = isAttachedToPlayer && loadingState != LoadingState.Unloaded
    override var duration: Double = -1.0
        private set
    // Follows the duration, which DefaultPlayer sets to Infinity for live streams.
    override val isLive: Boolean get() = duration == Double.POSITIVE_INFINITY
    // Every call delegates to this source's own registration and emit methods, so listeners added
    // here and directly share one set.
    override val eventEmitter: com.bitmovin.player.core.events.EventEmitter3 =
        object : com.bitmovin.player.core.events.EventEmitter3 {
            override fun emit(event: SourceEvent) = this@DefaultSource.emit(event)
            override fun <T : SourceEvent> on(eventClass: KClass<T>, action: (T) -> Unit) = this@DefaultSource.on(eventClass, action)
            override fun <T : SourceEvent> on(eventClass: Class<T>, eventListener: EventListener<in T>) = this@DefaultSource.on(eventClass, eventListener)
            override fun <T : SourceEvent> next(eventClass: KClass<T>, action: (T) -> Unit) = this@DefaultSource.next(eventClass, action)
            override fun <T : SourceEvent> next(eventClass: Class<T>, eventListener: EventListener<in T>) = this@DefaultSource.next(eventClass, eventListener)
            override fun <T : SourceEvent> off(eventClass: KClass<T>, action: (T) -> Unit) = this@DefaultSource.off(eventClass, action)
            override fun <T : SourceEvent> off(eventClass: Class<T>, eventListener: EventListener<in T>) = this@DefaultSource.off(eventClass, eventListener)
            override fun <T : SourceEvent> off(action: (T) -> Unit) = this@DefaultSource.off(action)
            override fun <T : SourceEvent> off(eventListener: EventListener<in T>) = this@DefaultSource.off(eventListener)
        }
    override var session: SourceSession? = null
    // Track and quality lists stay empty and the selections null.
    override val availableAudioTracks: List<AudioTrack> = emptyList()
    override val selectedAudioTrack: AudioTrack? = null
    override val availableSubtitleTracks: List<SubtitleTrack> = emptyList()
    override val selectedSubtitleTrack: SubtitleTrack? = null
    override val availableVideoQualities: List<VideoQuality> = emptyList()
    override val selectedVideoQuality: VideoQuality? = null
    override val availableAudioQualities: List<AudioQuality> = emptyList()
    override val selectedAudioQuality: AudioQuality? = null

    // Called by DefaultPlayer with Loading when a load starts and with Loaded once ExoPlayer is
    // first ready.
    override fun attach(loadingState: LoadingState) {
        isAttachedToPlayer = true
        this.loadingState = loadingState
    }

    // Only resets the state; no Unloaded event is emitted from here.
    override fun unload() = detach()

    override fun detach() {
        isAttachedToPlayer = false
        loadingState = LoadingState.Unloaded
    }

    // A repeated value emits nothing; a change from -1 to 120.0 emits DurationChanged(-1.0, 120.0)
    // to this source's listeners only.
    override fun updateDuration(duration: Double) {
        if (duration == this.duration) return
        val from = this.duration
        this.duration = duration
        emit(SourceEvent.DurationChanged(from, duration))
    }

    // The entry DefaultPlayer calls to forward SourceEvents to this source's listeners.
    override fun emit(event: Event) {
        super.emit(event)
    }
}
