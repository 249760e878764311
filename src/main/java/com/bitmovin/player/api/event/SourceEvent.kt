/*
 * Defines the events of a source as subclasses of the sealed SourceEvent, which extends Event, so
 * each event gets a timestamp when it is constructed. OfflineEvent is itself a sealed subclass. A
 * when over SourceEvent therefore has to cover its Error and Warning too, and a check for
 * SourceEvent also matches offline events.
 */
package com.bitmovin.player.api.event

import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.source.Source

/** The events of a source. Times are in seconds. */
sealed class SourceEvent : Event() {
    /**
     * Same shape as PlayerEvent.Error but a different class. toString leaves out data.
     */
    class Error @JvmOverloads constructor(
        override val code: SourceErrorCode,
        override val message: String,
        override val data: Any? = null,
    ) : SourceEvent(), ErrorEvent {
        override fun toString(): String = "SourceEvent.Error(code=$code, message=$message)"
    }

    class Warning(val code: SourceWarningCode, override val message: String) : SourceEvent(), WarningEvent
    class Info(val message: String) : SourceEvent()
    class Load(val source: Source) : SourceEvent()
    class Loaded(val source: Source) : SourceEvent()
    class Unloaded : SourceEvent()
    class DurationChanged(val from: Double, val to: Double) : SourceEvent()
    class MetadataParsed(val metadata: com.bitmovin.player.api.metadata.Metadata, val type: String) : SourceEvent()
    class DrmDataParsed(val data: DrmData) : SourceEvent()
    class DownloadFinished @JvmOverloads constructor(
        val downloadType: HttpRequestType,
        val url: String,
        val lastRedirectLocation: String? = null,
        val downloadTime: Double = 0.0,
        val httpStatus: Int = 0,
        val size: Long = 0,
        val isSuccess: Boolean = false,
    ) : SourceEvent()
    /**
     * AudioAdded and AudioRemoved carry a time in seconds and are unrelated classes to
     * AudioTrackAdded and AudioTrackRemoved, which carry no time.
     */
    class AudioAdded(val audioTrack: AudioTrack, val time: Double) : SourceEvent()
    class AudioRemoved(val audioTrack: AudioTrack, val time: Double) : SourceEvent()
    /**
     * Both the old and the new track are nullable and must be null-checked. The same holds for
     * every Changed event below that carries a single track or quality.
     */
    class AudioChanged(val oldAudioTrack: AudioTrack?, val newAudioTrack: AudioTrack?) : SourceEvent()
    class AudioTrackAdded(val audioTrack: AudioTrack) : SourceEvent()
    class AudioTrackRemoved(val audioTrack: AudioTrack) : SourceEvent()
    class AudioTrackChanged(val oldAudioTrack: AudioTrack?, val newAudioTrack: AudioTrack?) : SourceEvent()
    /**
     * The plural Changed events carry the full old and new lists rather than a single item.
     */
    class AudioTracksChanged(val oldAudioTracks: List<AudioTrack>, val newAudioTracks: List<AudioTrack>) : SourceEvent()
    class SubtitleAdded(val subtitleTrack: SubtitleTrack) : SourceEvent()
    class SubtitleRemoved(val subtitleTrack: SubtitleTrack) : SourceEvent()
    class SubtitleChanged(val oldSubtitleTrack: SubtitleTrack?, val newSubtitleTrack: SubtitleTrack?) : SourceEvent()
    class SubtitleTrackAdded(val subtitleTrack: SubtitleTrack) : SourceEvent()
    class SubtitleTrackRemoved(val subtitleTrack: SubtitleTrack) : SourceEvent()
    class SubtitleTrackChanged(val oldSubtitleTrack: SubtitleTrack?, val newSubtitleTrack: SubtitleTrack?) : SourceEvent()
    class SubtitleTracksChanged(val oldSubtitleTracks: List<SubtitleTrack>, val newSubtitleTracks: List<SubtitleTrack>) : SourceEvent()
    class VideoQualityAdded(val videoQuality: VideoQuality) : SourceEvent()
    class VideoQualityRemoved(val videoQuality: VideoQuality) : SourceEvent()
    class VideoQualityChanged(val oldVideoQuality: VideoQuality?, val newVideoQuality: VideoQuality?) : SourceEvent()
    class VideoDownloadQualityChanged(val oldVideoQuality: VideoQuality?, val newVideoQuality: VideoQuality?) : SourceEvent()
    class VideoQualitiesChanged(val oldVideoQualities: List<VideoQuality>, val newVideoQualities: List<VideoQuality>) : SourceEvent()
    class AudioQualityAdded(val audioQuality: AudioQuality) : SourceEvent()
    class AudioQualityRemoved(val audioQuality: AudioQuality) : SourceEvent()
    class AudioQualityChanged(val oldAudioQuality: AudioQuality?, val newAudioQuality: AudioQuality?) : SourceEvent()
    class AudioDownloadQualityChanged(val oldAudioQuality: AudioQuality?, val newAudioQuality: AudioQuality?) : SourceEvent()
    class AudioQualitiesChanged(val oldAudioQualities: List<AudioQuality>, val newAudioQualities: List<AudioQuality>) : SourceEvent()
}

/** The events of offline downloads. */
sealed class OfflineEvent : SourceEvent() {
    /**
     * OfflineEvent.Error is a different class from SourceEvent.Error, so a when branch on
     * SourceEvent.Error does not match it, although both implement ErrorEvent.
     */
    class Error @JvmOverloads constructor(override val code: com.bitmovin.player.api.deficiency.OfflineErrorCode, override val message: String, override val data: Any? = null) : OfflineEvent(), ErrorEvent
    /**
     * Unlike the other two warning events, this one does not implement WarningEvent, even though
     * it has both code and message.
     */
    class Warning(val code: com.bitmovin.player.api.deficiency.OfflineWarningCode, val message: String) : OfflineEvent()
}
