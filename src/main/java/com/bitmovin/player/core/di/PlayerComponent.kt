/*
 * Lists, as read-only properties, the graph members that the factories need: local playback
 * control and timing, remote subtitle and cast media handling, the cast sources manager and cast
 * player, and the audio session.
 */
package com.bitmovin.player.core.di

import com.bitmovin.player.core.audio.AudioSession
import com.bitmovin.player.core.cast.CastMediaController
import com.bitmovin.player.core.cast.CastSourcesManager
import com.bitmovin.player.core.model.CastPlayer
import com.bitmovin.player.core.model.PlaybackController
import com.bitmovin.player.core.playback2.PlaybackTimeProvider2
import com.bitmovin.player.core.subtitle3.RemoteSelectedSubtitleTrackProcessor

/** The player's Dagger component, as the graph's factories read it (the members they call). */
internal interface PlayerComponent {
    val playbackController: PlaybackController
    val playbackTimeProvider: PlaybackTimeProvider2
    val remoteSubtitleProcessor: RemoteSelectedSubtitleTrackProcessor
    val castMediaController: CastMediaController
    val castSourcesManager: CastSourcesManager
    val audioSession: AudioSession
    val castPlayer: CastPlayer
    /**
     * This is fully qualified because it is the cast package's type, which is distinct from the
     * model PlaybackController above.
     */
    val castPlaybackController: com.bitmovin.player.core.cast.CastPlaybackController
}
