/*
 * Follows the active source id and, for each id, that source's remote selected audio track,
 * passing the id of each non-null track to the cast messaging service. Only one inner collection
 * runs at a time, and dispose ends both the outer and the inner one.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.core.state.PlaybackStateStore
import com.bitmovin.player.core.state.PlayerStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** Sends the audio track selected for the active source while casting (PlayerEvents.SetRemoteAudioTrack) to the cast receiver. */
internal class AudioSelectionStore(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val castMessagingService: CastMessagingService,
) : Disposable {
    private val mainScope = scopeProvider.createMainScope()
    private var collectionJob: Job? = null

    init {
        mainScope.launch {
            store.playbackState.activeSourceId.asStateFlow().collect { sourceId ->
                collectionJob?.cancel()
                // Cancelling the previous job first keeps a former source's later track changes
                // from reaching the receiver once another source becomes active.
                collectionJob = mainScope.launch {
                    store.getOrCreate(PlaybackStateStore::class, sourceId).remoteSelectedAudioTrack.asStateFlow()
                        .filterNotNull()
                        .collect { castMessagingService.setAudio(it.id) }
                }
            }
        }
    }

    override fun dispose() {
        // Cancelling the scope stops the outer collection and the current inner job, as both were
        // launched in it.
        mainScope.cancel()
    }
}
