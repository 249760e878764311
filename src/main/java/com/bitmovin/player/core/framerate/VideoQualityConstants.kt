package com.bitmovin.player.core.framerate

import com.bitmovin.player.api.media.video.quality.VideoQuality

/** A video quality service: the quality playing now; and the video quality that stands for "the player picks the quality". */
interface VideoQualityConstants : com.bitmovin.player.base.internal.Disposable {
    fun getPlaybackVideoData(): VideoQuality?

    companion object {
        /** The quality "the player picks" (id "auto", as AutoQualityKt checks). */
        @JvmField
        val AUTOMATIC = VideoQuality("auto", "auto")
        /** The quality a video quality service starts with (the player's pick). */
        @JvmField
        val DEFAULT_QUALITY: VideoQuality = AUTOMATIC
    }
}
