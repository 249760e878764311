// A stand-in for the analytics collector (com.bitmovin.analytics), which is not served: it keeps
// the player it is attached to and sends nothing anywhere.
package com.bitmovin.analytics.bitmovin.player

import android.content.Context
import com.bitmovin.analytics.BitmovinAnalyticsConfig
import com.bitmovin.player.api.Player

class BitmovinPlayerCollector(val config: BitmovinAnalyticsConfig, context: Context) {
    var player: Player? = null
        private set

    fun attachPlayer(player: Player) {
        this.player = player
    }

    fun detachPlayer() {
        player = null
    }
}
