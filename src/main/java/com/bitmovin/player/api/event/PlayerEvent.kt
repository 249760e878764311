/*
 * Defines every player event as a nested subclass of the sealed PlayerEvent, so a when over
 * PlayerEvent must cover each one. Listeners subscribe to a subclass through EventEmitter. Each
 * instance takes its timestamp from Event when it is constructed. Error and Warning implement
 * ErrorEvent and WarningEvent for generic handling, while the ad, cast and quality events are
 * plain payload holders.
 */
package com.bitmovin.player.api.event

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.data.CastPayload
import com.bitmovin.player.api.event.data.ImpressionData
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.Cue
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.ui.ScalingMode
import com.bitmovin.player.api.vr.orientation.ViewingDirection

/** The events of a player. Times are in seconds. */
sealed class PlayerEvent : Event() {
    class Error @JvmOverloads constructor(
        override val code: PlayerErrorCode,
        override val message: String,
        override val data: Any? = null,
    ) : PlayerEvent(), ErrorEvent {
        override fun toString(): String = "PlayerEvent.Error(code=$code, message=$message)"
    }

    /**
     * code is not part of WarningEvent, which has only message, so reading code needs a cast to
     * PlayerEvent.Warning.
     */
    class Warning(val code: PlayerWarningCode, override val message: String) : PlayerEvent(), WarningEvent
    class Info(val message: String) : PlayerEvent()
    class Destroy : PlayerEvent()
    class Active : PlayerEvent()
    class Inactive : PlayerEvent()
    class Ready : PlayerEvent()
    class Play(val time: Double) : PlayerEvent()
    class Playing(val time: Double) : PlayerEvent()
    class Paused(val time: Double) : PlayerEvent()
    class TimeChanged(val time: Double) : PlayerEvent()
    class Seek(val from: SeekPosition, val to: SeekPosition) : PlayerEvent()
    class Seeked : PlayerEvent()
    class TimeShift(val position: Double, val target: Double) : PlayerEvent()
    class TimeShifted : PlayerEvent()
    class PlaybackFinished : PlayerEvent()
    class StallStarted : PlayerEvent()
    class StallEnded : PlayerEvent()
    class Muted : PlayerEvent()
    class Unmuted : PlayerEvent()
    class RenderFirstFrame : PlayerEvent()
    class DvrWindowExceeded : PlayerEvent()
    class VideoSizeChanged(val width: Int, val height: Int, val aspectRatio: Float) : PlayerEvent()
    class DroppedVideoFrames(val droppedFrames: Int, val elapsedTime: Double) : PlayerEvent()
    class VideoPlaybackQualityChanged(val oldVideoQuality: VideoQuality?, val newVideoQuality: VideoQuality?) : PlayerEvent()
    class AudioPlaybackQualityChanged(val oldAudioQuality: AudioQuality?, val newAudioQuality: AudioQuality?) : PlayerEvent()
    /**
     * start, end and text are getters that read cue on every access rather than copied values, so
     * they follow whatever the cue holds. CueExit works the same way.
     */
    class CueEnter(val cue: Cue) : PlayerEvent() {
        val start: Double get() = cue.start
        val end: Double get() = cue.end
        val text: String? get() = cue.text
    }
    class CueExit(val cue: Cue) : PlayerEvent() {
        val start: Double get() = cue.start
        val end: Double get() = cue.end
        val text: String? get() = cue.text
    }
    /**
     * Inside PlayerEvent the simple name Metadata means this nested class, so the payload type has
     * to be written fully qualified. AdQuartile below does the same to reach the advertising enum.
     */
    class Metadata(val metadata: com.bitmovin.player.api.metadata.Metadata, val type: String) : PlayerEvent()
    /**
     * These three are data classes, so equals, hashCode and copy use only the constructor fields.
     * The timestamp from Event is therefore ignored in comparisons, and a copy gets a new
     * timestamp. The other events compare by identity.
     */
    data class PlaylistTransition(val from: Source, val to: Source) : PlayerEvent()
    data class SourceAdded(val source: Source, val index: Int) : PlayerEvent()
    data class SourceRemoved(val source: Source, val index: Int) : PlayerEvent()
    class CastAvailable : PlayerEvent()
    class CastStart : PlayerEvent()
    class CastStarted(val deviceName: String?) : PlayerEvent()
    class CastStopped : PlayerEvent()
    /**
     * This is not a data class, so copy is written by hand with the same default. Like a
     * data-class copy, it builds a new event with a fresh timestamp.
     */
    class CastWaitingForDevice(val castPayload: CastPayload) : PlayerEvent() {
        fun copy(castPayload: CastPayload = this.castPayload) = CastWaitingForDevice(castPayload)
    }
    class CastPaused : PlayerEvent()
    class CastPlaying : PlayerEvent()
    class CastPlaybackFinished : PlayerEvent()
    class CastTimeUpdated : PlayerEvent()
    class FullscreenEnabled : PlayerEvent()
    class FullscreenDisabled : PlayerEvent()
    class FullscreenEnter : PlayerEvent()
    class FullscreenExit : PlayerEvent()
    class PictureInPictureAvailabilityChanged(val isPictureInPictureAvailable: Boolean) : PlayerEvent()
    class PictureInPictureEnter : PlayerEvent()
    class PictureInPictureExit : PlayerEvent()
    class ScalingModeChanged(val from: ScalingMode, val to: ScalingMode) : PlayerEvent()
    class VrStereoChanged(val isStereo: Boolean) : PlayerEvent()
    class VrViewingDirectionChange(val direction: ViewingDirection) : PlayerEvent()
    class VrViewingDirectionChanged : PlayerEvent()
    class Impression(val data: ImpressionData) : PlayerEvent()
    class AdBreakStarted(val adBreak: AdBreak?) : PlayerEvent()
    class AdBreakFinished(val adBreak: AdBreak?) : PlayerEvent()
    class AdStarted @JvmOverloads constructor(
        val clientType: AdSourceType? = null,
        val clickThroughUrl: String? = null,
        val indexInQueue: Int = 0,
        val duration: Double = 0.0,
        val timeOffset: Double = 0.0,
        val position: String? = null,
        val skipOffset: Double = 0.0,
        val ad: Ad? = null,
    ) : PlayerEvent()
    class AdFinished(val ad: Ad?) : PlayerEvent()
    class AdSkipped(val ad: Ad?) : PlayerEvent()
    class AdClicked(val clickThroughUrl: String?) : PlayerEvent()
    /**
     * code is a plain Int rather than an ErrorCode, and AdError does not implement ErrorEvent, so
     * handlers working on ErrorEvent never see ad errors.
     */
    class AdError(val adItem: AdItem?, val code: Int, val message: String?, val adConfig: AdConfig?) : PlayerEvent()
    class AdLinearityChanged(val isLinear: Boolean) : PlayerEvent()
    class AdManifestLoad(val adConfig: AdConfig?, val adBreak: AdBreak?) : PlayerEvent()
    class AdManifestLoaded(val adConfig: AdConfig?, val adBreak: AdBreak?, val downloadTime: Long) : PlayerEvent()
    class AdQuartile(val quartile: com.bitmovin.player.api.advertising.AdQuartile) : PlayerEvent()
    class AdScheduled(val numberOfAds: Int) : PlayerEvent()
}
