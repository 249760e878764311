package com.bitmovin.player.core.drm2

import com.bitmovin.player.api.media.Quality
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.SourceConfig

/** Labels of the qualities the core hands out: the source's labeling config decides, else the quality's own label. */
object QualityLabelFormatter {
    @JvmStatic
    fun format(sourceConfig: SourceConfig?, videoQuality: VideoQuality): String? =
        sourceConfig?.labelingConfig?.videoQualityLabeler?.getLabelFor(videoQuality) ?: videoQuality.label

    @JvmStatic
    fun format(sourceConfig: SourceConfig?, audioQuality: AudioQuality): String? =
        sourceConfig?.labelingConfig?.audioQualityLabeler?.getLabelFor(audioQuality) ?: audioQuality.label

    /** A video or audio quality's label, as above; another quality keeps its own. */
    @JvmStatic
    fun format(sourceConfig: SourceConfig?, quality: Quality): String? = when (quality) {
        is VideoQuality -> format(sourceConfig, quality)
        is AudioQuality -> format(sourceConfig, quality)
        else -> quality.label
    }

    /** A subtitle track's label: the source's subtitle labeler's, else the track's own. */
    @JvmStatic
    fun getSideLoadedLabel(sourceConfig: SourceConfig?, subtitleTrack: SubtitleTrack): String? =
        sourceConfig?.labelingConfig?.subtitleLabeler?.getLabelFor(subtitleTrack) ?: subtitleTrack.label
}
