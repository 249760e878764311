/*
 * Mirrors the store's volume state onto the player engine and emits Muted or Unmuted events when
 * the mute flag changes between consecutive values.
 */
package com.bitmovin.player.core.model

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.buffer2.PlayerEngine
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.player.Volume
import com.bitmovin.player.core.state.ActionDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class VolumeService(
    scopeProvider: ScopeProvider,
    private val store: ActionDispatcher,
    private val eventEmitter: EventEmitter2,
    private val exoPlayer: PlayerEngine,
) : Disposable {

    private val scope = scopeProvider.createMainScope()

    /**
     * This is null until the first value, so the first emission sets the engine volume but fires
     * neither event.
     */
    private var currentVolume: Volume? = null

    init {
        store.state.volume.flow
            .onEach(VolumeChangeFunction())
            .launchIn(scope)
    }

    private fun processVolumeChange(value: Volume) {
        if (value.isMuted) {
            // Muting sets the engine to 0 without changing the stored level, so unmuting restores
            // that level.
            exoPlayer.setVolume(0f)

            if (currentVolume?.isMuted == false) {
                eventEmitter.emit(PlayerEvent.Muted())
            }
        } else {
            // The level is treated as a percentage: 50 becomes 0.5f.
            exoPlayer.setVolume(value.level / 100f)

            if (currentVolume?.isMuted == true) {
                eventEmitter.emit(PlayerEvent.Unmuted())
            }
        }

        // This is stored after the comparisons so that the next change is compared with this
        // value.
        currentVolume = value
    }

    override fun dispose() {
        scope.cancel()
    }

    private inner class VolumeChangeFunction : suspend (Volume) -> Unit {
        override suspend fun invoke(value: Volume) {
            processVolumeChange(value)
        }
    }
}
