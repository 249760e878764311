/*
 * Converts ExoPlayer media formats (imported as q0_2) into player AudioQuality values, and reports
 * formats removed from a source as MediaFiltered warnings through the deficiency service.
 */
@file:JvmName("AudioQualityFilterKt")

package com.bitmovin.player.core.audio2

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.deficiency.DeficiencyService2
import com.bitmovin.player.core.drm2.QualityLabelFormatter
import com.google.android.exoplayer2.Format as q0_2
import java.util.UUID

/**
 * Public entry point for the conversion; the label depends on the source config as well as on the
 * format.
 */
internal fun q0_2.toAudioQuality(sourceConfig: SourceConfig): AudioQuality = createAudioQuality(sourceConfig)

internal fun DeficiencyService2.reportFilteredQuality(audioQuality: q0_2) {
    report(
        SourceEvent.Warning(
            SourceWarningCode.MediaFiltered,
            "The audio quality with ID ${audioQuality.id}, language ${audioQuality.language}, codecs ${audioQuality.codecs} and bitrate ${audioQuality.bitrate} was filtered out of the source",
        ),
    )
}

// h: id, o: bitrate, p: codecs of the media format
private fun q0_2.createAudioQuality(sourceConfig: SourceConfig): AudioQuality {
    // A format without an id gets a random UUID, so repeated calls for it yield different ids; the
    // provisional label divides bitrate by 1000 with integer division, e.g. 128500 gives
    // "128kbps".
    val audioQuality = AudioQuality(
        id ?: UUID.randomUUID().toString(),
        "${bitrate / 1000}kbps",
        bitrate,
        codecs,
    )
    // The formatter receives the provisional quality, and its result replaces the kbps label.
    return audioQuality.copy(label = QualityLabelFormatter.format(sourceConfig, audioQuality))
}
