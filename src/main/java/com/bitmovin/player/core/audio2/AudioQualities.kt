package com.bitmovin.player.core.audio2

import com.bitmovin.player.api.media.audio.quality.AudioQuality

/** An audio quality service: the quality playing now; and the audio qualities the core hands out itself. */
interface AudioQualities : com.bitmovin.player.base.internal.Disposable {
    fun getPlaybackAudioData(): AudioQuality?

    companion object {
        /** The quality a selection reports while the player picks the quality ("auto"). */
        @JvmField
        val AUTO_QUALITY = AudioQuality("auto", "auto")
        @JvmField
        val auto: AudioQuality = AUTO_QUALITY
    }
}
