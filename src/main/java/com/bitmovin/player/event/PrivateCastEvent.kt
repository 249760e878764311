package com.bitmovin.player.event

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality

/** Messages a cast receiver sends to the sender's player. */
sealed class PrivateCastEvent : Event() {
    class PlayerState(val playerState: com.bitmovin.player.casting.PlayerState) : PrivateCastEvent()
    object CastStopping : PrivateCastEvent()
    class GetAvailableAudioQualities(val availableAudioQualities: List<AudioQuality>) : PrivateCastEvent() {
        /** The qualities as the quality trackers take them (CastAudioQualityTracker). */
        val audioQualities: Array<AudioQuality> get() = availableAudioQualities.toTypedArray()
    }
    class GetAvailableVideoQualities(val availableVideoQualities: List<VideoQuality>) : PrivateCastEvent() {
        /** The qualities as the quality trackers take them (RemoteVideoQualityTrack). */
        val videoQualities: Array<VideoQuality> get() = availableVideoQualities.toTypedArray()
    }
    class RemoteAudioQualityChanged(val oldAudioQuality: AudioQuality?, val newAudioQuality: AudioQuality?) : PrivateCastEvent() {
        /** The ids of the new and the old quality, which CastAudioQualityTracker looks up in its list. */
        val targetQualityId: String? get() = newAudioQuality?.id
        val sourceQualityId: String? get() = oldAudioQuality?.id
    }
    class RemoteVideoQualityChanged(val oldVideoQuality: VideoQuality?, val newVideoQuality: VideoQuality?) : PrivateCastEvent() {
        /** The ids of the new and the old quality, which RemoteVideoQualityTrack looks up in its list. */
        val targetQualityId: String? get() = newVideoQuality?.id
        val sourceQualityId: String? get() = oldVideoQuality?.id
    }
}
