package com.bitmovin.player.api.media.video.quality

import com.bitmovin.player.api.media.Quality

/** A video quality; [frameRate] is in frames per second, -1 when unknown. */
data class VideoQuality @JvmOverloads constructor(
    override val id: String,
    override val label: String? = null,
    override val bitrate: Int = -1,
    override val codec: String? = null,
    val frameRate: Float = -1f,
    val width: Int = -1,
    val height: Int = -1,
) : Quality(id, label, bitrate, codec)

/** What the player knows when it picks the next video quality. */
data class VideoAdaptationData(val suggested: String)

fun interface VideoAdaptation {
    fun onVideoAdaptation(data: VideoAdaptationData): String
}
