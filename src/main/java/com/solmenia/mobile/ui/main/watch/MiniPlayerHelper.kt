package com.solmenia.mobile.ui.main.watch

import com.bitmovin.player.PlayerView

/**
 * The home screen's cast controls: ends casting through the inline player, so playback returns
 * to the device.
 */
class MiniPlayerHelper(private val fragment: WatchFragment) {
    fun stopCasting() {
        (fragment.player?.view as? PlayerView)?.player?.castStop()
    }
}
