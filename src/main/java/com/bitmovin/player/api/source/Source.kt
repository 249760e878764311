/*
 * Describes a source to play and gives a read-only view of one the player holds. SourceConfig
 * gathers the url and type with optional tracks, DRM, labels and settings. fromUrl picks the type
 * from the url's ending. Source exposes the loading state, the available and selected tracks and
 * qualities, and whether the source is active or attached. Its factory hands the config to the
 * core's setup function, which builds the instance.
 */
package com.bitmovin.player.api.source

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.media.LabelingConfig
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.media.audio.quality.AudioQuality

enum class SourceType { Dash, Hls, Smooth, Progressive }

enum class LoadingState { Unloaded, Loading, Loaded }

enum class TimelineReferencePoint { Start, End }

/** Where a source starts: [startOffset] seconds from [startOffsetTimelineReference]. */
data class SourceOptions @JvmOverloads constructor(
    val startOffset: Double? = null,
    val startOffsetTimelineReference: TimelineReferencePoint? = null,
)

/** How a source is loaded: its [url] and [type], and what goes with it. */
open class SourceConfig @JvmOverloads constructor(
    val url: String,
    val type: SourceType,
    var title: String? = null,
    var description: String? = null,
    var posterSource: String? = null,
    var isPosterPersistent: Boolean = false,
    var subtitleTracks: MutableList<SubtitleTrack> = mutableListOf(),
    var thumbnailTrack: ThumbnailTrack? = null,
    var drmConfig: DrmConfig? = null,
    var labelingConfig: LabelingConfig = LabelingConfig(),
    var vrConfig: com.bitmovin.player.api.vr.VrConfig = com.bitmovin.player.api.vr.VrConfig(),
    var metadata: Map<String, String>? = null,
    var options: SourceOptions = SourceOptions(),
    var videoCodecPriority: List<String> = emptyList(),
    var audioCodecPriority: List<String> = emptyList(),
    var liveConfig: LiveConfig? = null,
) {
    /**
     * Sets both poster fields in one call; the url replaces any poster given before.
     */
    fun setPosterImage(url: String, keepPersistent: Boolean) {
        posterSource = url
        isPosterPersistent = keepPersistent
    }

    /**
     * Appends to the list in place, so a track added twice is kept twice, and a list passed to the
     * constructor changes too.
     */
    fun addSubtitleTrack(subtitleTrack: SubtitleTrack) {
        subtitleTracks.add(subtitleTrack)
    }

    companion object {
        /** The type is read from the url's ending: .mpd is DASH, .m3u8 HLS, .ism Smooth, else progressive. */
        @JvmStatic
        fun fromUrl(url: String): SourceConfig = SourceConfig(url, typeOf(url))

        /**
         * Strips the query, then the fragment, then lowercases, so "A/Video.MPD?x=1" becomes
         * "a/video.mpd" and gives Dash.
         */
        private fun typeOf(url: String): SourceType {
            val path = url.substringBefore('?').substringBefore('#').lowercase()
            return when {
                // The first matching case wins, but no two endings can match the same path, so the
                // order of the cases does not change the result.
                path.endsWith(".mpd") -> SourceType.Dash
                path.endsWith(".m3u8") -> SourceType.Hls
                // A path ending in "/manifest" also counts as Smooth, e.g. "x.ism/Manifest"
                // lowercases to "x.ism/manifest". Any other ending, or none, falls through to
                // Progressive.
                path.endsWith(".ism") || path.endsWith(".isml") || path.endsWith("/manifest") -> SourceType.Smooth
                else -> SourceType.Progressive
            }
        }
    }

    /** The values in the order the core's SourceConfigSerializer passes them. */
    constructor(
        url: String, type: SourceType, title: String?, description: String?, posterSource: String?, isPosterPersistent: Boolean,
        subtitleTracks: MutableList<SubtitleTrack>, thumbnailTrack: ThumbnailTrack?, drmConfig: DrmConfig?, labelingConfig: LabelingConfig,
        vrConfig: com.bitmovin.player.api.vr.VrConfig, videoCodecPriority: List<String>, audioCodecPriority: List<String>,
        options: SourceOptions, metadata: Map<String, String>?,
    ) : this(url, type, title, description, posterSource, isPosterPersistent, subtitleTracks, thumbnailTrack, drmConfig,
        labelingConfig, vrConfig, metadata, options, videoCodecPriority, audioCodecPriority)
}

/** A source the player can load. */
interface Source : EventEmitter<Event> {
    val config: SourceConfig
    val isActive: Boolean
    val isAttachedToPlayer: Boolean
    val duration: Double
    val loadingState: LoadingState
    /**
     * Available tracks and qualities come as lists, while each selected one may be null.
     */
    val availableAudioTracks: List<AudioTrack>
    val selectedAudioTrack: AudioTrack?
    val availableSubtitleTracks: List<SubtitleTrack>
    val selectedSubtitleTrack: SubtitleTrack?
    val availableVideoQualities: List<VideoQuality>
    val selectedVideoQuality: VideoQuality?
    val availableAudioQualities: List<AudioQuality>
    val selectedAudioQuality: AudioQuality?

    companion object {
        // Delegates to the core's createSource, so the kind of Source returned depends on that
        // function.
        @JvmStatic
        fun create(sourceConfig: SourceConfig): Source = com.bitmovin.player.core.setup.createSource(sourceConfig)
    }
}
