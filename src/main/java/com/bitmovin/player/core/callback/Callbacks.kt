package com.bitmovin.player.core.callback

import com.bitmovin.player.core.warning.WarningCallback

/** Hears a source's warnings (the DRM licence helpers take it as their WarningCallback). */
typealias SourceWarningCallback = WarningCallback

/** Hears the offline content's warnings. */
typealias OfflineWarningCallback = OfflineWarningListener

/** Hears what a source's offline task is doing. */
fun interface SourceInfoCallback {
    fun onInfo(message: String)
}
