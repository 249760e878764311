/*
 * Mirrors the subtitle selection between the player store and a cast receiver in both directions.
 * Receiver PlayerState events reach playerStateListener, which dispatches a SubtitleSelectAction
 * for the active source when the reported subtitle differs from selectedTrack. A coroutine follows
 * the active source id and, for that source only, sends its remote selected track to the receiver.
 * Both directions compare against the shared selectedTrack, so a track that matches the receiver's
 * last report is not sent back.
 */
package com.bitmovin.player.core.subtitle3

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.core.state.PlaybackStateStore
import com.bitmovin.player.core.state.PlayerEvents
import com.bitmovin.player.core.state.PlayerStore
import com.bitmovin.player.event.PrivateCastEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class RemoteSelectedSubtitleTrackProcessor(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val castMessagingService: CastMessagingService,
) : Disposable {

    private val playerStateListener: (PrivateCastEvent.PlayerState) -> Unit = {
        // A remote subtitle equal to noneSubtitleTrack is treated as no selection
        val selectedTrack = it.playerState.subtitle?.takeUnless { subtitle -> subtitle == noneSubtitleTrack }
        if (selectedTrack != this.selectedTrack) {
            // This is set before dispatching, so a store value equal to the reported track that
            // reaches the collector below is not sent back.
            this.selectedTrack = selectedTrack
            store.dispatch(
                PlayerEvents.SubtitleSelectAction(store.playbackState.activeSourceId.value, selectedTrack),
            )
        }
    }
    private val mainScope = scopeProvider.createMainScope()
    /**
     * Last track the receiver reported, or null for none. It is written only by the listener.
     */
    private var selectedTrack: SubtitleTrack? = null
    private var collectionJob: Job? = null

    init {
        castMessagingService.on(PrivateCastEvent.PlayerState::class, playerStateListener)
        mainScope.launch { continuouslySelectActiveSubtitleOnRemoteDevice() }
    }

    private suspend fun continuouslySelectActiveSubtitleOnRemoteDevice() {
        store.playbackState.activeSourceId.asStateFlow().collect { selectedId ->
            collectionJob?.cancel()
            collectionJob = mainScope.launch {
                val playbackStateStore = store.getOrCreate(PlaybackStateStore::class, selectedId)
                playbackStateStore.remoteSelectedSubtitleTrack.asStateFlow()
                    .collect { subtitleTrackToSelect ->
                        if (subtitleTrackToSelect != selectedTrack) {
                            castMessagingService.setSubtitle(subtitleTrackToSelect?.id)
                        }
                    }
            }
        }
    }

    /**
     * Cancelling mainScope also stops collectionJob, which was launched inside it.
     */
    override fun dispose() {
        castMessagingService.off(playerStateListener)
        mainScope.cancel()
    }
}
