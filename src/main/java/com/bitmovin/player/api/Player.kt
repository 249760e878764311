/*
 * Declares the player interface that apps drive playback through, along with a static factory.
 * Player extends EventEmitter<Event>, so listeners for player and source events are attached
 * through its on, next and off methods. Player.create passes the context and config straight to
 * the core's createPlayer and returns its result unchanged.
 */
package com.bitmovin.player.api

import android.content.Context
import android.view.Surface
import android.view.SurfaceHolder
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig

/**
 * A player. Times are in seconds; for live streams [timeShift] and [maxTimeShift] are negative
 * offsets from the live edge. Made by [create], which hands out the core's player.
 */
interface Player : EventEmitter<Event> {
    val config: PlayerConfig
    val source: Source?
    val isPlaying: Boolean
    val isPaused: Boolean
    val isLive: Boolean
    val isMuted: Boolean
    val isStalled: Boolean
    val isCasting: Boolean
    val isCastAvailable: Boolean
    val isWaitingForDevice: Boolean
    val isAd: Boolean
    val currentTime: Double
    val duration: Double
    val timeShift: Double
    val maxTimeShift: Double
    val playbackTimeOffsetToRelativeTime: Double
    val playbackTimeOffsetToAbsoluteTime: Double
    var volume: Int
    var playbackSpeed: Float
    var maxSelectableVideoBitrate: Int
    val playbackVideoData: VideoQuality?
    val playbackAudioData: AudioQuality?

    fun load(sourceConfig: SourceConfig)
    /**
     * Three load overloads accept a SourceConfig, a ready Source or a PlaylistConfig, and Kotlin
     * picks one by the static type of the argument.
     */
    fun load(source: Source)
    fun load(playlistConfig: PlaylistConfig)
    fun unload()
    fun play()
    fun pause()
    fun seek(time: Double)
    /**
     * This method shares its name with the timeShift property, so Java sees the property as
     * getTimeShift() and this method as timeShift(double).
     */
    fun timeShift(offset: Double)
    fun mute()
    fun unmute()
    fun destroy()
    fun castVideo()
    fun castStop()
    fun skipAd()
    fun scheduleAd(adItem: AdItem)
    fun setSurface(surface: Surface?)
    fun setSurface(surfaceHolder: SurfaceHolder?)

    companion object {
        // @JvmStatic and @JvmOverloads let Java call Player.create(context) or
        // Player.create(context, config) without going through Companion. The one-argument form
        // builds a fresh PlayerConfig on each call.
        @JvmStatic
        @JvmOverloads
        fun create(context: Context, playerConfig: PlayerConfig = PlayerConfig()): Player =
            com.bitmovin.player.core.setup.createPlayer(context, playerConfig)
    }
}
