package com.bitmovin.player.core.state

import com.bitmovin.player.api.source.LoadingState

/** An action that a store applies to the state it holds. */
interface StoreAction

/** Actions on the playback state of the player's store. */
sealed class PlaybackAction : StoreAction {
    /** Sets the duration of a source; a null source id changes nothing. */
    class SetDuration(val sourceId: String?, val duration: Double) : PlaybackAction()
    /** The playback time in seconds. */
    class SetTime(val time: Double) : PlaybackAction()
    class SetVolume(val volume: com.bitmovin.player.core.player.Volume) : PlaybackAction()
    class SetSeekAction(val seekAction: com.bitmovin.player.core.playback.SeekAction) : PlaybackAction()
    class SetPlaybackState(val state: com.bitmovin.player.core.playback.PlaybackState) : PlaybackAction()
}

/** Actions on the buffer targets. */
sealed class BufferAction : StoreAction {
    class ForwardDurationAction(val duration: Double) : BufferAction()
    class BackwardDurationAction(val duration: Double) : BufferAction()
    /** The volume becomes muted / unmuted, keeping its level (the cast receiver's mute). */
    object Mute : BufferAction()
    object Unmute : BufferAction()
    /** The volume's level becomes [level] (0 to 100; the cast receiver's volume). */
    class VolumeChanged(val level: Int) : BufferAction()
}

/** Actions on a source's lifecycle. */
sealed class PlayerEvents : StoreAction {
    class LoadingStateAction(val sourceId: String, val loadingState: LoadingState) : PlayerEvents()
    /** The forced subtitle track picked for the source's audio language becomes its selected track. */
    /** The source's audio selection in period [periodId] becomes [track] at [quality], picked by the player when [auto]. */
    internal class AudioQualityChanged(
        val sourceId: String,
        val periodId: com.bitmovin.player.core.source.MediaPeriodInfo,
        val track: com.bitmovin.player.api.media.audio.AudioTrack,
        val quality: com.bitmovin.player.api.media.audio.quality.AudioQuality?,
        val auto: Boolean,
    ) : PlayerEvents()
    class ForcedSubtitleSelected(val sourceId: String, val subtitleTrack: com.bitmovin.player.api.media.subtitle.SubtitleTrack) : PlayerEvents()
    /** The subtitle track of source [sourceId] while casting ([subtitleTrack] null: none). */
    class SubtitleSelectAction(val sourceId: String?, val subtitleTrack: com.bitmovin.player.api.media.subtitle.SubtitleTrack?) : PlayerEvents()
    /** The engine selected [track] at [quality] for period [periodId] ([changed]: the quality differs from the one playing). */
    internal class AudioTrackSelected(
        val sourceId: String,
        val periodId: com.bitmovin.player.core.source.MediaPeriodInfo,
        val track: com.bitmovin.player.api.media.audio.AudioTrack?,
        val quality: com.bitmovin.player.api.media.audio.quality.AudioQuality?,
        val changed: Boolean,
    ) : PlayerEvents()
    /** The audio quality picked through the API ([com.bitmovin.player.core.audio2.AudioQualities.AUTO_QUALITY]: the player picks). */
    class SetAudioQuality(val sourceId: String, val audioQuality: com.bitmovin.player.api.media.audio.quality.AudioQuality) : PlayerEvents()
    /** The video quality picked through the API ([com.bitmovin.player.core.framerate.VideoQualityConstants.AUTOMATIC]: the player picks). */
    class SetVideoQuality(val sourceId: String, val videoQuality: com.bitmovin.player.api.media.video.quality.VideoQuality) : PlayerEvents()
    /** The audio track picked through the API for the source's current period. */
    class SetAudioTrack(val sourceId: String, val audioTrack: com.bitmovin.player.api.media.audio.AudioTrack) : PlayerEvents()
    /** The audio track picked through the API while casting (the receiver's track). */
    class SetRemoteAudioTrack(val sourceId: String, val audioTrack: com.bitmovin.player.api.media.audio.AudioTrack) : PlayerEvents()
    /** The subtitle track picked through the API ([subtitleTrack] null: subtitles off). */
    class SetSubtitleTrack(val sourceId: String, val subtitleTrack: com.bitmovin.player.api.media.subtitle.SubtitleTrack?) : PlayerEvents()
    /** The audio / video quality being downloaded now (null: none of the known qualities). */
    class AudioDownloadQuality(val sourceId: String, val audioQuality: com.bitmovin.player.api.media.audio.quality.AudioQuality?) : PlayerEvents()
    class VideoDownloadQuality(val sourceId: String, val videoQuality: com.bitmovin.player.api.media.video.quality.VideoQuality?) : PlayerEvents()
}

/** Actions on the player's playlist: the source ids the store holds, in playlist order. */
sealed class StoreActions : StoreAction {
    /** The source that plays now (the engine moved to its media item). */
    class SetActiveSource(val sourceId: String) : StoreActions()
    /** The playback phase (PlayerStateTracker's name for PlaybackAction.SetPlaybackState). */
    class PlaybackPhaseAction(val phase: com.bitmovin.player.core.playback.PlaybackState) : StoreActions()
    /** The seek or time shift in progress (PlayerStateTracker's name for PlaybackAction.SetSeekAction). */
    class StreamStateAction(val streamState: com.bitmovin.player.core.playback.SeekAction) : StoreActions()
    /** Inserts [sourceId] at [index] (0..size). */
    class AddSourceAction(val sourceId: String, val index: Int) : StoreActions()
    class RemoveSourceAction(val sourceId: String) : StoreActions()
    /** The video quality playing now. */
    class UpdateVideoQuality(val videoQuality: com.bitmovin.player.api.media.video.quality.VideoQuality) : StoreActions()
}

/** Actions on one source's state, addressed by its id. */
sealed class SourceStateActions : StoreAction {
    class LoadingStateAction(val sourceId: String, val loadingState: LoadingState) : SourceStateActions()
}
