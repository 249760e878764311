package com.bitmovin.player.api.media

import com.bitmovin.player.api.media.audio.AudioLabeler
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleLabeler
import com.bitmovin.player.api.media.video.quality.VideoQuality

enum class MediaType { Audio, Video }

enum class TrackType { Audio, Text, Thumbnail, Video }

enum class MediaFilter { None, Loose, Strict }

/** A role of a media track as the manifest states it ([schemeIdUri] and [value]). */
data class MediaTrackRole @JvmOverloads constructor(
    val schemeIdUri: String,
    val value: String? = null,
    val id: String? = null,
) {
    /** The core's Java callers' form: [mask] bits 2 and 4 leave [value] and [id] at their defaults ([marker] is unused). */
    constructor(schemeIdUri: String, value: String?, id: String?, mask: Int, marker: Any?) :
        this(schemeIdUri, if (mask and 2 != 0) null else value, if (mask and 4 != 0) null else id)
}

/** A quality of a track: [id], [label], [bitrate] in bit/s and [codec]. */
abstract class Quality(
    open val id: String,
    open val label: String?,
    open val bitrate: Int,
    open val codec: String?,
)

/** A track of a source. */
abstract class Track(
    open val url: String?,
    open val type: TrackType?,
    open val label: String?,
    open val id: String,
    open val isDefault: Boolean,
    open val roles: List<MediaTrackRole>,
)

fun interface QualityLabeler<Q> {
    fun getLabelFor(quality: Q): String?
}

/** Labels that the app gives to tracks and qualities instead of the manifest's. */
class LabelingConfig @JvmOverloads constructor(
    var videoQualityLabeler: VideoQualityLabeler? = null,
    var audioQualityLabeler: AudioQualityLabeler? = null,
    var subtitleLabeler: SubtitleLabeler? = null,
    var audioLabeler: AudioLabeler? = null,
)

fun interface VideoQualityLabeler {
    fun getLabelFor(videoQuality: VideoQuality): String?
}

fun interface AudioQualityLabeler {
    fun getLabelFor(audioQuality: AudioQuality): String?
}

/** How the player adapts quality; [maxSelectableVideoBitrate] caps the video bitrate it may pick. */
class AdaptationConfig @JvmOverloads constructor(
    var initialBandwidthEstimateOverride: Long? = null,
    var maxSelectableVideoBitrate: Int = DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE,
    var isRebufferingAllowed: Boolean = true,
    var preload: Boolean = DEFAULT_PRELOAD,
) {
    var videoAdaptation: com.bitmovin.player.api.media.video.quality.VideoAdaptation? = null

    companion object {
        @JvmStatic val DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE: Int = Int.MAX_VALUE
        @JvmStatic val DEFAULT_PRELOAD: Boolean = true
    }
}
