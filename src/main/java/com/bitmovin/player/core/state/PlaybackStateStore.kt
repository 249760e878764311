package com.bitmovin.player.core.state

/** The playback state the player's store keeps for one source; it goes when the source is removed. */
class PlaybackStateStore(val sourceId: String) {
    /** The subtitle track selected for this source while casting (sent to the receiver). */
    val remoteSelectedSubtitleTrack = StateProperty<com.bitmovin.player.api.media.subtitle.SubtitleTrack?>(null)
    /** The source's timeline window (start, duration, live or VOD); null until the engine's timeline has one. */
    val sourceState = StateProperty<com.bitmovin.player.core.playback2.SourceState?>(null)
    val timelineState get() = sourceState
    /** The subtitle track selected for this source ([PlayerEvents.SetSubtitleTrack]); null: subtitles off. */
    val subtitleTrackState = StateProperty<com.bitmovin.player.api.media.subtitle.SubtitleTrack?>(null)
    /** The audio track selected for this source while casting ([PlayerEvents.SetRemoteAudioTrack]; sent to the receiver). */
    val remoteSelectedAudioTrack = StateProperty<com.bitmovin.player.api.media.audio.AudioTrack?>(null)
}
