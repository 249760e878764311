/*
 * Converts an ExoPlayer Format into a VideoQuality and reports formats removed from playback as
 * MediaFiltered source warnings. JvmName gives Java callers a class named VideoQualityMapper for
 * these top-level functions.
 */
@file:JvmName("VideoQualityMapper")

package com.bitmovin.player.core.framerate

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.deficiency.DeficiencyService2
import com.bitmovin.player.core.drm2.QualityLabelFormatter
import com.google.android.exoplayer2.Format
import java.util.UUID

internal fun reportFilteredQuality(deficiencyService: DeficiencyService2, videoQuality: Format) {
    emitFilteredWarning(deficiencyService, videoQuality)
}

internal fun Format.toVideoQuality(sourceConfig: SourceConfig): VideoQuality {
    // A Format without an id gets a fresh random UUID on each call, so two conversions of it yield
    // different ids.
    val id = this.id ?: UUID.randomUUID().toString()
    // Default label before formatting: 1280x720 at bitrate 2500000 gives "1280x720, 2500kbps";
    // integer division truncates, so 2500999 also reads 2500kbps.
    val label = "${width}x${height}, ${bitrate / 1000}kbps"

    val videoQuality = VideoQuality(
        id,
        label,
        bitrate,
        codecs,
        frameRate,
        width,
        height,
    )

    // The formatter receives the quality carrying the default label, and its result replaces only
    // the label.
    return videoQuality.copy(
        label = QualityLabelFormatter.format(
            sourceConfig = sourceConfig,
            videoQuality = videoQuality,
        ),
    )
}

private fun emitFilteredWarning(deficiencyService: DeficiencyService2, videoQuality: Format) {
    // A null id or codecs is appended as the text "null".
    val message = buildString {
        append("The video quality with ID ")
        append(videoQuality.id)
        append(", codecs ")
        append(videoQuality.codecs)
        append(", width ")
        append(videoQuality.width)
        append(", height ")
        append(videoQuality.height)
        append(" and bitrate ")
        append(videoQuality.bitrate)
        append(" was filtered out of the playback session")
    }
    deficiencyService.report(SourceEvent.Warning(SourceWarningCode.MediaFiltered, message))
}
