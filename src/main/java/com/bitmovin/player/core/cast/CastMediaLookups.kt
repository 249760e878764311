package com.bitmovin.player.core.cast

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.util.TimeUtils
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaStatus

// Kotlin call forms of the Java lookups in CastMediaUtilsKt (CastStateMapper reads them as extensions),
// and the receiver media's stream type and length.

internal fun MediaStatus?.isPaused(): Boolean = CastMediaUtilsKt.isPaused(this)

internal fun MediaStatus?.isPlaying(): Boolean = CastMediaUtilsKt.isPlaying(this)

internal fun MediaStatus?.isActive(): Boolean = CastMediaUtilsKt.isActive(this)

internal fun MediaStatus?.isBuffering(): Boolean = CastMediaUtilsKt.isBuffering(this)

internal fun MediaStatus?.isPlaybackIdle(): Boolean = CastMediaUtilsKt.isPlaybackIdle(this)

internal fun MediaStatus?.getProgressPercent(): Int = CastMediaUtilsKt.getProgressPercent(this)

internal fun MediaStatus?.getCurrentTime(): Double = CastMediaUtilsKt.getCurrentTime(this)

internal fun MediaStatus?.getBufferDuration(): Double = CastMediaUtilsKt.getBufferDuration(this)

internal fun MediaStatus?.getBufferLead(): Double = CastMediaUtilsKt.getBufferLead(this)

internal fun MediaStatus?.getAudioTracks(): List<AudioTrack> = CastMediaUtilsKt.getAudioTracks(this)

internal fun MediaStatus?.getSubtitleTracks(): List<SubtitleTrack> = CastMediaUtilsKt.getSubtitleTracks(this)

/** True for media the receiver streams live; no media is not live. */
internal fun MediaInfo?.isLiveStream(): Boolean = this?.streamType == MediaInfo.STREAM_TYPE_LIVE

/** The media's length in seconds; 0.0 without media or when the receiver does not know it. */
internal fun MediaInfo?.getStreamDuration(): Double =
    if (this == null || streamDuration < 0) 0.0 else TimeUtils.toSeconds(streamDuration)
