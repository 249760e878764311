package com.bitmovin.player.casting.data.caf

/** How a cast receiver loads a source: segments [withCredentials], the manifest [manifestWithCredentials]. */
data class CafSourceOptions(val withCredentials: Boolean, val manifestWithCredentials: Boolean)
