/*
 * Relays ExoPlayer metadata at two moments. onMetadata2 runs at parse time: it resolves the source
 * through the timeline window, shifts the position by the source type's offset, caches that time
 * and emits a parsed event on the source's own emitter. onMetadata runs later and reuses the
 * cached time, or the current playback position, to emit a player-level event on the main scope.
 * The cache is the state shared between the two and lives until clearCache.
 */
package com.bitmovin.player.core.metadata

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.buffer2.getSourceId
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.metadata2.MetadataListener
import com.bitmovin.player.core.metadata2.toPlayerMetadataEvent
import com.bitmovin.player.core.metadata2.toSourceMetadataParsedEvent
import com.bitmovin.player.core.model.Source2
import com.bitmovin.player.core.model.SourceProvider
import com.bitmovin.player.core.playback2.isVodWindow
import com.bitmovin.player.core.playback2.offsetForSourceType
import com.bitmovin.player.core.state.PlaybackStateStore
import com.bitmovin.player.core.state.PlayerStore
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.metadata.Metadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class MetadataEventRelay(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val sourceProvider: SourceProvider,
    private val eventEmitter: EventEmitter2,
    private val exoPlayer: PlayerEngine
) : MetadataListener, Player.Listener, Disposable {
    private val scope: CoroutineScope = scopeProvider.createMainScope()

    /**
     * Map that is used to store the metadata's position for the duration of the items lifecycle.
     */
    private val metadataCache: MutableMap<Metadata, Double> = mutableMapOf()

    override fun onMetadata(exoMetadata: Metadata) {
        if (exoMetadata.length() == 0) return

        val metadataPosition = getMetadataPosition(exoMetadata)
        val event = exoMetadata.toPlayerMetadataEvent(metadataPosition) ?: return
        // Emission runs on the main scope, so it is dropped once dispose has cancelled that scope.
        scope.launch { eventEmitter.emit(event) }
    }

    override fun onMetadata2(exoMetadata: Metadata, metadataPositionSeconds: Double, window: Int?) {
        if (exoMetadata.length() == 0) return

        // Without a window index the source cannot be looked up, so nothing is cached or emitted.
        if (window == null) {
            return
        }

        val timeline = exoPlayer.currentTimeline
        val mediaItem = timeline.getWindow(window, Timeline.Window()).mediaItem
        val source = sourceProvider.getSource(mediaItem.getSourceId())
        // Falls back to the unshifted position while the source state is still unknown.
        val metadataTime = resolveTimeOffset(metadataPositionSeconds, source)
            ?: metadataPositionSeconds

        // The time is cached before conversion, so it is kept even when no parsed event results.
        metadataCache[exoMetadata.toMetadata2()] = metadataTime

        val event = exoMetadata.toSourceMetadataParsedEvent(metadataTime) ?: return
        source.eventEmitter.emit(event)
    }

    /**
     * Metadata never passed to onMetadata2 is stamped with the current playback position instead.
     */
    private fun getMetadataPosition(exoMetadata: Metadata): Double = metadataCache[exoMetadata.toMetadata2()]
        ?: store.playbackState.position.value

    /**
     * Resolves the metadata time to the offset for the source's type.
     * For VOD windows the time is returned unchanged.
     * Returns null if the source state is not yet known.
     */
    private fun resolveTimeOffset(metadataTime: Double, source: Source2): Double? {
        val sourceState = store.getSourceStore(PlaybackStateStore::class, source.id).sourceState.value
            ?: return null

        return if (sourceState.isVodWindow()) {
            metadataTime
        } else {
            sourceState.offsetForSourceType(metadataTime, source.config.type)
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    /**
     * Entries are only removed here; otherwise the cache keeps one entry per distinct metadata
     * key.
     */
    fun clearCache() {
        metadataCache.clear()
    }
}
