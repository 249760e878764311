package com.bitmovin.player.casting

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality

/** The state of the player on a cast receiver, as the receiver reports it. Times in seconds. */
data class PlayerState @JvmOverloads constructor(
    val currentTime: Double = 0.0,
    val duration: Double = 0.0,
    val timeShift: Double = 0.0,
    val maxTimeShift: Double = 0.0,
    val isReady: Boolean = false,
    val isPlaying: Boolean = false,
    val isPaused: Boolean = false,
    val isLive: Boolean = false,
    val isMuted: Boolean = false,
    val hasEnded: Boolean = false,
    val volume: Int = 100,
    val droppedFrames: Int = 0,
    val connectionState: String? = null,
    val playbackVideoData: VideoQuality? = null,
    val playbackAudioData: AudioQuality? = null,
    val subtitle: SubtitleTrack? = null,
    val isBuffering: Boolean = false,
    val isPlaybackLoaded: Boolean = false,
    val isActive: Boolean = false,
    val isIdle: Boolean = false,
    val streamProgressPercent: Int = 0,
    val bufferDuration: Double = 0.0,
    val bufferLead: Double = 0.0,
    val audio: AudioTrack? = null,
) {
    /** Playing, or waiting for data to go on playing. */
    val isPlayingOrBuffering: Boolean get() = isPlaying || isBuffering
}
