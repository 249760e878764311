package com.bitmovin.player.core.playback2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.buffer2.TimelineExtensionsKt
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.model.Source2
import com.bitmovin.player.core.model.SourceProvider
import com.bitmovin.player.core.util.TimeUtils
import com.google.android.exoplayer2.SeekParameters

/**
 * The engine's seeks within one source of the playlist: the engine jumps to [position] seconds into the source's
 * window. A seek with its event tells of it as Seek (from the playing source's position) before and Seeked after.
 */
internal class SeekController(
    private val engine: PlayerEngine,
    private val eventEmitter: EventEmitter2,
    private val sourceProvider: SourceProvider,
) : SeekService {
    override fun seek(source: Source2, position: Double, dispatchEvent: Boolean) {
        if (dispatchEvent) {
            val from = sourceProvider.currentSource ?: source
            eventEmitter.emit(PlayerEvent.Seek(SeekPosition(from, TimeUtils.toSeconds(engine.currentPosition)), SeekPosition(source, position)))
        }
        seekInSource(source, position, accurate = true)
        if (dispatchEvent) {
            eventEmitter.emit(PlayerEvent.Seeked())
        }
    }

    /** A source the engine's timeline does not hold (yet) is not sought. */
    override fun seekInSource(source: Source2, position: Double, accurate: Boolean) {
        val windowIndex = TimelineExtensionsKt.getWindowIndexForSource(engine.currentTimeline, source.id) ?: return
        engine.setSeekParameters(if (accurate) SeekParameters.EXACT else SeekParameters.CLOSEST_SYNC)
        engine.seekTo(windowIndex, TimeUtils.toMillis(position))
    }
}
