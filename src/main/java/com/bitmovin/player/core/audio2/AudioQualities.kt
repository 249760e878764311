package com.bitmovin.player.core.audio2

import com.bitmovin.player.api.media.audio.quality.AudioQuality

/** The audio qualities the core hands out itself. */
object AudioQualities {
    /** The quality a selection reports while the player picks the quality ("auto"). */
    @JvmField
    val AUTO_QUALITY = AudioQuality("auto", "auto")
    val auto: AudioQuality get() = AUTO_QUALITY
}
