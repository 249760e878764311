/*
 * Translates the cast device's MediaStatus into the player's PlayerState snapshot, exposes the
 * device's audio and subtitle tracks, and turns remote media errors into player warnings.
 * mapToPlayerState reads each flag through MediaStatus helpers and falls back to the previous
 * state where the status gives no value.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.events.EventEmitter2
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient

/**
 * Returns a copy of state. A null mediaStatus marks playback as not loaded and keeps the old mute
 * flag. The given tracks replace the old ones only when they are non-null.
 */
internal fun mapToPlayerState(
    state: PlayerState,
    mediaStatus: MediaStatus?,
    subtitleTrack: SubtitleTrack?,
    audioTrack: AudioTrack?,
    currentTime: Double?,
): PlayerState {
    val mediaLoaded = mediaStatus != null
    val paused = mediaStatus.isPaused()
    val playing = mediaStatus.isPlaying()
    val active = mediaStatus.isActive()
    val buffering = mediaStatus.isBuffering()
    val idle = mediaStatus.isPlaybackIdle()
    val muted = mediaStatus?.isMute ?: state.isMuted
    val live = mediaStatus?.mediaInfo.isLiveStream()
    val progress = mediaStatus.getProgressPercent()
    // While idle, the reported time jumps to the known duration, or 0.0 if there is none.
    // Otherwise an explicit currentTime overrides the time taken from the status.
    val time = if (idle) state.duration ?: 0.0 else currentTime ?: mediaStatus.getCurrentTime()
    // Live streams report an infinite duration, and buffer duration and lead are read only for
    // live streams; both are 0.0 for anything else.
    val duration = if (live) Double.POSITIVE_INFINITY else mediaStatus?.mediaInfo.getStreamDuration()
    val bufferDuration = if (live) mediaStatus.getBufferDuration() else 0.0
    val bufferLead = if (live) mediaStatus.getBufferLead() else 0.0

    return state.copy(
        isPlaybackLoaded = mediaLoaded,
        isPaused = paused,
        isPlaying = playing,
        isActive = active,
        isIdle = idle,
        isMuted = muted,
        isBuffering = buffering,
        isLive = live,
        streamProgressPercent = progress,
        currentTime = time,
        duration = duration,
        bufferDuration = bufferDuration,
        bufferLead = bufferLead,
        subtitle = subtitleTrack ?: state.subtitle,
        audio = audioTrack ?: state.audio,
    )
}

internal fun RemoteMediaClient.audioTracks(): List<AudioTrack> = mediaStatus.getAudioTracks()

internal fun RemoteMediaClient.subtitleTracks(): List<SubtitleTrack> = mediaStatus.getSubtitleTracks()

/**
 * Each remote MediaError becomes a RemotePlaybackFailed warning rather than an error event, with
 * the reason, type and detailed error code written into the message.
 */
internal fun EventEmitter2.callRemoteError(error: MediaError) {
    emitRemotePlaybackWarning(this, error)
}

private fun emitRemotePlaybackWarning(eventEmitter: EventEmitter2, error: MediaError) {
    val message = """
        A media error occurred on the connected cast-compatible device:
        Reason: ${error.reason}
        Type: ${error.type}
        Detailed error code: ${error.detailedErrorCode}

        See https://developers.google.com/android/reference/com/google/android/gms/cast/MediaError for details.
        """.trimIndent()

    eventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.RemotePlaybackFailed, message))
}
