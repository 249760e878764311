package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.AdConfig

/** Loads scheduled ad items, moving them from NOT_LOADED to LOADED (or ERROR), and tells its listener of errors. */
interface AdLoader {
    fun setListener(listener: AdLoaderListener?)
    fun load(scheduledAdItem: ScheduledAdItem)
    fun reset()
    fun release()
    /** Drops what was loaded for the cleared schedule. */
    fun clear() = reset()
}

/** Hears an ad item's load or playback error. */
interface AdLoaderListener {
    fun onAdError(scheduledAdItem: ScheduledAdItem, code: Int, message: String?, adConfig: AdConfig?)
}
