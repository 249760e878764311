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

/** Hears an ad item's load or playback error (IMA: null item when the error names no request). */
interface AdLoaderListener {
    fun onAdError(scheduledAdItem: ScheduledAdItem?, code: Int, message: String?, adConfig: AdConfig?)
}

/** The IMA ads controller's name for its listener. */
typealias AdsListener = AdLoaderListener
