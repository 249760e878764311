package com.bitmovin.player.core.setup

import com.bitmovin.player.api.Player
import com.bitmovin.player.core.ads.AdEventsListener

/** The player that plays ads beside the content's player: it loads an ad's tag URL and tells its listeners of the ad. */
interface AdPlayer : Player {
    /** Loads the ad media at [tagUrl]. */
    fun load(tagUrl: String)
    /** Stops the ad and unloads it. */
    fun stop()
    fun addListener(listener: AdEventsListener)
    /** The IMA ad break it played the ads of is over: the ad is stopped and unloaded. */
    fun onAdBreakFinished() = stop()
}
