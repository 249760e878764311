/*
 * Picks a forced subtitle track whose language matches the audio currently playing for one source.
 * Each time the selected subtitle track or the audio-quality map changes, it finds the audio entry
 * whose key matches the current source's period. It then reads that audio's language and may
 * dispatch a forced-track selection into the store. Nothing is selected when the language is
 * unknown, when the current track is kept, or when no forced track matches.
 */
package com.bitmovin.player.core.subtitle3

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.source.MediaSourceKey
import com.bitmovin.player.core.source.matchesPeriodId
import com.bitmovin.player.core.state.PlayerEvents
import com.bitmovin.player.core.state.SourceStore
import com.bitmovin.player.core.state.getSubtitleTracks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class ForcedSubtitleTrackProcessor(
    private val sourceId: String,
    private val store: SourceStore,
    scopeProvider: ScopeProvider,
) : Disposable {
    private val scope: CoroutineScope = scopeProvider.createMainScope()

    init {
        scope.launch {
            combine(
                store.state.subtitleTrack.asFlow(),
                store.state.audioQualities.asFlow(),
            ) { subtitleTrack, audioQualities ->
                val currentSource: MediaSourceKey = store.state.currentSource.value
                // The matching key is looked up in the store's current map and read from the combined one
                val selectedKey = store.state.audioQualities.value.keys
                    .firstOrNull { it.matchesPeriodId(currentSource) }
                // If no key matches the period, selectedKey is null, so selectedAudio is null and
                // nothing is selected.
                val selectedAudio = audioQualities[selectedKey]
                subtitleTrack to selectedAudio
            }.collect { (subtitleTrack, selectedAudio) ->
                val audioLanguage = selectedAudio?.track?.language
                selectForcedTrack(audioLanguage, subtitleTrack)
            }
        }
    }

    private fun selectForcedTrack(
        audioLanguage: String?,
        subtitleTrack: SubtitleTrack?,
    ) {
        // Without an audio language no forced track can be matched, so the current selection
        // stays.
        if (audioLanguage == null) return

        // A null selection always goes on to the lookup; a non-null one is replaced only when
        // isForcedSubtitleOtherThan is true for it and this language.
        if (subtitleTrack != null && !ForcedSubtitleUtils.isForcedSubtitleOtherThan(subtitleTrack, audioLanguage)) {
            return
        }

        // First forced track in list order with exactly this language. With audio "de" and forced
        // tracks "en" then "de", the "de" track is picked; if none matches, nothing is dispatched.
        val forcedTrack = store.state.getSubtitleTracks().firstOrNull {
            it.isForced && it.language == audioLanguage
        } ?: return

        // The choice goes to the store as an event tagged with this source id, not as a direct
        // state change.
        store.dispatch(PlayerEvents.ForcedSubtitleSelected(sourceId, forcedTrack))
    }

    override fun dispose() {
        // Cancelling the scope ends the combined collection started in init.
        scope.cancel()
    }
}
