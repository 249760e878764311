/*
 * Turns the event streams of one source's DASH manifest into metadata events and scheduled
 * entries. A collector on a main-thread scope reacts to every source state update, finds this
 * source's timeline window and reparses only when its manifest differs from the last one handled.
 * Each stream event becomes a Metadata with a start time in seconds; entries absent from the
 * previous parse emit MetadataParsed, and the full new set replaces the schedule contents. dispose
 * cancels the collector and forgets the seen entries.
 */
package com.bitmovin.player.core.metadata

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.buffer2.getWindowForSource
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.playback2.SourceState
import com.bitmovin.player.core.playback2.isLiveWindow
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.util.MetadataSchedule
import com.bitmovin.player.core.util.TimeUtils
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DashEventStreamMetadataTranslator(
    scopeProvider: ScopeProvider,
    private val sourceId: String,
    private val store: SourceStore,
    private val eventEmitter: EventEmitter3,
    private val exoPlayer: PlayerEngine,
    private val schedule: MetadataSchedule<TokenStore>,
) : Disposable {
    private val scope: CoroutineScope = scopeProvider.createMainScope()
    /**
     * Last manifest parsed; the inequality check means repeated state updates carrying the same
     * manifest skip reparsing.
     */
    private var manifest: DashManifest? = null
    /**
     * Result of the previous parse, used only to decide which entries are new enough to emit.
     */
    private var metadataSet: Set<Metadata> = emptySet()

    init {
        // On each source state update, parse the event streams of the DASH manifest if it changed
        store.state.sourceState.stateFlow.filterNotNull().onEach { state ->
            getWindowForSource(exoPlayer.currentTimeline, sourceId)?.let { window ->
                EventMessageUtils.extractManifest(window)?.takeIf { it != manifest }?.let { manifest ->
                    this.manifest = manifest
                    parseEventStreams(manifest, state)
                }
            }
        }.launchIn(scope)
    }

    private fun parseEventStreams(manifest: DashManifest, state: SourceState) {
        // Rebuilds the complete set from all periods on every manifest change rather than
        // appending.
        val newMetadata = EventMessageUtils.getPeriods(manifest)
            .flatMap { period ->
                period.eventStreams.flatMap { eventStream ->
                    eventStream.presentationTimesUs.zip(eventStream.events).map { (timestampUs, event) ->
                        var timestampMs = TimeUtils.toMillis(timestampUs) + period.startMs
                        // For a live window the manifest's availability start time is added, so
                        // timestamps are offset from it rather than period-relative.
                        if (state.isLiveWindow()) {
                            timestampMs += manifest.availabilityStartTimeMs
                        }
                        val metadata = Metadata(
                            listOf(EventMessageUtils.toEventMessage(event)),
                            TimeUtils.toSeconds(timestampMs),
                        )
                        // Relies on Metadata equality; equal entries inside one parse are each
                        // emitted, because metadataSet is only replaced after the whole set is
                        // built.
                        if (!metadataSet.contains(metadata)) {
                            eventEmitter.emit(SourceEvent.MetadataParsed(metadata, "EMSG"))
                        }
                        metadata
                    }
                }
            }.toSet()

        // Entries missing from the new manifest drop out here and from the schedule below.
        metadataSet = newMetadata
        updateSchedule(newMetadata.toList())
    }

    /**
     * Clears and reschedules everything; each duration comes from the first event message, falling
     * back to 0 ticks when there is none or its duration is null.
     */
    private fun updateSchedule(receivedMetadata: List<Metadata>) {
        schedule.clear()
        receivedMetadata.forEach { metadata ->
            schedule.schedule(
                TokenStore(metadata, "EMSG"),
                TimeUtils.toTicks(metadata.startTime),
                EventMessageUtils.getEventMessages(metadata).firstOrNull()?.durationMs?.let(TimeUtils::toTicks)
                    ?: 0L,
            )
        }
    }

    /**
     * After cancel, no further manifests are parsed.
     */
    override fun dispose() {
        scope.cancel()
        metadataSet = emptySet()
    }
}
