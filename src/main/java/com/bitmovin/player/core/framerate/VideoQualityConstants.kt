package com.bitmovin.player.core.framerate

import com.bitmovin.player.api.media.video.quality.VideoQuality

/** The video quality that stands for "the player picks the quality" (id "auto", as AutoQualityKt checks). */
object VideoQualityConstants {
    @JvmField
    val AUTOMATIC = VideoQuality("auto", "auto")
}
