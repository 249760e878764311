/*
 * Mirrors the player store's volume into the advertising service by collecting the volume flow on
 * a main-thread scope created at construction. Each emitted value sets the level and then mutes or
 * unmutes. Collection runs until dispose cancels the scope.
 */
package com.bitmovin.player.core.ads

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.player.Volume
import com.bitmovin.player.core.state.PlayerStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class VolumeController(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val advertisingService: AdvertisingService,
): Disposable {
    private val scope: CoroutineScope = scopeProvider.createMainScope()

    private val volume = store.state.volume.flow

    init {
        volume.onEach(::processVolumeChange).launchIn(scope)
    }

    /**
     * The level is applied in both branches, so the ad level follows the player's level even while
     * muted.
     */
    private fun processVolumeChange(volume: Volume) {
        if (volume.isMuted) {
            advertisingService.setVolume(volume.level)
            advertisingService.mute()
        } else {
            advertisingService.setVolume(volume.level)
            advertisingService.unmute()
        }
    }

    /**
     * Cancelling the scope stops the volume collection started in init, and later volume changes
     * no longer reach the advertising service.
     */
    override fun dispose() {
        scope.cancel()
    }
}
