/*
 * Turns SCTE tags from a source's HLS manifest into parsed-metadata events and schedule entries.
 * Every non-null source state from the store triggers a check of the current timeline's manifest,
 * and the tag set is only processed when it differs from the last one handled. Processing emits
 * events for active tags not yet in seenKeys, then rebuilds the schedule from all active tags at
 * their start times.
 */
package com.bitmovin.player.core.metadata

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.buffer2.getHlsManifestForSource
import com.bitmovin.player.core.drm2.MetadataConverter
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.playback2.SourceState
import com.bitmovin.player.core.playback2.windowDuration
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.util.MetadataSchedule
import com.bitmovin.player.core.util.toMilliseconds
import com.google.android.exoplayer2.Timeline
import hls.ScteTag
import hls.ScteTagSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ScteMetadataTranslator(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    private val store: SourceStore,
    private val eventEmitter: EventEmitter3,
    private val exoPlayer: PlayerEngine,
    private val schedule: MetadataSchedule<TokenStore>
) : MetadataTranslator {
    private val scope: CoroutineScope = scopeProvider.createMainScope()
    /**
     * Last tag set handled, including null, used to skip repeated timeline updates.
     */
    private var currentTagSet: ScteTagSet? = null
    private val seenKeys: HashSet<ScteTag> = HashSet()

    init {
        store.playbackState.sourceState.flow
            .filterNotNull()
            .onEach { onTimelineUpdate(exoPlayer.currentTimeline, it) }
            .launchIn(scope)
    }

    override fun dispose() {
        scope.cancel()
    }

    private fun onTimelineUpdate(
        timeline: Timeline,
        sourceState: SourceState
    ) {
        val metadata = timeline.getHlsManifestForSource(sourceId)
        val scteTagSet = metadata?.scteTagSet

        // This is an equality check, so an unchanged tag set produces no events or schedule
        // changes. A null set is still remembered, so a later non-null set counts as new.
        if (currentTagSet == scteTagSet) return
        currentTagSet = scteTagSet

        if (scteTagSet == null) return

        // The window duration, converted to milliseconds, serves as the position that decides
        // which tags are active.
        val currentPositionMs = toMilliseconds(sourceState.windowDuration)
        emitParsedMetadata(scteTagSet, currentPositionMs)
    }

    private fun emitParsedMetadata(tagSet: ScteTagSet, currentPositionMs: Long) {
        val activeTags = tagSet.scteTags.activeTags(currentPositionMs)
        activeTags.unseenTags(seenKeys).forEach { metadata ->
            eventEmitter.emit(SourceEvent.MetadataParsed(metadata, "SCTE"))
        }
        publishTags(activeTags)
    }

    private fun publishTags(activeTags: List<ScteTag>) {
        // The schedule is replaced rather than merged, so tags that are no longer active are
        // dropped.
        schedule.clear()
        activeTags.forEach { tag ->
            val metadata = MetadataConverter.convertScteTagToScteMetadata(tag)
            schedule.add(TokenStore(metadata, "SCTE"), tag.startTime)
        }
    }
}
