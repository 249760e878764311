package com.bitmovin.player.core.ads

/** What this build of the player supports. */
object FeatureFlags {
    /** Ads need the IMA SDK; the build has only a stand-in of it, so no ad service is made. */
    @JvmStatic
    val isAdsSupportedByBuild: Boolean = false
}
